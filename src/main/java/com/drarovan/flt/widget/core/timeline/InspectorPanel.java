package com.drarovan.flt.widget.core.timeline;

import unnamed.PositionExtractor;
import unnamed.Widget;

/**
 * A panel of the inspector (QuantizeInspectorPanel is one): a widget that its create method sets
 * up and then fills with its controls.
 */
public abstract class InspectorPanel extends Widget {
    protected InspectorPanel() {
    }

    /** The first step of the panel's create method, before it builds its controls: the widget's set-up. */
    protected void setupPanel() {
        initWidget();
    }

    /** Lays the panel out by the default rule: the shared position rule as its layout hint. */
    protected void applyDefaultLayout() {
        setLayoutHint(PositionExtractor.getInstance());
    }
}
