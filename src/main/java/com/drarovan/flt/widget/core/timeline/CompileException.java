package com.drarovan.flt.widget.core.timeline;

import java.util.function.Consumer;

/**
 * Told of each unit chosen for the custom fixed length (the unit chooser's listener, under the name
 * the panel gives it): the panel is drawn anew with it.
 */
class CompileException implements Consumer {
    final QuantizeInspectorPanel panel;

    CompileException(final QuantizeInspectorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void accept(final Object event) {
        panel.invalidate();
    }
}
