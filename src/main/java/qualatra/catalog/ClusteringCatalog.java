/*
 * Builds one enabled Clustering menu group from ten help-file names: nine distance measures plus
 * FindClusters. The paths become function names through a local stream that strips the help prefix
 * and extension. getItems returns a fresh single-group list on every call.
 */
package qualatra.catalog;

import qualatra.menuitems.MenuItem2;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

// Generates Clustering Catalog
public class ClusteringCatalog extends MenuBuilder {

    public String encodedKeyA = "X19fbFl1Y2lVVlBNRQ==";
    public String encodedKeyB = "X19fdllUcURWcmJEQQ==";
    private String encodedKeyC = "X19fbkxGRmdO";
    private UnsupportedClassVersionError versionError;
    private IncompatibleClassChangeError changeError;
    protected IllegalAccessError accessError;
    protected FileDescriptor fileDescriptor;

    public ClusteringCatalog(BaseView.CalcViewCallbacks callbacksProvider) {
        super(callbacksProvider);
    }

    private Thread threadStub() {
        return null;
    }

    private void addClusteringGroup(ArrayList<MenuItem2> items) {
        // Each path goes through stripHelpPath in array order, so the collected list keeps that
        // order. Other catalogs use the inherited mapHelpNames for this step instead.
        List<String> clusteringNames = Arrays.stream(new String[]{
            "help/functions/BinaryDistance.xml",
            "help/functions/BrayCurtisDistance.xml",
            "help/functions/CanberraDistance.xml",
            "help/functions/ChessboardDistance.xml",
            "help/functions/CorrelationDistance.xml",
            "help/functions/CosineDistance.xml",
            "help/functions/EuclideanDistance.xml",
            "help/functions/FindClusters.xml",
            "help/functions/ManhattanDistance.xml",
            "help/functions/SquaredEuclideanDistance.xml"
        }).map(ClusteringCatalog::stripHelpPath).collect(Collectors.toList());

        // The group is enabled and added to items before its children are attached. The shared
        // reference makes those later additions visible.
        MenuItem2 catalogClustering = new MenuItem2("Clustering");
        catalogClustering.setEnabled(true);
        items.add(catalogClustering);
        addFunctionItems(catalogClustering, clusteringNames);
    }

    /**
     * Removes every occurrence of the prefix and the extension, so help/functions/FindClusters.xml
     * becomes FindClusters. A string containing neither is returned unchanged.
     */
    private static String stripHelpPath(String xmlPath) {
        return xmlPath.replace("help/functions/", "").replace(".xml","");
    }

    public BigInteger bigIntStub() {
        return null;
    }

    public NegativeArraySizeException arraySizeStub() {
        return null;
    }

    public BufferedReader readerStub() {
        return null;
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> catalog = new ArrayList<>();

        addClusteringGroup(catalog);

        return catalog;
    }
}
