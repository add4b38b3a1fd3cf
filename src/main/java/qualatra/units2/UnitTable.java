/*
 * Builds a table of units from fixed text whose lines read name=factor[dimension], parsed through
 * PropertiesReader into a Properties map from unit symbol to definition string. Each factor is an
 * exact fraction, an integer, a decimal or an expression with Pi, and the bracket gives the
 * product of SI base-unit powers that the factor multiplies. For example, ft maps to
 * "381/1250[m]", which is 0.3048 metres. Lines starting with # are comments and blank lines are
 * skipped, so the commented base units and rad produce no entries. Values stay unparsed strings.
 */
package qualatra.units2;

import java.io.ByteArrayInputStream;
import java.util.Properties;

/**
 * No constants are declared, so the enum cannot be instantiated and exists only to hold the static
 * loader.
 */
public enum UnitTable {
    /**
     * The lone semicolon ends an empty constant list; Java requires it before any member in an
     * enum body.
     */
    ;


    /**
     * Returns a new Properties on every call, so one caller can change its table without affecting
     * others; the text is parsed again each time. Values mix exact fractions with decimals such as
     * inHO=249.0889 and E notation such as Da.
     */
    public static Properties loadUnits(String unitsFile) {
        // The parameter is reassigned to the built-in literal before any use, so the table is the
        // same whatever string is passed. Derived units are written in base units, not in terms of
        // each other: N is 1[m*kg*s^-2], and prefixed forms repeat the full dimension, as in
        // mV=1/1000[m^2*kg*s^-3*A^-1]. Related entries are scaled copies of one another; oz is lb
        // divided by 16, so 45359237/100000000 over 16 gives 45359237/1600000000 kg, about 0.02835
        // kg. Hz and Bq share the value 1[s^-1].
        unitsFile = "# source: NIST reference on constants, units, and uncertainty\n" +
                "\n" +
                "# SI base units\n" +
                "# m\n" +
                "# kg\n" +
                "# s\n" +
                "# A\n" +
                "# K\n" +
                "# mol\n" +
                "# cd\n" +
                "\n" +
                "# SI derived units with special names and symbols\n" +
                "#rad=1\n" +
                "Hz =1[s^-1]\n" +
                "N  =1[m*kg*s^-2]\n" +
                "Pa =1[m^-1*kg*s^-2]\n" +
                "J  =1[m^2*kg*s^-2]\n" +
                "W  =1[m^2*kg*s^-3]\n" +
                "# coulomb, electric charge, quantity of electricity\n" +
                "C  =1[s*A]\n" +
                "V  =1[m^2*kg*s^-3*A^-1]\n" +
                "F  =1[m^-2*kg^-1*s^4*A^2]\n" +
                "# ohm, electric resistance, V/A\n" +
                "Ohm=1[m^2*kg*s^-3*A^-2]\n" +
                "S  =1[m^-2*kg^-1*s^3*A^2]\n" +
                "Wb =1[m^2*kg*s^-2*A^-1]\n" +
                "T  =1[kg*s^-2*A^-1]\n" +
                "H  =1[m^2*kg*s^-2*A^-2]\n" +
                "# lumen, luminous flux\n" +
                "lm =1[cd]\n" +
                "# lux, illuminance\n" +
                "lx =1[cd*m^-2]\n" +
                "Bq =1[s^-1]\n" +
                "Gy =1[m^2*s^-2]\n" +
                "# sievert, dose equivalent\n" +
                "Sv =1[m^2*s^-2]\n" +
                "# catalytic activity\n" +
                "kat=1[mol*s^-1]\n" +
                "\n" +
                "# helper units\n" +
                "# 0.017453292519943295769236907684886127134428718885417`34\n" +
                "#deg=0.017453292519943295\n" +
                "deg=Pi/180[rad]\n" +
                "degree=Pi/180[rad]\n" +
                "grad=Pi/200[rad]\n" +
                "\n" +
                "# ---\n" +
                "\n" +
                "km =1000[m]\n" +
                "cm =1/100[m]\n" +
                "mm =1/1000[m]\n" +
                "\n" +
                "# AstronomicalUnit\n" +
                "au =149597870700[m]\n" +
                "# Feet\n" +
                "ft =381/1250[m]\n" +
                "# Inches\n" +
                "in =127/5000[m]\n" +
                "# Miles\n" +
                "mi =201168/125[m]\n" +
                "# Nautical miles\n" +
                "nmi=1852[m]\n" +
                "\n" +
                "# ---\n" +
                "\n" +
                "g  =1/1000[kg]\n" +
                "mg =1/1000000[kg]\n" +
                "\n" +
                "# Carats\n" +
                "CD =1/5000[kg]\n" +
                "# Ounces\n" +
                "oz =45359237/1600000000[kg]\n" +
                "# Pounds\n" +
                "lb =45359237/100000000[kg]\n" +
                "# Stones\n" +
                "stone=317514659/50000000[kg]\n" +
                "\n" +
                "# ---\n" +
                "\n" +
                "yr =31536000[s]\n" +
                "day=86400[s]\n" +
                "h  =3600[s]\n" +
                "min=60[s]\n" +
                "ms =1/1000[s]\n" +
                "us =1/1000000[s]\n" +
                "ns =1/1000000000[s]\n" +
                "\n" +
                "# ---\n" +
                "\n" +
                "kHz=1000[s^-1]\n" +
                "MHz=1000000[s^-1]\n" +
                "\n" +
                "# ---\n" +
                "\n" +
                "mA =1/1000[A]\n" +
                "\n" +
                "# ---\n" +
                "\n" +
                "mV =1/1000[m^2*kg*s^-3*A^-1]\n" +
                "\n" +
                "# ---\n" +
                "\n" +
                "# kilo and mega ohm, electric resistance, V/A\n" +
                "kOhm=1000[m^2*kg*s^-3*A^-2]\n" +
                "MOhm=1000000[m^2*kg*s^-3*A^-2]\n" +
                "\n" +
                "# ---\n" +
                "\n" +
                "# Liters\n" +
                "L  =1/1000[m^3]\n" +
                "\n" +
                "# ---\n" +
                "\n" +
                "# pound-force\n" +
                "lbf=8896443230521/2000000000000[m*kg*s^-2]\n" +
                "\n" +
                "# ---\n" +
                "\n" +
                "# Bars\n" +
                "bar=100000[m^-1*kg*s^-2]\n" +
                "# Atmospheres\n" +
                "atm=101325[m^-1*kg*s^-2]\n" +
                "# Pounds per square inch\n" +
                "psi=8896443230521/1290320000[m^-1*kg*s^-2]\n" +
                "\n" +
                "# ---\n" +
                "\n" +
                "# electronvolt\n" +
                "eV =801088317/5000000000000000000000000000[m^2*kg*s^-2]\n" +
                "# giga-electronvolt\n" +
                "GeV=801088317/5000000000000000000[m^2*kg*s^-2]\n" +
                "\n" +
                "# ---\n" +
                "\n" +
                "knots=463/900[m*s^-1]\n" +
                "\n" +
                "# ---\n" +
                "\n" +
                "angstrom=1/10000000000[m]\n" +
                "fathom=1143/625[m]\n" +
                "fermi=1/1000000000000000[m]\n" +
                "ly=9460730472580800[m]\n" +
                "mil=127/5000000[m]\n" +
                "parsec=96939420213600000/Pi[m]\n" +
                "rod=12573/2500[m]\n" +
                "yard=1143/1250[m]\n" +
                "micron=1/1000000[m]\n" +
                "\n" +
                "acre=316160658/78125[m^2]\n" +
                "hectare=10000[m^2]\n" +
                "\n" +
                "cup=473176473/2000000000000[m^3]\n" +
                "floz=473176473/16000000000000[m^3]\n" +
                "gallon=473176473/125000000000[m^3]\n" +
                "mL=1/1000000[m^3]\n" +
                "pint=473176473/1000000000000[m^3]\n" +
                "quart=473176473/500000000000[m^3]\n" +
                "tbsp=473176473/32000000000000[m^3]\n" +
                "tsp=157725491/32000000000000[m^3]\n" +
                "\n" +
                "week=604800[s]\n" +
                "year=31556952[s]\n" +
                "yrj=31557600[s]\n" +
                "GHz=1000000000[s^-1]\n" +
                "\n" +
                "kph=5/18[m*s^-1]\n" +
                "mph=1397/3125[m*s^-1]\n" +
                "\n" +
                "# gravity 'g' collides with 'g' = gram - physical constant\n" +
                "StandardAccelerationOfGravity=196133/20000[m*s^-2]\n" +
                "\n" +
                "Da=1.6605390666050E-27[kg]\n" +
                "t=1000[kg]\n" +
                "slug=8896443230521/609600000000[kg]\n" +
                "ton=45359237/50000[kg]\n" +
                "\n" +
                "dyn=1/100000[kg*m*s^-2]\n" +
                "kgf=196133/20000[kg*m*s^-2]\n" +
                "tf=196133/20[kg*m*s^-2]\n" +
                "\n" +
                "BTU=52753/50[m^2*kg*s^-2]\n" +
                "cal=523/125[m^2*kg*s^-2]\n" +
                "erg=1/10000000[m^2*kg*s^-2]\n" +
                "Cal=4184[m^2*kg*s^-2]\n" +
                "\n" +
                "hp=37284993579113511/50000000000000[kg*m^2*s^-3]\n" +
                "kW=1000[m^2*kg*s^-3]\n" +
                "\n" +
                "R=5/9[K]\n" +
                "\n" +
                "inHg=514731/152[m^-1*kg*s^-2]\n" +
                "inHO =249.0889[m^-1*kg*s^-2]\n" +
                "mmHg=20265/152[m^-1*kg*s^-2]\n" +
                "mmHO=9.80665[m^-1*kg*s^-2]\n" +
                "\n" +
                "P=1/10[m^-1*kg*s^-1]\n" +
                "St=1/10000[m^2*s^-1]\n" +
                "\n" +
                "kA =1000[A]\n" +
                "uA =1/1000000[A]\n" +
                "\n" +
                "kV  =1000[m^2*kg*s^-3*A^-1]\n" +
                "\n" +
                "uS  =1/1000000[m^-2*kg^-1*s^3*A^2]\n" +
                "mS  =1/1000[m^-2*kg^-1*s^3*A^2]\n" +
                "\n" +
                "uF=1/1000000[m^-2*kg^-1*s^4*A^2]\n" +
                "nF=1/1000000000[m^-2*kg^-1*s^4*A^2]\n" +
                "pF=1/1000000000000[m^-2*kg^-1*s^4*A^2]\n" +
                "Oe=250/Pi[A*m^-1]\n" +
                "G  =1/10000[kg*s^-2*A^-1]\n" +
                "\n" +
                "uH  =1/1000000[m^2*kg*s^-2*A^-2]\n" +
                "mH  =1/1000[m^2*kg*s^-2*A^-2]\n" +
                "nH  =1/1000000000[m^2*kg*s^-2*A^-2]";

        // Properties.load ends a key at the first =, : or whitespace and drops the whitespace
        // around the separator, so the padded lines "Hz =1[s^-1]" and "kV
        // =1000[m^2*kg*s^-3*A^-1]" yield the keys Hz and kV. The literal is pure ASCII, so
        // encoding it with the default charset and reading it back as ISO-8859-1 gives the same
        // text. Keys are case-sensitive, so cal (523/125, or 4.184 J) and Cal (4184 J) are
        // separate entries, as are g and G. A repeated key would keep only its last value.
        try {
            return PropertiesReader.loadProperties(new ByteArrayInputStream(unitsFile.getBytes()));
        } catch (Exception e) {
            // Any failure, whether a checked IOException or an unchecked exception, is rethrown
            // unchecked with the original as its cause, so loadUnits declares no exceptions;
            // reading from an in-memory byte array does not itself raise IOException.
            throw new RuntimeException(e);
        }
    }
}
