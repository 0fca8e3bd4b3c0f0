/*
 * Insertion point for pasting automation into an arranger track lane over a time range, carrying a
 * grid and position copy options. It has no target block. It finds its editor as the
 * TimelineEditor ancestor of the lane's owner. It sends slots to the BackBuffer visitor's
 * visitArranger method. Its flags gain the quantize bit unless the copy options turn quantizing
 * off.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.flt.document.core.iface.clipboard.ClipboardKeys;

import unnamed.Assertions3;
import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.PluginSlot;
import unnamed.TimeGrid;
import unnamed.TimePosition;

/**
 * Arrangement track automation (timeline)
 */
public class ArrangerAutomationInsertionPoint extends AutomationInsertionPoint {
    private final ValueHolder lane;
    private final double fromTime;
    private final double toTime;
    private final TimeGrid quantize;
    /**
     * Null counts as quantize on; see getInsertionFlags.
     */
    private final TimePosition copyOptions;

    public ArrangerAutomationInsertionPoint(final ValueHolder lane, final double fromTime,
                                            final double toTime, final TimeGrid quantize,
                                            final TimePosition copyOptions) {
        // No target block, so afterInsert has nothing to refresh.
        super(null);
        // An empty range is allowed: fromTime may equal toTime.
        assert Assertions3.check(toTime >= fromTime);

        this.lane = lane;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.quantize = quantize;
        this.copyOptions = copyOptions;
    }

    public int getInsertionFlags(final BackBuffer arrangerAutomationInsertionVisitor, int flags) {
        // Calling super.getFlags reaches the base flagsFor and bypasses this class's getFlags
        // override, which would call back into this method.
        flags = super.getFlags(arrangerAutomationInsertionVisitor, flags);

        // Example: given flags 0, null options or options with quantize enabled give just the
        // quantize bit, while quantize disabled leaves 0.
        if (copyOptions == null || copyOptions.isQuantizeEnabled()) {
            flags |= ClipboardKeys.quantizeTimeKey.getBit();
        }

        return flags;
    }

    @Override
    public TimelineEditor getTrack() {
        // The editor is looked up on each call, not stored.
        return (TimelineEditor) lane.getOwner().getAncestor(TimelineEditor.class);
    }

    /** Same as {@link #getTrack()}: the editor of the lane's track. */
    public TimelineEditor getTimelineEditor() {
        return getTrack();
    }

    // Accessors
    // ---------------------------------------------------------------------------------------------------------------------

    public ValueHolder getLane() {
        return lane;
    }

    public double getFromTime() {
        return fromTime;
    }

    public double getToTime() {
        return toTime;
    }

    public TimeGrid getQuantize() {
        return quantize;
    }

    public TimePosition getCopyOptions() {
        return copyOptions;
    }

    // InsertionPoint
    // ---------------------------------------------------------------------------------------------------------------------

    @Override
    protected boolean isEqualTo(final InsertionPoint2 insertionPoint2) {
        final ArrangerAutomationInsertionPoint that = (ArrangerAutomationInsertionPoint) insertionPoint2;
        // Lanes are compared with isSameAs, times exactly and the grid by identity; copy options
        // are not compared.
        return that.lane.isSameAs(this.lane)
                && that.fromTime == this.fromTime
                && that.toTime == this.toTime
                && that.quantize == this.quantize;
    }

    protected InsertionAction accept(final BackBuffer visitor, final ModifierState modifierState) {
        return visitor.visitArranger(this, modifierState);
    }

    @Override
    protected String describe() {
        // The text names the lane's track and the range, but not the grid or the copy options.
        return "track=" + lane.getTrack() + ",fromTime=" + fromTime + ",toTime=" + toTime;
    }

    @Override
    public int getFlags(final PluginSlot pluginSlot, final int flags) {
        return this.getInsertionFlags((BackBuffer) pluginSlot, flags);
    }

    @Override
    protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifierState) {
        return this.accept((BackBuffer) visitor, modifierState);
    }

}
