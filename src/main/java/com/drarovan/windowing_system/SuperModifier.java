/*
 * Key mapping that uses Control as the command, multi-select and fine-adjust modifier, Alt as the
 * alternate modifier and Meta as the meta modifier, and shows the meta key as "Super".
 */
package com.drarovan.windowing_system;

import unnamed.InputEvent;
import unnamed.ModifierKey;
import unnamed.MouseButton;
import unnamed.MousePressedEvent;

class SuperModifier extends KeyMapping {

    @Override
    public ModifierKey getCommandModifier() {
        return ModifierKey.CONTROL;
    }

    @Override
    public ModifierKey getMultiSelectModifier() {
        return ModifierKey.CONTROL;
    }

    @Override
    public ModifierKey getMetaModifier() {
        return ModifierKey.META;
    }

    @Override
    public ModifierKey getFineAdjustModifier() {
        return ModifierKey.CONTROL;
    }

    @Override
    public ModifierKey getAlternateModifier() {
        return ModifierKey.ALT;
    }

    @Override
    public boolean isContextMenuEvent(final InputEvent ev) {
        // Only a press of the menu button counts as a context-menu request; releases and any other
        // input event never do.
        if (ev instanceof MousePressedEvent) {
            return ev.getButton() == MouseButton.MENU;
        }
        return false;
    }

    @Override
    public String getMetaKeyName() {
        return "Super";
    }
}
