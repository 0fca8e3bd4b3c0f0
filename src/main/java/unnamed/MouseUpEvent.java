package unnamed;

/**
 * The mouse button let go at the end of a press or drag, as an editor's press-drag-release
 * interaction receives it: a release event with the drag state at that moment.
 */
public class MouseUpEvent extends ReleaseEvent {
}
