package com.drarovan.flt.widget.core.timeline;

import unnamed.DisplayText;
import unnamed.LabelProvider;
import unnamed.PlainText;
import unnamed.QuantizeSubdivision;

/** Provides the label of a subdivision of the custom fixed length: the subdivision's name. */
class SubdivisionFormatter implements LabelProvider {
    final QuantizeInspectorPanel panel;

    SubdivisionFormatter(final QuantizeInspectorPanel panel) {
        this.panel = panel;
    }

    @Override
    public DisplayText getLabel(final Object subdivision) {
        return new PlainText(((QuantizeSubdivision) subdivision).getName());
    }
}
