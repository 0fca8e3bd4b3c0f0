package unnamed;

/**
 * What hosts the clips of an editor: a clip host (what the track controller is made with) that
 * also makes the drag point of a note of a clip, from the note's target and offset.
 */
public interface EditorHost extends ClipHost {
    Object createPoint(Object target, Object offset);
}
