package com.drarovan.flt.widget.core.timeline;

import unnamed.ParameterValue;

/**
 * Told when a mode button of an audio editor mode widget is selected or deselected: the widget is
 * drawn again, so its buttons show the mode chosen.
 */
class ModeSelectionHandler implements ParameterValue {

    final AudioEditorModeWidget owner;

    ModeSelectionHandler(final AudioEditorModeWidget owner) {
        this.owner = owner;
    }

    @Override
    public void eventOccurred(final Object event) {
        owner.invalidate();
    }
}
