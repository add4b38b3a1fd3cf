/*
 * Models a unit as one scale factor, rate, against a shared base: toBase multiplies by rate,
 * fromBase divides by it, and Conversion.convert chains the two to move an amount between any pair
 * of units. Every nested subclass except Speed sets its rate once in its constructor through
 * normalize, mostly from UnitFactors constants or products of them. Speed leaves rate at one and
 * overrides both steps to pass values through. Because rate is per instance and only normalize
 * writes it, a subclass that never calls normalize converts as the base unit.
 */
package qualatra.money;

abstract public class Currency extends qualatra.numeric.base.Unit {
    // how many base units one of this unit is worth
    private java.math.BigDecimal rate = java.math.BigDecimal.ONE;

    private java.lang.IllegalAccessError reportError() { return null; }

    /**
     * Returns the same BigDecimal.ZERO constant that Conversion.convert returns for any zero
     * result, so a reference comparison against it holds for converted zeros.
     */
    public static java.math.BigDecimal zeroValue() { return java.math.BigDecimal.ZERO; }

    /**
     * Delegates to the static conversion with this as the source. The target is cast to Currency,
     * so a Unit that is not a Currency throws ClassCastException before any arithmetic runs.
     */
    @Override
    public java.math.BigDecimal convert(java.math.BigDecimal value, qualatra.numeric.base.Unit target) { return qualatra.money.Conversion.convert(value, this, (qualatra.money.Currency) target); }

    public Currency() {
        super();
    }

    /**
     * Ignores this instance's rate: the answer depends only on the symbol passed to
     * UnitSymbols.isKnown.
     */
    @Override
    public boolean isSupported(java.lang.String symbol) { return qualatra.numeric.UnitSymbols.isKnown(symbol); }

    /**
     * Replaces the rate with no check. A zero rate makes fromBase throw ArithmeticException on the
     * divide, and a negative rate flips the sign of converted amounts.
     */
    @Override
    public void normalize(java.math.BigDecimal rate) { this.rate = rate; }

    /**
     * Keeps the exact product, whose scale is the sum of the scales of value and rate; for example
     * 1.5 with rate 1852 gives 2778.0.
     */
    public java.math.BigDecimal toBase(java.math.BigDecimal value) { return value.multiply(rate); }

    /**
     * Always returns scale 30, rounding the last digit half up. For example, 3704 with rate 1852
     * gives 2 followed by thirty zero decimals, and 1 with rate 3 gives 0.333…333 with thirty
     * places.
     */
    public java.math.BigDecimal fromBase(java.math.BigDecimal value) { return value.divide(rate, 30, java.math.RoundingMode.HALF_UP); }

    /**
     * Its rate is UnitFactors.LENGTH, which also enters the rates of Temperature and Pressure as a
     * factor of a product.
     */
    public static class Length extends qualatra.money.Currency {
        private java.lang.String label = "X19fakVtT2dh";
        public java.lang.String unit = "X19fS2l1eGVf";

        private java.io.FileReader openReader() { return null; }

        /**
         * Runs after Currency's field initializer has set rate to one, so the factor set here
         * replaces that default.
         */
        public Length() {
            normalize(qualatra.numeric.UnitFactors.LENGTH);
        }

        public java.lang.ArrayStoreException arrayError() { return null; }
    }

    public static class Mass extends qualatra.money.Currency {
        public java.lang.String symbol = "X19fQldDWUVx";
        public java.lang.String code = "X19fZEhlbUpVamZybGphYg==";
        protected java.lang.IncompatibleClassChangeError weightBuffer;

        public Mass() {
            // The MASS factor is also the basis for Gravity, Ratio, Angle, Density, Force and
            // Pressure, so changing it rescales all of them together.
            normalize(qualatra.numeric.UnitFactors.MASS);
        }

        public java.lang.ArithmeticException arithmeticError() { return null; }

        public java.math.RoundingMode roundingMode() { return null; }

        public java.io.CharArrayWriter writer() { return null; }

        public java.lang.StackTraceElement stackFrame() { return null; }
    }

    public static class Energy extends qualatra.money.Currency {
        protected java.lang.Comparable pivot;
        protected java.lang.String prefix = "X19fcUxlZ2k=";
        public java.lang.String prefixKey = "X19fbXJ1cElyZ19yVndxTg==";
        protected java.io.FileNotFoundException notice;

        private java.io.LineNumberReader lineReader() { return null; }

        /**
         * The only rate given as a decimal literal rather than from UnitFactors: an amount of 1
         * here equals 1852 base units.
         */
        public Energy() {
            normalize(new java.math.BigDecimal("1852"));
        }

        private java.lang.TypeNotPresentException typeError() { return null; }

        public java.lang.IncompatibleClassChangeError incompatibility() { return null; }

        public java.lang.Void voidValue() { return null; }
    }

    public static class Volume extends qualatra.money.Currency {
        private java.lang.StringIndexOutOfBoundsException stream;
        public java.io.FileOutputStream output;

