package unnamed;

/**
 * The state a section controller keeps for its view: let go while the view is inactive, taken
 * back when it is active again, applied when the focus changes and cleared when the view goes.
 */
public interface SectionState {
    /** Lets go of what the state holds while the view is inactive. */
    void release();

    /** Takes back what release let go when the view is active again. */
    void restore();

    /** Applies the state to the parts after a focus change. */
    void apply();

    /** Clears the state when the view is disposed. */
    void clear();
}
