package unnamed;

/**
 * The view of a timeline editor, as its elements see it: TimelineWidgetBase is one, and a
 * timeline element answers its inherited view as this type. Nothing calls a member beyond those
 * of ViewBase.
 */
public interface TimelineEditorView extends ViewBase {
}
