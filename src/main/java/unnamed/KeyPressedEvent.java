package unnamed;

import com.drarovan.windowing_system.TopLevelWindowHandle;

/**
 * A key was pressed in a window, possibly as an automatic repeat of a key held down.
 */
public class KeyPressedEvent extends KeyEvent {
    private final boolean repeat;

    public KeyPressedEvent(TopLevelWindowHandle target, long time, DragPoint modifiers, boolean fromSystem,
        ButtonState buttons, int scanCode, KeyInput key, KeyInput rawKey, boolean repeat) {
        super(target, time, modifiers, fromSystem, buttons, scanCode, key, rawKey);
        this.repeat = repeat;
    }

    /**
     * The character the key types, 0 if it types none.
     */
    public char getCharacter() {
        KeyCode code = getKey();
        return code == null ? 0 : code.getCharacter();
    }

    public boolean isRepeat() {
        return this.repeat;
    }
}
