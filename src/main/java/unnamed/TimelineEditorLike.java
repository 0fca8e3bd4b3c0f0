package unnamed;

/**
 * Marks a timed container that is an editor's own timeline: its times are the editor's and are
 * not mapped through the layer it sits in.
 */
public interface TimelineEditorLike {
}
