package unnamed;

/**
 * A scene slot view of a clip launcher matrix, with the slot view it shows.
 */
public interface MatrixSceneSlotView {
    /** The slot view the scene slot view shows. */
    Object getSlotView2();

    /** Takes the view back to its initial state. */
    void reset();
}
