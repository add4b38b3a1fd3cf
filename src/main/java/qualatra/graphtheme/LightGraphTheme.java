package qualatra.graphtheme;

import qualatra.document.DefaultDocumentState;

/**
 * The light graph theme, chosen by the graph theme setting or the system's day mode.
 */
public class LightGraphTheme extends DefaultDocumentState {
}
