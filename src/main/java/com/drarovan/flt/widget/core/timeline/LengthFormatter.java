package com.drarovan.flt.widget.core.timeline;

import unnamed.DisplayText;
import unnamed.FixedLengthUnit;
import unnamed.LabelProvider;
import unnamed.PlainText;

/** Provides the label of a unit of the custom fixed length: the unit's name. */
class LengthFormatter implements LabelProvider {
    final QuantizeInspectorPanel panel;

    LengthFormatter(final QuantizeInspectorPanel panel) {
        this.panel = panel;
    }

    @Override
    public DisplayText getLabel(final Object unit) {
        return new PlainText(((FixedLengthUnit) unit).getName());
    }
}
