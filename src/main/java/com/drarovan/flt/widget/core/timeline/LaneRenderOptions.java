package com.drarovan.flt.widget.core.timeline;

import java.util.function.DoubleSupplier;
import unnamed.ApplicationContext;
import unnamed.AutomationTarget;
import unnamed.LaneEntry;
import unnamed.RenderOptions;
import unnamed.RenderSettings;
import unnamed.ValueModel;
import unnamed.WidgetSelectionKind;

/**
 * The options a lane's renderers and drags are built with: what is drawn and hit is what the
 * lane's render settings say, and the lane's times are counted from the lane's start time.
 */
public class LaneRenderOptions implements RenderOptions {
    private final RenderSettings settings;
    private final DoubleSupplier startTime;

    public LaneRenderOptions(final RenderSettings settings, final DoubleSupplier startTime) {
        this.settings = settings;
        this.startTime = startTime;
    }

    @Override
    public boolean matches(final Object item) {
        return settings.matches(item);
    }

    @Override
    public boolean contains(final LaneEntry laneEntry) {
        return settings.contains(laneEntry);
    }

    @Override
    public WidgetSelectionKind getSelectionKind() {
        return settings.getSelectionKind();
    }

    @Override
    public boolean acceptsTarget(final AutomationTarget target) {
        return settings.acceptsTarget(target);
    }

    @Override
    public ValueModel getSelectedRef() {
        return settings.getSelectedRef();
    }

    @Override
    public Object getScope() {
        return settings.getScope();
    }

    @Override
    public Object getViewId() {
        return settings.getViewId();
    }

    @Override
    public ApplicationContext getApplication() {
        return settings.getApplication();
    }

    @Override
    public double getPixelStepSize() {
        return settings.getPixelStepSize();
    }

    /** The time of the position measured from the origin in the lane. */
    @Override
    public double map(final double origin, final double position) {
        return toTime(origin, position);
    }

    @Override
    public double toTime(final double origin, final double position) {
        return startTime.getAsDouble() + origin + position;
    }

    @Override
    public double fromTime(final double origin, final double time) {
        return time - origin - startTime.getAsDouble();
    }

    @Override
    public double getDuration(final double start, final double end) {
        return end - start;
    }
}