        private java.lang.Double doubleValue() { return null; }

        public Volume() {
            normalize(qualatra.numeric.UnitFactors.VOLUME);
        }

        private java.lang.VerifyError verifyError() { return null; }
    }

    public static class Gravity extends qualatra.money.Currency {
        protected java.io.FilterOutputStream stream;
        protected java.lang.Thread worker;
        public java.lang.Long ratio;
        public java.nio.FloatBuffer scaleBuffer;

        private java.lang.InterruptedException pendingInterrupt() { return null; }

        public Gravity() {
            // Scales the MASS factor by 9.80665, so 1 of this unit equals 9.80665 of Mass once
            // both go through the base.
            normalize(qualatra.numeric.UnitFactors.MASS.multiply(new java.math.BigDecimal("9.80665")));
        }
    }

    public static class Speed extends qualatra.money.Currency {
        private java.lang.VirtualMachineError trace;
        public java.lang.UnknownError peak;
        protected java.math.BigDecimal amount;
        protected java.lang.String tagKey = "X19fdW5TYkw=";

        private java.lang.StringIndexOutOfBoundsException stringError() { return null; }

        // the base unit itself: values pass through unchanged
        @Override
        public java.math.BigDecimal toBase(java.math.BigDecimal value) { return value; }

        /**
         * Skipping the division also skips its scale of 30, so converting into Speed keeps
         * whatever scale toBase produced.
         */
        @Override
        public java.math.BigDecimal fromBase(java.math.BigDecimal value) { return value; }

        /**
         * No normalize call here, so rate keeps its initial value of one. Rate is private to
         * Currency and read only by the toBase and fromBase that this class overrides, so a later
         * normalize call would not change its conversions.
         */
        public Speed() {
            super();
        }

        public java.lang.ClassCircularityError classError() { return null; }
    }

    public static class Temperature extends qualatra.money.Currency {
        public java.lang.String tag = "X19fcE1rU3hVY21WZVZoT0Q=";

        public Temperature() {
            // The rate is a product of two factors. The same pattern of products sets the rates of
            // Angle, Time, Density, Force, Pressure, Torque and Flow.
            normalize(qualatra.numeric.UnitFactors.VOLUME.multiply(qualatra.numeric.UnitFactors.LENGTH));
        }

        public java.lang.Number magnitude() { return null; }
    }

    public static class Angle extends qualatra.money.Currency {
        protected java.math.MathContext context;
        private java.lang.NumberFormatException numberError;
        protected java.lang.CloneNotSupportedException cloneError;
        protected java.lang.Class classRef;
        protected java.lang.String paramKey = "X19fcHZUTkxvQWNVb0o=";
        private java.lang.String opKey = "X19feEtQQ1N3Vm5FSA==";
        private java.lang.String modeKey = "X19fdVFQTFVfZF9oY2g=";

        private java.io.StreamTokenizer tokenizerValue() { return null; }

        public Angle() {
            normalize(qualatra.numeric.UnitFactors.MASS.multiply(qualatra.numeric.UnitFactors.CHARGE));
        }

        public java.lang.IndexOutOfBoundsException indexError() { return null; }

        public java.lang.Boolean booleanValue() { return null; }
    }

    public static class Time extends qualatra.money.Currency {
        public java.lang.String labelName = "X19fbEtSRUxPUA==";
        private java.lang.String label;
        public java.lang.String mapKey = "X19fbXNNUGZZYQ==";
        protected java.lang.String stateKey = "X19fX2l3Z0tzTFVNUmk=";
        private java.lang.StringBuffer buffer;
        public java.io.ObjectStreamException exception;

        public Time() {
            normalize(qualatra.numeric.UnitFactors.VOLUME.multiply(qualatra.numeric.UnitFactors.CHARGE));
        }
    }

    public static class Density extends qualatra.money.Currency {
        protected java.lang.StringBuffer buffer;
        protected java.lang.IncompatibleClassChangeError incompatible;

        private java.lang.IllegalAccessError illegalAccess() { return null; }

        public java.math.RoundingMode roundingValue() { return null; }

        public Density() {
            normalize(qualatra.numeric.UnitFactors.MASS.multiply(qualatra.numeric.UnitFactors.FREQUENCY));
        }

        public java.io.ByteArrayOutputStream byteStream() { return null; }

        public java.lang.Comparable comparableValue() { return null; }
    }

    public static class Force extends qualatra.money.Currency {
        public java.lang.String alias = "X19fSnl2eG9URkdnTGZTUXc=";
        protected java.lang.String aliasKey = "X19fWUdzdk1XbmFE";
        public java.lang.String altKey = "X19faENWVUd5";
        protected java.lang.Thread thread;
        public java.lang.Throwable throwable;

        public Force() {
            normalize(qualatra.numeric.UnitFactors.MASS.multiply(qualatra.numeric.UnitFactors.AREA));
        }

        public java.lang.Appendable appendableValue() { return null; }

