/*
 * Describes a paste target on one lane of a lane owner, between a start and end time on a grid,
 * for visitors of type TakeLaneInsertionTarget. dispatch and flagsFor take a PluginSlot, cast it
 * to TakeLaneInsertionTarget and hand off to outcomeForTarget or flagsForTarget, so the visitor's
 * visitAudioClipTakeLane decides the action. When the point is limited, its availability depends
 * on the lane count at the moment of the call. The quantize flag is read from the lock setting
 * each time flags are asked for.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.clipboard.ClipboardKeys;
import com.drarovan.flt.document.core.iface.clipboard.DocumentInsertionPoint;

import unnamed.BoolParameter;
import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.LaneOwner;
import unnamed.ModifierState;
import unnamed.PluginSlot;
import unnamed.TimeGrid;

public class AudioClipTakeLaneInsertionPoint extends DocumentInsertionPoint
{
    private final LaneOwner takeLanes;
    private final int laneIndex;
    private final boolean limited;
    private final boolean enabled;
    private final double time;
    private final double endTime;
    private final TimeGrid grid;
    private BoolParameter lockSetting;

    public AudioClipTakeLaneInsertionPoint( //
            LaneOwner owner, //
            int laneIndex, //
            boolean limited, //
            boolean enabled, //
            double time, //
            double endTime, //
            TimeGrid laneTime, //
            BoolParameter lockPlaybackStartSetting)
    {
        // No value block is the target; the point is located by owner, lane and times instead.
        super(null);
        this.takeLanes = owner;
        this.laneIndex = laneIndex;
        this.limited = limited;
        this.enabled = enabled;
        this.time = time;
        this.endTime = endTime;
        this.grid = laneTime;
        this.lockSetting = lockPlaybackStartSetting;
    }

    public LaneOwner getTakeLanes()
    {
        return takeLanes;
    }

    @Override
    public Class<TakeLaneInsertionTarget> getVisitorType()
    {
        return TakeLaneInsertionTarget.class;
    }

    @Override
    public boolean isAvailable()
    {
        // A limited point needs its lane to exist already: with 3 lanes, index 2 passes on to the
        // base check while index 3 is unavailable. An unlimited point skips this test for any
        // index.
        if (limited && laneIndex >= takeLanes.getLaneCount())
        {
            return false;
        }
        return super.isAvailable();
    }

    @Override
    public boolean isLimited()
    {
        return limited;
    }

    public int getLaneIndex()
    {
        return laneIndex;
    }

    public double getTime()
    {
        return time;
    }

    public TimeGrid getLaneTime()
    {
        return grid;
    }

    @Override
    public TimelineEditor getTrack()
    {
        return takeLanes.findAncestor(TimelineEditor.class);
    }

    @Override
    protected boolean isSameAs(InsertionPoint2 z)
    {
        // Throws ClassCastException unless the other point is also of this type. The lock setting
        // is not compared, so two points that differ only there count as the same.
        AudioClipTakeLaneInsertionPoint w = (AudioClipTakeLaneInsertionPoint) z;
        return w.takeLanes == takeLanes && //
                w.laneIndex == laneIndex && //
                w.time == time && //
                w.endTime == endTime && //
                w.grid == grid && //
                w.limited == limited && //
                w.enabled == enabled;
    }

    protected InsertionAction outcomeForTarget(TakeLaneInsertionTarget m, ModifierState modifiers)
    {
        return m.visitAudioClipTakeLane(this, modifiers);
    }

    public int flagsForTarget(TakeLaneInsertionTarget m, int flags)
    {
        flags = super.flagsFor(m, flags);
        // Read on every call, so a change to the setting shows in the next flag query; the setting
        // must not be null here.
        if (lockSetting.getBoolValue())
        {
            flags |= ClipboardKeys.quantizeTimeKey.getBit();
        }
        return flags;
    }

    @Override
    public int flagsFor(final PluginSlot slot, final int flags)
    {
        return flagsForTarget((TakeLaneInsertionTarget) slot, flags);
    }

    @Override
    protected InsertionAction dispatch(final PluginSlot slot, final ModifierState modifiers)
    {
        return outcomeForTarget((TakeLaneInsertionTarget) slot, modifiers);
    }
}
