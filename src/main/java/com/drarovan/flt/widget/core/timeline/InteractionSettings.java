package com.drarovan.flt.widget.core.timeline;

/**
 * The settings a timeline widget's drags and clicks follow: its drag settings, over the defaults
 * they fall back to (the settings themselves where no defaults were given).
 */
public class InteractionSettings {
    private final DragSettings dragSettings = new DragSettings();
    private InteractionSettings defaults;

    /** The settings these fall back to: the defaults given, else these settings themselves. */
    public InteractionSettings getDefaults() {
        return defaults != null ? defaults : this;
    }

    public void setDefaults(final InteractionSettings defaults) {
        this.defaults = defaults;
    }

    public DragSettings getDragSettings() {
        return dragSettings;
    }
}
