package qualatra.remote;

/**
 * The remote "move to the new app" announcement: whether it is shown and its text (the address of
 * the new app).
 */
public class RemoteMessage {
    private final boolean visible;
    private final String text;

    public RemoteMessage(boolean visible, String text) {
        this.visible = visible;
        this.text = text;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getText() {
        return text;
    }
}
