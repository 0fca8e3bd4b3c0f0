package unnamed;

/**
 * Input from the keyboard: a key, or an event of pressing or releasing one.
 */
public interface KeyInput {
    /**
     * True for Shift, Control, Alt and the other keys that only modify other keys.
     */
    boolean isModifier();
}
