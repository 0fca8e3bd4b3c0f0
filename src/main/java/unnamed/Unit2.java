package unnamed;

/**
 * The context of a pointer gesture on a timeline: whether the modifier key is held, and the time
 * the gesture started at.
 */
public interface Unit2 {
    boolean isModifierDown();

    double getStart();
}
