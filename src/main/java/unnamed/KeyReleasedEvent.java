/*
 * Marks a key release in a window; it holds only what every key event holds, with no repeat flag.
 */
package unnamed;

import com.drarovan.windowing_system.TopLevelWindowHandle;

/**
 * A key was released in a window.
 */
public class KeyReleasedEvent extends KeyEvent {
    public KeyReleasedEvent(TopLevelWindowHandle target, long time, DragPoint modifiers, boolean fromSystem,
        ButtonState buttons, int scanCode, KeyInput key, KeyInput rawKey) {
        super(target, time, modifiers, fromSystem, buttons, scanCode, key, rawKey);
    }
}
