package qualatra.records2;

/**
 * The name of the document last edited, read and replaced.
 */
public interface Controller {

    void setLastEditedDocument(String str);

    String getName();

}
