/*
 * Insertion point for pasting automation into a clip, at one time or over a range, for a lane and
 * an automation content reference. Its editor is the lane's TimelineEditor ancestor. Slots go to
 * the BackBuffer visitor's visitClipContent method. createInsertion asks the clip to build an
 * automation insertion for the lane and content. As with the arranger point, copy options that are
 * null or have quantize enabled add the quantize bit to the flags.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.flt.document.core.iface.clipboard.ClipboardKeys;

import unnamed.Assertions3;
import unnamed.AutomationTypeRef;
import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.PathConnector;
import unnamed.PluginSlot;
import unnamed.TimeGrid;
import unnamed.TimePosition;

/**
 * The target of a copy/paste operation of automation data into a clip
 */
public class ClipContentAutomationInsertionPoint extends AutomationInsertionPoint {
    private final ValueHolder lane;
    private final double fromTime;
    private final double toTime;
    private final TimeGrid grid;

    /**
     * Assigned only in the constructor.
     */
    private PathConnector clip;
    private AutomationTypeRef content;

    private final TimePosition copyOptions;

    public ClipContentAutomationInsertionPoint(final ValueHolder lane, final PathConnector clip,
                                               final AutomationTypeRef parameterId,
                                               final double fromTime, final double toTime, final TimeGrid grid,
                                               final TimePosition copyOptions) {
        // No target block, so afterInsert has nothing to refresh.
        super(null);
        // Lane and clip must be present; copy options may be null, which counts as quantize on.
        assert Assertions3.require(lane != null);
        assert Assertions3.require(clip != null);

        this.lane = lane;
        this.content = parameterId;
        this.clip = clip;

        this.fromTime = fromTime;
        this.toTime = toTime;
        this.grid = grid;

        this.copyOptions = copyOptions;
    }

    public ClipContentAutomationInsertionPoint(final ValueHolder lane, final PathConnector clip,
                                               final AutomationTypeRef content,
                                               final double time, final TimeGrid grid, final TimePosition copyOptions) {
        // Single-time form: a zero-length range with both ends set to time.
        this(lane, clip, content, time, time, grid, copyOptions);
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

    public TimeGrid getGrid() {
        return grid;
    }

    @Override
    public TimelineEditor getTrack() {
        return (TimelineEditor) lane.getAncestor(TimelineEditor.class);
    }

    public TimePosition getCopyOptions() {
        return copyOptions;
    }

    // Insertion points
    // ---------------------------------------------------------------------------------------------------------------------

    @Override
    protected boolean isEqualTo(final InsertionPoint2 insertionPoint2) {
        final ClipContentAutomationInsertionPoint that = (ClipContentAutomationInsertionPoint) insertionPoint2;
        // Only the lane and start time are compared, so points differing in clip, end time, grid
        // or content count as equal.
        return this.lane.isSameAs(that.lane)
                && this.fromTime == that.fromTime;
    }

    protected InsertionAction accept(final BackBuffer visitor, final ModifierState modifierState) {
        return visitor.visitClipContent(this, modifierState);
    }

    public PathConnector getClip() {
        return this.clip;
    }

    public AutomationInsertion createInsertion() {
        // The clip builds the insertion from this point's lane and content, with the flag argument
        // always true.
        return this.clip.createAutomation(this.lane, this.content, true);
    }

    public AutomationTypeRef getContent() {
        return content;
    }

    public int getInsertionFlags(final BackBuffer visitor, int flags) {
        // Goes through super.getFlags to reach the base flagsFor, because this class's getFlags
        // calls back into this method.
        flags = super.getFlags(visitor, flags);

        if (copyOptions == null || copyOptions.isQuantizeEnabled()) {
            flags |= ClipboardKeys.quantizeTimeKey.getBit();
        }

        return flags;
    }

    @Override
    public int getFlags(final PluginSlot pluginSlot, final int flags) {
        // The cast requires the slot to be a BackBuffer.
        return this.getInsertionFlags((BackBuffer) pluginSlot, flags);
    }

    @Override
    protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifierState) {
        return this.accept((BackBuffer) visitor, modifierState);
    }
}
