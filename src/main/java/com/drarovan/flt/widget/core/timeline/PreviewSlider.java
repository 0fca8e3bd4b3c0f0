package com.drarovan.flt.widget.core.timeline;

/**
 * The slider a timeline shows while a drag previews a time (an insert or stretch position): its
 * time and whether it is shown. Each change redraws the timeline that owns it.
 */
public class PreviewSlider {
    private final BackgroundPainter owner;
    private double position;
    private boolean active;

    public PreviewSlider(final BackgroundPainter owner) {
        this.owner = owner;
    }

    /** Shows the slider at the time. */
    public void show(final double time) {
        position = time;
        setActive(true);
    }

    public void hide() {
        setActive(false);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
        owner.refresh();
    }

    public double getPosition() {
        return position;
    }

    public void setPosition(final double position) {
        this.position = position;
        owner.refresh();
    }
}
