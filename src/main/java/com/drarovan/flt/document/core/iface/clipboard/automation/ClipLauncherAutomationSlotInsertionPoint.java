/*
 * Insertion point for pasting automation into a clip launcher slot. It holds the clip and the
 * lane, and stores the slot as the base target. Its editor is the clip's TimelineEditor ancestor.
 * It equals another point that has the same clip instance and a lane for which isSameAs holds.
 * Slots go to the BackBuffer visitor's visitClipLauncherSlot method.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.ValueHolder;

import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.LauncherAutomationSlot;
import unnamed.ModifierState;
import unnamed.PathConnector;
import unnamed.PluginSlot;
import unnamed.ValueBlock;

/**
 * Holds the information needed to copy/paste a clip launcher automation track
 */
public class ClipLauncherAutomationSlotInsertionPoint extends AutomationInsertionPoint {
    private final PathConnector clip;
    private final ValueHolder lane;

    public ClipLauncherAutomationSlotInsertionPoint(final PathConnector clip, final ValueHolder lane,
                                                    final LauncherAutomationSlot laneSlot) {
        // Stored as the target, so afterInsert refreshes the slot unless its undo state is set.
        super(laneSlot);
        this.clip = clip;
        this.lane = lane;
    }

    public PathConnector getClip() {
        return this.clip;
    }

    public ValueHolder getLane() {
        return this.lane;
    }

    @Override
    public TimelineEditor getTrack() {
        return (TimelineEditor) clip.getAncestor(TimelineEditor.class);
    }

    /**
     * The cast assumes the constructor's LauncherAutomationSlot was stored as the target.
     */
    public LauncherAutomationSlot getSlot() {
        return (LauncherAutomationSlot) super.getTarget();
    }

    @Override
    protected boolean isEqualTo(final InsertionPoint2 insertionPoint2) {
        final ClipLauncherAutomationSlotInsertionPoint that = (ClipLauncherAutomationSlotInsertionPoint) insertionPoint2;
        // The clip is compared by identity and the lane with isSameAs; the slot is not compared.
        return this.clip == that.clip
                && this.lane.isSameAs(that.lane);
    }

    protected InsertionAction accept(final BackBuffer visitor, final ModifierState modifierState) {
        return visitor.visitClipLauncherSlot(this, modifierState);
    }

    @Override
    public ValueBlock getTarget() {
        // The same object as the base target, typed through getSlot.
        return getSlot();
    }

    @Override
    protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifierState) {
        return this.accept((BackBuffer) visitor, modifierState);
    }
}
