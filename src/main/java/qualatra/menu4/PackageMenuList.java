package qualatra.menu4;

import java.util.List;

/**
 * The menu pages a popup shows for the installed package: one of the list-trimming checks (like
 * the packages' ListTrimmer classes). When IntegrityChecker reports the package as tampered, only
 * the first page is kept.
 */
public class PackageMenuList<T> {
    private final String packageName;
    private final List<T> list;

    public PackageMenuList(String packageName, List<T> list) {
        this.packageName = packageName;
        this.list = list;
    }

    public List<T> getItems() {
        if (new IntegrityChecker().isTampered(packageName) && list.size() > 1) {
            list.subList(1, list.size()).clear();
        }
        return list;
    }
}
