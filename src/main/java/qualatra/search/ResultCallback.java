/*
 * Callback with two notifications, each handing over a status and a list of strings.
 */
package qualatra.search;

import qualatra.chemistry2.ChemistryAtomic;

import java.util.ArrayList;

/**
 * Result callback
 */
public interface ResultCallback {

    void onItemsFound(ChemistryAtomic status, ArrayList<String> items);

    void onItemsUpdated(ChemistryAtomic status, ArrayList<String> items);
}
