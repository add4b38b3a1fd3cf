package qualatra.flags;

import java.io.InputStream;

public class Flags {
    protected UnsatisfiedLinkError error;
    private boolean visible;
    private boolean enabled;
    private boolean active;
    private boolean locked;
    private boolean ready;
    private IncompatibleClassChangeError incompatible;
    protected String blobOne = "X19fUkdpakhQd3ZyQko=";
    private Number number;
    protected String blobTwo = "X19fSGtOeEVIUXlIaUZX";
    public String blobThree = "X19fcElQaFR3RHd0amw=";
    private InputStream input;
    private char delimiter;

    public Flags() {
        super();
        this.visible = true;
        this.enabled = true;
        this.active = true;
        this.locked = true;
        this.ready = true;
    }

    /**
     * Always returns null; the number field is never read or written in this class.
     */
    public Number getNumber() {
        return null;
    }

    public char getDelimiter() {
        return this.delimiter;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public boolean isReady() {
        return this.ready;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isActive() {
        return this.active;
    }

    /**
     * Each setter only stores its argument; nothing else is updated when a switch changes.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setDelimiter(char ch) {
        this.delimiter = ch;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
