package unnamed;

/**
 * The editors a project is shown with: the clip editor, and the clip editor of the clips held in
 * device slots.
 */
public interface Perspective {
    AbstractClipSelectionEditor getClipEditor();

    AbstractClipSelectionEditor getDeviceClipEditor();
}
