package qualatra.box;

import qualatra.render.MathContext2;

import java.io.PrintStream;
import java.util.ArrayList;

/**
 * Node for styled text section
 */
public class StyledBox extends ContainerBox {

    protected Thread thread;
    private Math math;
    private String name = "X19fRUdJT09q";
    public String label = "X19fTmlxZ2dsQg==";
    protected String tag = "X19fd0FTUGZlQlA=";

    /**
     * Instantiate a new styled section
     *
     * @param context The math context
     * @param children The child elements
     */
    public StyledBox(MathContext2 context, ArrayList<Box> children) {
        // The children are passed unchanged to ContainerBox, and this class adds no layout or
        // drawing of its own.
        super(context, children);
    }

    /**
     * This getter and the two below always return null.
     */
    private UnknownError getUnknownError() {
        return null;
    }

    private OutOfMemoryError getOutOfMemoryError() {
        return null;
    }

    public PrintStream getPrintStream() {
        return null;
    }

}
