package unnamed;

/**
 * Something a selection is made in: a timeline element, a clip selection editor, a part selection
 * view or a selectable control. Each kind reads its own members at its own level
 * ({@link ClipSelectionEditorBase}, {@link PartSelectionHost}, {@link ControlBase},
 * {@link BaseTimelineElement}); the kinds share none.
 */
public interface SelectionHost {
}
