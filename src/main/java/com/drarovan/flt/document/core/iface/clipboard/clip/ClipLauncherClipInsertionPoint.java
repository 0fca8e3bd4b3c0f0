/*
 * Marks a paste target at one slot index of a clip launcher target, carrying the launcher clip as
 * its value block. dispatch casts the PluginSlot to ClipInsertionTarget and calls
 * visitClipLauncherClip, so the visitor chooses the action. The slot, editor and settings are
 * derived on demand from the stored target, index and clip.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import unnamed.InsertionAction;
import unnamed.InsertionPoint2;
import unnamed.LaunchSlot;
import unnamed.LauncherClip;
import unnamed.LauncherSettings;
import unnamed.LauncherSlot;
import unnamed.ModifierState;
import unnamed.PluginSlot;
import unnamed.ValueBlock;

public class ClipLauncherClipInsertionPoint extends ClipInsertionPoint
{

    private final ClipLauncherTarget target;
    private final int index;

    public ClipLauncherClipInsertionPoint(final ClipLauncherTarget target, final int index, final LauncherClip clip)
    {
        super(clip);
        this.target = target;
        this.index = index;
    }

    public ClipLauncherClipInsertionPoint(final LauncherSlot slot, final LauncherClip clip)
    {
        // Takes the target and index from the slot at construction, so later changes to the slot
        // do not move the point.
        this(slot.getTarget(), slot.getIndex(), clip);
    }

    /** A point at the index of the bound slot or scene, on the track it lies on. */
    public ClipLauncherClipInsertionPoint(final unnamed.Binding2 slot, final LauncherClip clip)
    {
        this((ClipLauncherTarget) slot.getTarget(), slot.getIndex(), clip);
    }

    @Override
    protected boolean isSameAs(InsertionPoint2 z)
    {
        ClipLauncherClipInsertionPoint x = (ClipLauncherClipInsertionPoint) z;
        // Identity of the target and an equal index decide sameness. The clip is not compared, so
        // two points at the same slot with different clips count as the same.
        return target == x.target && index == x.index;
    }

    protected InsertionAction outcomeForTarget(ClipInsertionTarget vt, ModifierState modifiers) {
        return vt.visitClipLauncherClip(this, modifiers);
    }

    @Override
    public ValueBlock getTarget()
    {
        return getLauncherClip();
    }

    public LauncherClip getLauncherClip()
    {
        return (LauncherClip) super.getTarget();
    }

    /** The settings the files pasted here get: what the point was made with (the slots view passes the insert options). */
    public LauncherSettings getSettings()
    {
        // The launcher clip itself serves as the settings object.
        return getLauncherClip();
    }

    @Override
    public ClipLauncherTarget getTrack2()
    {
        return target;
    }

    public int getIndex()
    {
        return index;
    }

    /** The slot of the target at the point's index. */
    public LaunchSlot getSlot()
    {
        // Looked up on each call, so the result follows the target's current slot at this index.
        return target.getSlot(index);
    }

    @Override
    public TimelineEditor getTrack()
    {
        return target.findAncestor(TimelineEditor.class);
    }

    @Override
    protected InsertionAction dispatch(final PluginSlot slot, final ModifierState modifiers)
    {
        return outcomeForTarget((ClipInsertionTarget) slot, modifiers);
    }
}
