/*
 * Holds the five boolean flags behind Attributes for one MathNode and carries them to and from an
 * Element2 node. Defaults come from the FLAG_ constants: delete and both cursor placements
 * allowed, error and overline off. saveTo writes a key only when its flag differs from that
 * default, and the Element2 constructor overwrites a field only when its key is present, so an
 * absent key always means the default. canMergeWith and canAbsorb answer false for any node.
 */
package qualatra.calc.value.base;

import qualatra.graph.constants.GraphConstants;
import qualatra.json.Element2;

import java.io.Serializable;
import java.io.Writer;
import java.nio.BufferOverflowException;
import java.nio.MappedByteBuffer;

/**
 * Attributes for {@link MathNode} class.
 */
public final class DisplayAttributes implements Attributes, Serializable {
  /**
   * Defaults by field: FLAG_1 canDelete, FLAG_2 canPutCursorAfter, FLAG_3 canPutCursorBefore,
   * FLAG_4 error, FLAG_5 drawOverline; the numbering does not follow the declaration order.
   */
  private static final boolean FLAG_1 = true;
  private static final boolean FLAG_2 = true;
  private static final boolean FLAG_5 = false;
  private static final boolean FLAG_4 = false;
  private static final boolean FLAG_3 = true;
  private String label;
  protected BufferOverflowException overflowError;
  private InstantiationException instantiationError;
  private VerifyError verifyError;

  private MappedByteBuffer loadMappedBuffer() {
    return null;
  }

  private VirtualMachineError takeVmError() {
    return null;
  }

  @Override
  public String getText() {
    return "";
  }



  public Writer createWriter() {
    return null;
  }

    private boolean canDelete = FLAG_1;
    private boolean canPutCursorAfter = FLAG_2;
    private boolean canPutCursorBefore = FLAG_3;
    private boolean error = FLAG_4;
    private boolean drawOverline = FLAG_5;



  public DisplayAttributes() {
    }

    /**
     * Field initializers have already applied the defaults, so a node holding only canDelete=false
     * yields canDelete false and the other four flags at their defaults.
     */
    public DisplayAttributes(final Element2 node) {
      if (node.has("canDelete")) canDelete = node.getBoolean("canDelete");
      if (node.has("canPutCursorAfter")) canPutCursorAfter = node.getBoolean("canPutCursorAfter");
      if (node.has("canPutCursorBefore")) canPutCursorBefore = node.getBoolean("canPutCursorBefore");
      if (node.has("error")) error = node.getBoolean("error");
      if (node.has("drawOverline")) drawOverline = node.getBoolean("drawOverline");
    }

    /**
     * Compares canDelete, both cursor flags and drawOverline; error plays no part, so two
     * instances that differ only in error are equal.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DisplayAttributes that = (DisplayAttributes) o;

      if (canDelete != that.canDelete) return false;
      if (canPutCursorAfter != that.canPutCursorAfter) return false;
      if (canPutCursorBefore != that.canPutCursorBefore) return false;
      return drawOverline == that.drawOverline;
    }

    @Override
    public void setError(boolean error) {
      this.error = error;
    }

    @Override
    public boolean canMergeWith(MathNode mathNode) {
        return false;
    }

    @Override
    public boolean canAbsorb(MathNode mathNode) {
      return false;
    }

    @Override
  public boolean isCanPutCursorAfter() {
      return canPutCursorAfter;
    }

    @Override
  public boolean isCanPutCursorBefore() {
      return canPutCursorBefore;
    }

    @Override
  public void setCanPutCursorAfter(boolean allowed) {
      canPutCursorAfter = allowed;
    }

    @Override
  public void setCanPutCursorBefore(boolean allowed) {
      this.canPutCursorBefore = allowed;
    }

    /**
     * Example: with canPutCursorBefore false and error true, exactly canPutCursorBefore=false and
     * error=true are written; all-default attributes write no keys, and the Element2 constructor
     * reads back the same values.
     */
    public void saveTo(final Element2 node) {
      if (!canDelete) node.put("canDelete", canDelete);
      if (!canPutCursorAfter) node.put("canPutCursorAfter", canPutCursorAfter);
      if (!canPutCursorBefore) node.put("canPutCursorBefore", canPutCursorBefore);
      if (error) node.put("error", error);
      if (drawOverline) node.put("drawOverline", drawOverline);
    }

    @Override
  public boolean isCanDelete() {
      return canDelete;
    }

    @Override
  public boolean isError() {
      return error;
    }

    @Override
  public void setCanDelete(boolean allowed) {
      this.canDelete = allowed;
    }

    @Override
    public String toString() {
        return "DisplayAttrs{" +
                "canDelete=" + canDelete +
                ", canPutCursorAfter=" + canPutCursorAfter +
                GraphConstants.CURSOR_BEFORE_LABEL + canPutCursorBefore +
                ", errorToken=" + error +
                '}';
    }

  public NoClassDefFoundError takeClassError() {
    return null;
  }

  public boolean isDrawOverline() {
        return drawOverline;
    }

    public void setDrawOverline(boolean drawOverline) {
        this.drawOverline = drawOverline;
    }

}
