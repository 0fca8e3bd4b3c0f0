package unnamed;

/**
 * Edits the time of the marker being dragged.
 */
public interface MarkerEditor {
    void setTime(double time);
}
