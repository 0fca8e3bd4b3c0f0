package com.drarovan.flt.widget.core.timeline;

import unnamed.AbstractCompositeView;
import unnamed.BaseItem;
import unnamed.ControlPanel;
import unnamed.ModuleView;
import unnamed.RoutingParameters;
import unnamed.Target;

/**
 * The base of NoteEditorFoldWidget (its only subclass): a widget set up for the note view it edits,
 * with the hooks that NoteEditorFoldWidget gives declared here.
 */
public abstract class NoteEditorWidgetBase extends BaseItem {
    private AbstractCompositeView model;
    private RoutingParameters editor;
    private ModuleView moduleView;
    private TimelineContent timeline;

    protected abstract TimelineHeader createHeader();

    /**
     * Adds the widget's own controls to its control panel: the header it creates
     * ({@link #createHeader()}), a widget. A subclass adds its controls first and then calls this.
     */
    protected void buildControls(final ControlPanel panel) {
        panel.addChild((Target) createHeader());
    }

    /** Binds the widget to the note view it edits (whose routing parameters are given with it). */
    protected void setUp(final RoutingParameters routingParameters, final AbstractCompositeView model, final boolean flag) {
        this.model = model;
        this.editor = routingParameters;
    }

    /** The step after set-up, before the create method ends the construction: the widget's first step ({@link #initWidget()}). */
    protected void afterInit() {
        initWidget();
    }

    /** The editor parameters the widget was set up with. */
    public RoutingParameters getEditor() {
        return editor;
    }

    /** The note view the widget edits, as setUp bound it. */
    public AbstractCompositeView getModel() {
        return model;
    }

    /** The module view whose styles the widget's controls take; null until one is set. */
    public ModuleView getModuleView() {
        return moduleView;
    }

    public void setModuleView(final ModuleView moduleView) {
        this.moduleView = moduleView;
        invalidate();
    }

    /** The timeline the editor shows; its cell widget is the item the controls are styled for. Null until one is set. */
    public TimelineContent getTimeline() {
        return timeline;
    }

    public void setTimeline(final TimelineContent timeline) {
        this.timeline = timeline;
        invalidate();
    }
}
