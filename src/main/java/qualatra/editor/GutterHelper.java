package qualatra.editor;

/**
 * Helper of the editor's line-number gutter (com.soltavik.ide.editor.view.GutterView holds one).
 */
public class GutterHelper {
}
