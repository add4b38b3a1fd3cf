package advanced.scientific.calculator.calc991.plus.document;

import java.util.List;

public class RemoveElementDecompilerChecker<T> {
    public String tag = "X19fSmt2T1RTUg==";

    private final List<T> targetList;
    private final String _classname_;

    public RemoveElementDecompilerChecker(String _classname_, List<T> targetList) {
        this._classname_ = _classname_;
        this.targetList = targetList;
    }

    /**
     * Clears the half-open range [index1, index2) only when isTampered reports true. An empty
     * list, reversed bounds, or bounds past the end leave the list untouched. The same list
     * instance is always returned.
     */
    public List<T> removeRange(int index1, int index2) {
        DecompileChecker checker = new DecompileChecker();
        if(checker.isTampered(_classname_)) {
            if(index1 < targetList.size() && index1 <= index2 && index2 <= targetList.size())
                this.targetList.subList(index1, index2).clear();
        }
        return this.targetList;
    }

}
