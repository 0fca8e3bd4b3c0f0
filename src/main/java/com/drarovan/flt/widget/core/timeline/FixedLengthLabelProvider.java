/*
 * Turns the fixed-length mode value, a Boolean, into translated display text for a chooser to
 * show.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.Display2;
import unnamed.DisplayText;
import unnamed.LabelProvider;
import unnamed.PlainText;

/** Provides the label for the mode of the fixed length "{@code Adaptive}" or "{@code Custom}". */
class FixedLengthLabelProvider implements LabelProvider {
    final QuantizeInspectorPanel panel;

    FixedLengthLabelProvider(final QuantizeInspectorPanel panel) {
        this.panel = panel;
    }

    public DisplayText labelFor(final Boolean isAdaptive) {
        // Unboxing means a null argument throws NullPointerException instead of picking a label.
        if (isAdaptive) {
            return new PlainText(Display2.translate("inspector.actions.fixed_length.mode.adaptive.label"));
        } else
            return new PlainText(Display2.translate("inspector.actions.fixed_length.mode.custom.label"));
    }

    @Override
    public DisplayText getLabel(final Object in) {
        // The cast throws ClassCastException for any value that is not a Boolean.
        return labelFor((Boolean) in);
    }
}
