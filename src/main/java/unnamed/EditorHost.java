package unnamed;

/**
 * What hosts the clips of an editor: it makes the drag point of a note of a clip, from the note's
 * target and offset.
 */
public interface EditorHost {
    Object createPoint(Object target, Object offset);
}
