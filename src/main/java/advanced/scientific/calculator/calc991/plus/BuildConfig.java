package advanced.scientific.calculator.calc991.plus;

public final class BuildConfig {
}
