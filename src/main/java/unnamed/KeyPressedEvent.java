package unnamed;

import com.drarovan.windowing_system.TopLevelWindowHandle;

/**
 * A key was pressed in a window: the key as the keyboard layout reads it, the key of the raw code,
 * and whether the press is an automatic repeat of a key held down.
 */
public class KeyPressedEvent extends InputEvent implements KeyInput {
    private final int scanCode;
    private final KeyInput key;
    private final KeyInput rawKey;
    private final boolean repeat;

    public KeyPressedEvent(TopLevelWindowHandle target, long time, DragPoint modifiers, boolean fromSystem,
        ButtonState buttons, int scanCode, KeyInput key, KeyInput rawKey, boolean repeat) {
        super(target, time, modifiers, fromSystem, buttons);
        this.scanCode = scanCode;
        this.key = key;
        this.rawKey = rawKey;
        this.repeat = repeat;
    }

    public int getScanCode() {
        return this.scanCode;
    }

    /**
     * The key as the layout reads it; null for a key no code is known for.
     */
    public KeyCode getKey() {
        return this.key instanceof KeyCode code ? code : null;
    }

    public KeyCode getRawKey() {
        return this.rawKey instanceof KeyCode code ? code : null;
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

    @Override
    public boolean isModifier() {
        return this.key != null && this.key.isModifier();
    }
}
