package unnamed;

/**
 * The loop of a clip's content: whether it is on, the looped range and the range of the content.
 */
public interface LoopSettings {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    RangeParams getRange();

    RangeParams getContentRange();
}