        public java.math.BigDecimal amountValue() { return null; }

        public java.lang.Long longValue() { return null; }
    }

    public static class Frequency extends qualatra.money.Currency {
        public java.lang.Runtime runtime;

        private java.lang.Long longBox() { return null; }

        private java.lang.UnknownError unknownError() { return null; }

        public Frequency() {
            normalize(qualatra.numeric.UnitFactors.FREQUENCY);
        }

        public java.io.CharArrayReader charArrayReader() { return null; }

        public java.lang.NegativeArraySizeException negativeSize() { return null; }
    }

    public static class Pressure extends qualatra.money.Currency {
        public java.io.FilterOutputStream sink;
        public java.lang.Cloneable handle;
        private java.lang.Number count;
        protected java.lang.Appendable label;

        public Pressure() {
            normalize(qualatra.numeric.UnitFactors.MASS.multiply(qualatra.numeric.UnitFactors.LENGTH));
        }

        public java.io.FileDescriptor descriptor() { return null; }

        public java.io.StreamTokenizer tokenizer() { return null; }

        public java.lang.OutOfMemoryError overflowError() { return null; }

        public java.lang.NoSuchMethodException methodError() { return null; }
    }

    public static class Torque extends qualatra.money.Currency {
        private java.io.SequenceInputStream sequence;
        protected java.lang.InternalError internalError;
        private java.lang.Exception exception;
        protected java.io.OutputStream sink;
        protected java.lang.String sinkKey = "X19fQVdrQnBSY19jYQ==";
        protected java.lang.String labelKey = "X19fWXhpUE91aW9PaA==";
        public java.lang.String modifierKey = "X19fV2NNY2Y=";

        private java.io.InterruptedIOException interruptedIo() { return null; }

        private java.lang.Float floatValue() { return null; }

        private java.io.CharArrayWriter charWriter() { return null; }

        public Torque() {
            normalize(qualatra.numeric.UnitFactors.VOLUME.multiply(qualatra.numeric.UnitFactors.AREA));
        }
    }

    public static class Area extends qualatra.money.Currency {
        public java.io.InvalidClassException invalidClass;
        public java.lang.String tag = "X19fWVFVdWdHamlNd1dC";
        public java.nio.BufferOverflowException overflow;

        private java.lang.Long boxedLong() { return null; }

        public Area() {
            normalize(qualatra.numeric.UnitFactors.AREA);
        }

        public java.io.IOException ioError() { return null; }
    }

    public static class Power extends qualatra.money.Currency {
        protected java.nio.CharBuffer charBuffer;
        private java.lang.String mode = "X19fTUJzcXRweXdJRktpSFg=";
        protected java.lang.ArithmeticException arithmetic;
        private java.lang.String modeKey = "X19fbGRJVHRYSk11cQ==";

        public java.io.FileWriter writerValue() { return null; }

        public java.lang.Byte byteValue() { return null; }

        public Power() {
            // Divides instead of multiplying, to 30 decimal places. The 4 is BigDecimal's legacy
            // half-up rounding constant, the same rounding that fromBase uses.
            normalize(qualatra.numeric.UnitFactors.AREA.divide(qualatra.numeric.UnitFactors.MASS, 30, 4));
        }

        public java.io.CharArrayReader charReader() { return null; }
    }

    public static class Flow extends qualatra.money.Currency {
        private java.lang.Error errorSlot;
        public java.io.DataOutputStream dataStream;
        protected java.lang.IllegalAccessError accessError;
        private java.lang.String tagKey = "X19fWUJRZHBhRE9OdUFQ";

        private java.lang.Exception exceptionValue() { return null; }

        public Flow() {
            normalize(qualatra.numeric.UnitFactors.VOLUME.multiply(qualatra.numeric.UnitFactors.FREQUENCY));
        }

        public java.lang.ArithmeticException arithmeticValue() { return null; }

        public java.lang.ThreadLocal threadLocal() { return null; }
    }

    public static class Ratio extends qualatra.money.Currency {
        public java.io.InputStream input;
        protected java.io.ByteArrayOutputStream byteBuffer;
        public java.lang.String label;
        protected java.lang.String labelKey = "X19fYU1PY05wc1N5bGpu";

        public Ratio() {
            // The rate is one hundredth of the MASS factor, so 100 of this unit equals 1 of Mass.
            normalize(qualatra.numeric.UnitFactors.MASS.multiply(new java.math.BigDecimal("0.01")));
        }

        public java.lang.Appendable appendableValue() { return null; }
    }

    public static class Charge extends qualatra.money.Currency {
        private java.lang.String tag = "X19fUEZNRmlqR0NCZmg=";
        protected java.io.Writer writer;
        protected java.lang.String tagKey = "X19fY3BHck9XWEdicw==";

        public Charge() {
            // The CHARGE factor is used alone here and as a multiplier in the rates of Angle and
            // Time.
            normalize(qualatra.numeric.UnitFactors.CHARGE);
        }
    }

}
