package qualatra.docs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A help document: an XML page in the app's assets (path and file name), a web page (link) or an
 * entry that only opens a web target. A function's help also lists its call forms as
 * HistoryEntryPart entries (name, arguments, description).
 */
public class DocumentRef implements Serializable {
    /**
     * The list entry that opens the online manual.
     */
    public static final DocumentRef ONLINE_ENTRY = new DocumentRef(null, "Online manual", null);

    private String path;
    private String fileName;
    private String title;
    private String name;
    private String subtitle;
    private String description;
    private String link;
    private String target;
    private String helpFile;
    private final List<Object> parts = new ArrayList<>();

    public DocumentRef() {
    }

    /**
     * A document at an asset path; a non-null target is a web address opened instead.
     */
    public DocumentRef(String path, String title, String target) {
        this.path = path;
        this.title = title;
        this.target = target;
        if (path != null) {
            this.fileName = path.substring(path.lastIndexOf('/') + 1);
        }
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The name searches match; the title when no name was set.
     */
    public String getName() {
        return name != null ? name : title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTarget() {
        return target;
    }

    public String getHelpFile() {
        return helpFile;
    }

    public void setHelpFile(String helpFile) {
        this.helpFile = helpFile;
    }

    public List<Object> getParts() {
        return parts;
    }

    public List<Object> getEntries() {
        return parts;
    }

    /**
     * One call form of a documented function, such as Gcd(a, b).
     */
    public static class HistoryEntryPart implements Serializable {
        private final String name;
        private final List<String> arguments;
        private final String description;

        public HistoryEntryPart(String name, List<String> arguments, String description) {
            this.name = name;
            this.arguments = arguments;
            this.description = description;
        }

        public String getName() {
            return name;
        }

        public List<String> getArguments() {
            return arguments;
        }

        public String getDescription() {
            return description;
        }

        /**
         * The call form as text, e.g. "Gcd(a, b)".
         */
        public String getText() {
            return name + "(" + (arguments == null ? "" : String.join(", ", arguments)) + ")";
        }
    }
}
