package unnamed;

import com.drarovan.base.geom.Span;

/**
 * The state of a lane as its widgets and automation read it: whether it is active, its curve
 * type, the time range its events span, its loop and whether it overrides the track's automation.
 * A lane widget's host reads it back as its container and state view.
 */
public interface LaneState extends Container, ViewBase, com.drarovan.ramona.core.UndoTarget {
    AutomationTypeRef getCurveType();

    /**
     * Sets the time range the lane's events span, from {@code min} to {@code max}.
     */
    void setRange(double min, double max);

    /**
     * The time range the lane's events span; {@code includeSecondary} adds the secondary items.
     */
    Span getRange(boolean includeSecondary);

    int getPrimaryCount();

    int getSecondaryCount();

    /** Whether the lane overrides the track's automation. */
    boolean isOverride();

    void setOverride(boolean override);

    MarkerItem getLoopStart();

    MarkerItem getLoopEnd();

    /** The clip slot whose automation the lane shows. */
    ClipSlot2 getSlot();
}
