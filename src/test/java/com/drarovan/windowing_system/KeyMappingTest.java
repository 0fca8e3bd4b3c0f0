/*
 * Checks the per-platform KeyMapping constants: the modifier sets or single modifier keys each
 * exposes, their labels, and which mouse events count as a context-menu request. The events built
 * here differ only in button, modifiers and event kind.
 */
package com.drarovan.windowing_system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import unnamed.ButtonState;
import unnamed.DragPoint;
import unnamed.ModifierKey;
import unnamed.MouseButton;
import unnamed.MousePressedEvent;
import unnamed.MouseReleasedEvent;

class KeyMappingTest {

    private static final TopLevelWindowHandle WINDOW = new InvisibleWindowHandle(null);

    /**
     * A press on the shared invisible window with the given button and modifiers, every coordinate
     * and count zero.
     */
    private static MousePressedEvent press(final MouseButton button, final DragPoint modifiers) {
        return new MousePressedEvent(WINDOW, 0L, modifiers, false, ButtonState.NONE, button, 0, 0, 0, 0, 0, 0, 0);
    }

    @Test
    void windowsMappingGivesItsKeysAsModifierSets() {
        final KeyMapping windows = KeyMapping.WINDOWS;
        // On WINDOWS the primary, delete and redo keys are CTRL, ALT and META.
        assertEquals(DragPoint.CTRL, windows.getPrimaryKey());
        assertEquals(DragPoint.ALT, windows.getDeleteKey());
        assertEquals(DragPoint.META, windows.getRedoKey());
        assertTrue(windows.matchesPrimary(DragPoint.CTRL));
        // matchesPrimary rejects a modifier other than the primary key.
        assertFalse(windows.matchesPrimary(DragPoint.SHIFT));
        assertEquals("Win", windows.getLabel());
        // Labels differ by platform: Win on WINDOWS, Super on LINUX.
        assertEquals("Super", KeyMapping.LINUX.getLabel());
    }

    @Test
    void macMappingGivesItsKeysAsSingleModifiers() {
        final KeyMapping mac = KeyMapping.MAC;
        // MAC answers with single ModifierKey values instead of DragPoint sets; its command
        // modifier is CONTROL.
        assertEquals(ModifierKey.CONTROL, mac.getCommandModifier());
        assertEquals(ModifierKey.SHIFT, mac.getMultiSelectModifier());
        assertEquals(ModifierKey.META, mac.getMetaModifier());
        assertEquals(ModifierKey.ALT, mac.getAlternateModifier());
        assertEquals("Cmd", mac.getMetaKeyName());
    }

    @Test
    void aCombinationIsNoSingleKey() {
        // toKey gives null for FINE_ADJUSTMENT, the combination under test.
        assertNull(KeyMapping.toKey(DragPoint.FINE_ADJUSTMENT));
    }

    @Test
    void onlyAMenuPressOpensAContextMenuOnWindows() {
        final KeyMapping windows = KeyMapping.WINDOWS;
        assertTrue(windows.isContextMenuEvent(press(MouseButton.MENU, DragPoint.NONE)));
        assertFalse(windows.isContextMenuEvent(press(MouseButton.SELECTION, DragPoint.NONE)));
        // A release of the menu button is no context-menu event; only presses count.
        assertFalse(windows.isContextMenuEvent(new MouseReleasedEvent(WINDOW, 0L, DragPoint.NONE, false, ButtonState.NONE,
                MouseButton.MENU, 0, 0, 0, 0, 0, 0, 0)));
    }

    @Test
    void macOpensAContextMenuAlsoOnASelectionPressAtTheOrigin() {
        final KeyMapping mac = KeyMapping.MAC;
        // On MAC a selection press with the ORIGIN modifier also opens the menu, while the same
        // press without it does not.
        assertTrue(mac.isContextMenuEvent(press(MouseButton.SELECTION, DragPoint.ORIGIN)));
        assertTrue(mac.isContextMenuEvent(press(MouseButton.MENU, DragPoint.NONE)));
        assertFalse(mac.isContextMenuEvent(press(MouseButton.SELECTION, DragPoint.NONE)));
    }
}
