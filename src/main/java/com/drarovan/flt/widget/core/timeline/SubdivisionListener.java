package com.drarovan.flt.widget.core.timeline;

import java.util.function.Consumer;

/**
 * Told of each subdivision chosen for the custom fixed length: the panel is drawn anew with it.
 */
class SubdivisionListener implements Consumer {
    final QuantizeInspectorPanel panel;

    SubdivisionListener(final QuantizeInspectorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void accept(final Object event) {
        panel.invalidate();
    }
}
