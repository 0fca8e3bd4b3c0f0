package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.PropertyReference;
import com.drarovan.ramona.core.ValueRef;

import unnamed.Bindings;
import unnamed.KeyHandle;
import unnamed.PositionExtractor;
import unnamed.StyleContext;
import unnamed.Widget;

/**
 * A panel of the inspector (QuantizeInspectorPanel is one): a widget that its create method sets
 * up and then fills with its controls.
 */
public abstract class InspectorPanel extends Widget {
    private StyleContext styleContext;

    protected InspectorPanel() {
    }

    /** The theme the panel is drawn with: the application's. */
    protected com.drarovan.flt.widget.theme.Theme getStyleSheet() {
        return com.drarovan.flt.app.Application.getInstance().getTheme();
    }

    /** The styles the panel's controls are built with, held until the panel releases them. */
    protected StyleContext getStyleContext() {
        if (styleContext == null) {
            styleContext = new StyleContext(getStyleSheet());
        }
        return styleContext;
    }

    /** The first step of the panel's create method, before it builds its controls: the widget's set-up. */
    protected void setupPanel() {
        initWidget();
    }

    /** Lays the panel out by the default rule: the shared position rule as its layout hint. */
    protected void applyDefaultLayout() {
        setLayoutHint(PositionExtractor.getInstance());
    }

    /**
     * Binds a control's slot to a value both ways: a value that can be followed (a KeyHandle) is
     * linked to the slot; a member reference gives the slot its value and takes each value the slot
     * is set to.
     */
    protected void bindValue(final KeyHandle slot, final ValueRef value) {
        if (value instanceof KeyHandle) {
            Bindings.link(slot, (KeyHandle) value);
        } else {
            final PropertyReference reference = (PropertyReference) value;
            slot.setValue(reference.getValue());
            slot.addListener(event -> reference.setValue(slot.getValue()));
        }
    }

    /** Makes a widget's visibility follow the condition. */
    protected void bindVisibility(final KeyHandle visibility, final KeyHandle condition) {
        Bindings.bind(visibility, condition);
    }
}
