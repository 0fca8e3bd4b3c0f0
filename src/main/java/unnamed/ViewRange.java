/*
 * A view range answers the editor it belongs to through getEditor.
 */
package unnamed;

public interface ViewRange {
    ViewRangeEditor getEditor();
}
