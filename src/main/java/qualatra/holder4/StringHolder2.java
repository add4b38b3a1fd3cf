/*
 * Keeps three string fields initialised with fixed literals; only hostName is public.
 */
package qualatra.holder4;

import qualatra.category.UnitConverterFragment;

public class StringHolder2 extends UnitConverterFragment {
    private String keyLabel = "X19fcEZSc1g=";

    private String idTag = "X19fTXJRRnB4VVQ=";

    public String hostName = "X19fblNISFlEdWtzZA==";

}
