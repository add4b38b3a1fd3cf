package qualatra.session;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.math.MathContext;
import org.junit.Test;
import qualatra.numeric.base.Unit;

/**
 * Conversions between two units as the converter screen runs them: each unit's converter is built the
 * way ConversionUnit.getConverter builds it (the class UnitRepository names, then the factor it gives,
 * if any, through normalize), and source.convert(value, target) gives the value in the target unit.
 */
public class UnitFactorsTest {

    private static Unit unit(Class<? extends Unit> type, String factor) throws Exception {
        Unit unit = type.getDeclaredConstructor().newInstance();
        if (factor != null) {
            unit.normalize(new BigDecimal(factor));
        }
        return unit;
    }

    private static void converts(String value, Unit from, Unit to, String expected) {
        BigDecimal result = from.convert(new BigDecimal(value), to).round(new MathContext(20));
        assertEquals(expected, 0, new BigDecimal(expected).round(new MathContext(20)).compareTo(result));
    }

    @Test
    public void unitsConvertByTheirExactDefinitions() throws Exception {
        Class<? extends Unit> generic = qualatra.conversion2.MultiplierConverter.class;
        converts("1", unit(generic, "1609.344"), unit(generic, "1000"), "1.609344");            // mi -> km
        converts("1", unit(generic, "0.003785411784"), unit(generic, "0.001"), "3.785411784");  // US gal -> L
        converts("1", unit(qualatra.units5.AreaUnit.Acre.class, null),
                unit(qualatra.units5.AreaUnit.SquareDecimetre.class, null), "43560");          // acre -> ft²
        converts("1", unit(qualatra.units4.Unit.Pound.class, null),
                unit(qualatra.units4.Unit.Centigram.class, null), "0.45359237");                // lb -> kg
        converts("100", unit(qualatra.temperature.Celsius.class, null),
                unit(qualatra.temperature.Fahrenheit.class, null), "212");                     // °C -> °F
        converts("36", unit(qualatra.convert.ScaleUnit.PresetO.class, null),
                unit(qualatra.convert.ScaleUnit.PresetA.class, null), "10");                   // km/h -> m/s
        converts("5", unit(qualatra.convert.ScaleUnit.PresetChainO.class, null),
                unit(qualatra.convert.ScaleUnit.PresetO.class, null), "12");                   // min/km -> km/h
        converts("1", unit(qualatra.core3.ScaledUnit.Kibi8Unit.class, null),
                unit(qualatra.core3.ScaledUnit.OctetUnit.class, null), "1024");                // KiB -> B
        converts("1", unit(qualatra.format.ScaleOperator.class, "101325"),
                unit(qualatra.format.ScaleOperator.class, "6894.75729316836133672267344535"),
                "14.695948775513448726");                                                         // atm -> psi
        converts("1", unit(qualatra.decimal4.ScaleHolder.BigIntScale.class, null),
                unit(qualatra.decimal4.ScaleHolder.MappedScale.class, null), "3.6");           // mA·h -> C
        converts("10", unit(qualatra.units10.UnitConverter.UsGallonConverter.class, null),
                unit(qualatra.units10.UnitConverter.HundredOverConverter.class, null),
                "23.521458333333333333");                                                      // 10 mpg (US) -> L/100 km
    }

    @Test
    public void theRepositoryFactorReplacesARoundedOne() throws Exception {
        // The class alone holds a rounded parsec figure; the repository's factor replaces it.
        Unit kpc = unit(qualatra.distance.DistanceUnit.Kiloparsec.class, "30856775814913672.789139379578");
        Unit pc = unit(qualatra.distance.DistanceUnit.Parsec.class, "30856775814913.672789139379578");
        converts("1", kpc, pc, "1000");
        converts("1", unit(qualatra.distance.DistanceUnit.LightYear.class, null),
                unit(qualatra.distance.DistanceUnit.Kilometre.class, null), "9460730472580.8");
        converts("1", unit(qualatra.stubs2.UnitBase.Voltage.class, "1055.05585262"),
                unit(qualatra.stubs2.UnitBase.Area.class, null), "1055.05585262");             // BTU/s -> W
    }
}
