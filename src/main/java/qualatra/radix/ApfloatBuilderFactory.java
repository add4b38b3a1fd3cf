package qualatra.radix;

import org.apfloat.internal.LongBuilderFactory;

/**
 * The builder factory apfloat is told to use (system property apfloat.builderFactory): numbers
 * stored in longs.
 */
public class ApfloatBuilderFactory extends LongBuilderFactory {
}
