/*
 * Drives an interactive region edit that draws an automation point into a clip for one automation
 * type. The first updateRegion call creates a binding holding a single point and registers it with
 * the owning editor. Later calls only move and resize that point, and breakpoints made by the base
 * class are added to it. cancel unregisters the binding, while getRange and snapTime consult the
 * clip's existing envelope for that type.
 */
package unnamed;

import com.drarovan.base.geom.Interval;

public class BreakpointEnvelopeRegion extends BreakpointRegionBase
{
    private TrackElement track;
    private AutomationEditor owner;
    private NoteClip2 clip;
    private AutomationTypeRef automationType;
    private AutomationBinding binding;
    private AutomationPoint2 point;

    public BreakpointEnvelopeRegion(final double[] times, final double[] values, final AutomationEditor owner, final NoteClip2 clip, final AutomationTypeRef automationType)
    {
        super(times, values, (Project2) owner.getAncestor(Project2.class));
        assert AssertUtil.check(owner != null);
        assert AssertUtil.check(clip != null);
        assert AssertUtil.check(automationType != null);
        this.clip = clip;
        this.owner = owner;
        this.automationType = automationType;
        this.track = owner.getTrack();
        assert AssertUtil.check(this.track != null);
    }

    @Override
    public void start()
    {
        super.start();
    }

    @Override
    public void cancel()
    {
        // Only a region that has already been updated owns a binding. Clearing it afterwards makes
        // a second cancel a no-op and lets a later update build a fresh binding and point.
        if (binding != null)
        {
            owner.removeBinding(binding);
            owner.repaint();
            binding = null;
        }
    }

    @Override
    protected Interval getRange()
    {
        final ClipEnvelope l = this.clip.findEnvelope(
            owner.getContext(), this.automationType, true);
        if (l != null && l.getCurve().getPointCount() > 0)
        {
            return super.getRange();
        }
        // With no envelope, or one whose curve has no points, the range is left open from zero to
        // the largest double.
        return new Interval(0.0, Double.MAX_VALUE);
    }

    @Override
    protected void updateRegion(final double time, final double length)
    {
        // The point's length is length minus time: for time 2.0 and length 5.0 the point gets 3.0.
        double timeFromStart = length - time;
        if (this.binding == null)
        {
            final AutomationLaneBase lane = owner.getLaneProvider().getLane(automationType, BeatUnit.BEATS);
            this.binding = AutomationBinding.create(clip, automationType);
            this.point = AutomationPoint2.create(time, timeFromStart, lane);
            this.binding.addPoint(this.point);
            owner.addBinding(this.binding);
        }
        else
        {
            this.point.setTime(time);
            this.point.setLength(timeFromStart);
        }
        this.owner.repaint();
    }

    @Override
    protected void addBreakpoint(final Breakpoint2 breakpoint)
    {
        // Needs updateRegion to have run first; before that, point is null and this throws
        // NullPointerException.
        this.point.getBreakpoints().add(breakpoint);
    }

    @Override
    protected Breakpoint2 createBreakpoint(final double time, final double val)
    {
        return this.owner.createBreakpoint(time, val, 0.0, this.automationType);
    }

    @Override
    protected double snapTime(final double time, final boolean before)
    {
        final ClipEnvelope l = this.clip.findEnvelope(
            owner.getContext(), this.automationType, true);
        // With no envelope there is nothing to snap to, so the requested time stays.
        if (l != null)
        {
            // Snaps to the nearest time on the envelope's curve, passing the before flag through
            // unchanged.
            return l.getCurve().findNearestTime(time, before);
        }
        return time;
    }
}
