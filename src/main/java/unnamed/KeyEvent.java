package unnamed;

import com.drarovan.windowing_system.TopLevelWindowHandle;

/**
 * A key was pressed or released in a window: the key as the keyboard layout reads it and the key
 * of the raw code.
 */
public abstract class KeyEvent extends InputEvent implements KeyInput {
    private final int scanCode;
    private final KeyInput key;
    private final KeyInput rawKey;

    protected KeyEvent(TopLevelWindowHandle target, long time, DragPoint modifiers, boolean fromSystem,
        ButtonState buttons, int scanCode, KeyInput key, KeyInput rawKey) {
        super(target, time, modifiers, fromSystem, buttons);
        this.scanCode = scanCode;
        this.key = key;
        this.rawKey = rawKey;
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

    @Override
    public boolean isModifier() {
        return this.key != null && this.key.isModifier();
    }
}
