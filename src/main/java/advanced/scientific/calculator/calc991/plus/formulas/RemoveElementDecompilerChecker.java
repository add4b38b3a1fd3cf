package advanced.scientific.calculator.calc991.plus.formulas;

import java.util.List;
import java.util.Random;

public class RemoveElementDecompilerChecker<T> {
    public String tag = "X19fSmt2T1RTUg==";

    private final List<T> targetList;
    private final String _classname_;

    public RemoveElementDecompilerChecker(String _classname_, List<T> targetList) {
        this._classname_ = _classname_;
        this.targetList = targetList;
    }

    public List<T> removeRange(int index1, int index2) {
        DecompileChecker checker = new DecompileChecker();
        if(checker.isTampered(_classname_)) {
            if(index1 < targetList.size() && index1 <= index2 && index2 <= targetList.size())
                this.targetList.subList(index1, index2).clear();
        }
        return this.targetList;
    }

    public List<T> removeRandomTail() {
        DecompileChecker checker = new DecompileChecker();
        if(checker.isTampered(_classname_)) {
            Random random = new Random();
            int size = this.targetList.size();
            if(size == 0) return this.targetList;
            int from = 1;
            // With size 10, nextInt(4)+1 is 1 to 4, so to is 7 to 10, keeping element 0 and zero
            // to three last elements. With size 1, removeRange skips because index1 is not below
            // size.
            int to = size - 4 + (random.nextInt(4)+1);
            return this.removeRange(from, to);
        }
        return this.targetList;
    }
}
