package qualatra.seqfuncs;

/**
 * The kernel functions that cache the values of the sequences u, v and w. SequenceWriter defines
 * each one and points the sequence's own references at it.
 */
public final class SequenceFunctions {
    private static final SequenceFunctions SEQUENCE_U = new SequenceFunctions("tiSeqU");
    private static final SequenceFunctions SEQUENCE_V = new SequenceFunctions("tiSeqV");
    private static final SequenceFunctions SEQUENCE_W = new SequenceFunctions("tiSeqW");

    private final String name;

    private SequenceFunctions(String name) {
        this.name = name;
    }

    public static SequenceFunctions sequenceU() {
        return SEQUENCE_U;
    }

    public static SequenceFunctions sequenceV() {
        return SEQUENCE_V;
    }

    public static SequenceFunctions sequenceW() {
        return SEQUENCE_W;
    }

    public String getName() {
        return name;
    }
}
