/*
 * Assembles the "Special" section of the catalog as four groups. The first is an enabled item of
 * nineteen special functions defined here. The hypergeometric, Bessel and elliptic groups follow,
 * obtained from static builders on HypergeometricCatalog, BesselCatalog and EllipticCatalog.
 * getItems fixes this order by appending each group in turn.
 */
package qualatra.catalog;

import qualatra.launcher.BaseView;
import qualatra.menuitems.MenuItem2;
import qualatra.menu2.MenuBuilder;

import java.io.StreamTokenizer;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpecialFunctions extends MenuBuilder {
    public LinkageError linkageError;
    protected Cloneable cloneable;
    protected String firstEncoded;
    private String secondEncoded;
    private String thirdEncoded;

    public SpecialFunctions(BaseView.CalcViewCallbacks calcViewCallbacks) {
        super(calcViewCallbacks);
        this.firstEncoded = "X19fTlNIV0E=";
        this.secondEncoded = "X19fR2tpRW4=";
        this.thirdEncoded = "X19fdUNkZFA=";
    }

    private StreamTokenizer getTokenizer() {
        return null;
    }

    /**
     * Static, and it returns a new item on each call; the bare-name array is wrapped with
     * Arrays.asList rather than passed through mapHelpNames.
     */
    public static MenuItem2 createSpecialCategory() {
        String[] names = {"Beta", "DirichletBeta", "DirichletEta", "Erf", "Erfc", "Erfi", "EulerGamma", "HurwitzLerchPhi", "HurwitzZeta", "InverseErf", "InverseErfc", "LogGamma", "PolyGamma", "PolyLog", "ProductLog", "StieltjesGamma", "StruveH", "StruveL", "Zeta"};
        MenuItem2 item = new MenuItem2("Special");
        item.setEnabled(true);
        MenuBuilder.addFunctionItems(item, Arrays.asList(names));
        return item;
    }

    public MappedByteBuffer getMappedBuffer() {
        return null;
    }

    @Override // qualatra.menu2.MenuBuilder
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> results = new ArrayList<>();
        results.add(createSpecialCategory());
        // The next three groups are built outside this class, so their entries can only be changed
        // in those catalog classes.
        MenuItem2 hypergeometric = HypergeometricCatalog.buildHypergeometricGroup();
        results.add(hypergeometric);
        results.add(BesselCatalog.buildBesselGroup());
        MenuItem2 elliptic = EllipticCatalog.buildEllipticGroup();
        results.add(elliptic);
        return results;
    }
}
