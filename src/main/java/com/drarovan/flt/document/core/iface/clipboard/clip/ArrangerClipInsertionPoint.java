package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.ClipLauncherTarget;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import com.drarovan.flt.document.core.iface.clipboard.ClipboardKeys;

import unnamed.AbstractTrack;
import unnamed.ActionContext;
import unnamed.Arranger;
import unnamed.ArrangerClip;
import unnamed.Assertions3;
import unnamed.InsertionAction;
import unnamed.InsertionContext;
import unnamed.InsertionPoint2;
import unnamed.MathUtil;
import unnamed.ModifierState;
import unnamed.PluginSlot;
import unnamed.TimeGrid;
import unnamed.TimePosition;
import unnamed.TrackBase;
import unnamed.ValueBlock;

/**
 * Insertion point on an arranger track at a time range, optionally tied to a time position whose
 * block becomes the paste target.
 */
public class ArrangerClipInsertionPoint extends ClipInsertionPoint
{
    private final TimePosition insertion;

    /**
     * A null insertion counts as valid, so points built without a time position still get the
     * quantize flag.
     */
    public boolean isInsertionValid()
    {
        return insertion == null || insertion.isActive();
    }

    /**
     * Identity is by reference for track and grid and exact double equality for the times; the
     * insertion position is not compared, so two points differing only there are treated as the
     * same.
     */
    @Override
    protected boolean isSameAs(InsertionPoint2 rl) {
        ArrangerClipInsertionPoint other = (ArrangerClipInsertionPoint) rl;
        return other.track == track && other.time == time && other.endTime == endTime && other.grid == grid;
    }

    protected InsertionAction outcomeForTarget(ClipInsertionTarget vt, ModifierState modifiers) {
        return vt.visitArrangerClip(this, modifiers);
    }

    /**
     * Adds the quantize-time flag on top of the inherited flags only while the insertion is valid.
     */
    public int flagsForTarget(ClipInsertionTarget vt, int flags) {
        flags = super.flagsFor(vt, flags);
        if (isInsertionValid()) {
            flags |= ClipboardKeys.quantizeTimeKey.getBit();
        }
        return flags;
    }

    private final ClipLauncherTarget track;
    private final double time;
    private final double endTime;
    private final TimeGrid grid;

    /**
     * Both times must be finite; NaN or infinity trips the assertions when assertions are enabled,
     * and nothing checks that endTime is not before time.
     */
    public ArrangerClipInsertionPoint(final ClipLauncherTarget track, double time, double endTime,
                                      TimePosition insertion, TimeGrid grid)
    {
        // The superclass target is the insertion's block, or null when no insertion is given.
        super(insertion != null ? insertion.getBlock() : null);
        assert Assertions3.check(MathUtil.isFinite(time));
        assert Assertions3.check(MathUtil.isFinite(endTime));

        this.track = track;
        this.time = time;
        this.endTime = endTime;
        this.grid = grid;
        this.insertion = insertion;
    }

    /**
     * Builds a zero-length range with endTime equal to time; the boolean argument is ignored.
     */
    public ArrangerClipInsertionPoint(final ClipLauncherTarget track, double time, TimePosition position, TimeGrid grid, final boolean z)
    {
        this(track, time, time, position, grid);
    }

    /** The same zero-length point on a track, which takes the clips as a clip launcher target. */
    public ArrangerClipInsertionPoint(final AbstractTrack track, double time, TimePosition position, TimeGrid grid, final boolean z)
    {
        this((ClipLauncherTarget) track, time, position, grid, z);
    }

    /**
     * A point on the track's channel track; the action context gives the grid only, so the point
     * has no time position.
     */
    public ArrangerClipInsertionPoint(final AbstractTrack track, double time, double endTime,
                                      ActionContext context, TimeGrid grid)
    {
        this(track.getChannelTrack(), time, endTime, (TimePosition) null, grid);
    }

    private Arranger arranger;
    private int laneIndex = -1;
    private InsertionContext context;

    /**
     * A zero-length point at the time on one lane of the track, in the arranger the track lies in;
     * it has no time position and no grid, and inserts in the given context.
     */
    public ArrangerClipInsertionPoint(final ClipLauncherTarget track, double time, Arranger arranger,
                                      int laneIndex, InsertionContext context)
    {
        this(track, time, time, (TimePosition) null, null);
        this.arranger = arranger;
        this.laneIndex = laneIndex;
        this.context = context;
    }

    /** The arranger the point lies in; null when the point was built without one. */
    public Arranger getArranger()
    {
        return arranger;
    }

    /** The index of the track's lane the point lies on; -1 when none was given. */
    public int getLaneIndex()
    {
        return laneIndex;
    }

    /** The context the clips are inserted in; null when none was given. */
    public InsertionContext getContext()
    {
        return context;
    }

    public TimePosition getInsertion()
    {
        return insertion;
    }

    @Override
    public ValueBlock getTarget()
    {
        return getArrangerClip();
    }

    /**
     * Casts the inherited target, so a target of another type throws ClassCastException here.
     */
    public ArrangerClip getArrangerClip()
    {
        return (ArrangerClip) super.getTarget();
    }

    @Override
    public TimelineEditor getTrack()
    {
        // The closest TimelineEditor above the track, else the editor of the document the track lies in.
        final TimelineEditor editor = track.findAncestor(TimelineEditor.class);
        return editor != null || !(track instanceof TrackBase) ? editor : ((TrackBase) track).getDocument();
    }

    /** The clip slot (track) the clips are inserted into. */
    public ClipLauncherTarget getClipSlot() {
        return track;
    }

    /** Same as {@link #getInsertion()}. */
    public TimePosition getPosition() {
        return insertion;
    }

    @Override
    public ClipLauncherTarget getTrack2() {
        return track;
    }

    public double getTime()
    {
        return time;
    }

    public double getEndTime()
    {
        return endTime;
    }

    public TimeGrid getGrid()
    {
        return grid;
    }

    @Override
    protected String describe()
    {
        return "track=" + track.getName() + ",time=" + time;
    }

    /**
     * The slot must be a ClipInsertionTarget or the cast throws.
     */
    @Override
    public int flagsFor(final PluginSlot slot, final int flags)
    {
        return flagsForTarget((ClipInsertionTarget) slot, flags);
    }

    @Override
    protected InsertionAction dispatch(final PluginSlot slot, final ModifierState modifiers)
    {
        return outcomeForTarget((ClipInsertionTarget) slot, modifiers);
    }
}
