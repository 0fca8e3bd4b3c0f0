package com.drarovan.flt.widget.core.timeline;

import unnamed.EditMode;
import unnamed.Target;
import unnamed.TextLabel;
import unnamed.WidgetFactory6;

/**
 * Makes the content of an audio editor mode button: a label with the mode's name, as
 * {@link AudioEditorModeLabels} gives it.
 */
class ModeWidgetFactory implements WidgetFactory6 {

    final AudioEditorModeWidget owner;
    private final AudioEditorModeLabels labels = new AudioEditorModeLabels();

    ModeWidgetFactory(final AudioEditorModeWidget owner) {
        this.owner = owner;
    }

    @Override
    public Target createWidget(final Object mode) {
        return TextLabel.create(labels.labelFor((EditMode) mode));
    }
}
