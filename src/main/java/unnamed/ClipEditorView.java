package unnamed;

/**
 * Clip editor view. Implemented by ClipEditorLayout.
 */
public interface ClipEditorView {
    /** The layout hint the editor's rows give their icon controls and title labels: the size their content asks for. */
    PositionExtractor columnName = PositionExtractor.fromContent();
}
