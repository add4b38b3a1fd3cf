package qualatra.view3;

/**
 * A table screen the INS key acts on while a table value is selected.
 */
public interface TableEditor {
    void insertRow();
}
