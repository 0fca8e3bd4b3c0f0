package com.drarovan.flt.widget.core.timeline;

import unnamed.AbstractCompositeView;
import unnamed.BaseItem;
import unnamed.ControlPanel;
import unnamed.RoutingParameters;

/**
 * The base of NoteEditorFoldWidget (its only subclass): a widget set up for the note view it edits,
 * with the hooks that NoteEditorFoldWidget gives declared here.
 */
public abstract class NoteEditorWidgetBase extends BaseItem {
    private AbstractCompositeView model;

    protected abstract TimelineHeader createHeader();

    /** Adds the widget's own controls to its control panel. */
    protected abstract void buildControls(ControlPanel panel);

    /** Binds the widget to the note view it edits (whose routing parameters are given with it). */
    protected void setUp(final RoutingParameters routingParameters, final AbstractCompositeView model, final boolean flag) {
        this.model = model;
    }

    /** The step after set-up, before the create method ends the construction: the widget's first step ({@link #initWidget()}). */
    protected void afterInit() {
        initWidget();
    }

    /** The note view the widget edits, as setUp bound it. */
    public AbstractCompositeView getModel() {
        return model;
    }
}
