/*
 * Writes breakpoints into the automation clip of a clip slot. The editor is set up on the first
 * insert, and each insert tracks the span of times touched. release finishes the editor and, in
 * looping mode, ends the clip change opened on the first insert and refreshes the range between
 * the earliest and latest breakpoint times.
 */
package unnamed;

public class ClipRangeTracker extends BreakpointWriter
{
	public ClipRangeTracker(ClipSlot2 source, double sourceEnd, boolean wrapTransition)
	{
		assert AssertUtil.check(source != null);
		assert AssertUtil.check(source.getTrack() != null);
		assert AssertUtil.check(source.getPointFactory() != null);
		// The end amount must lie from 0 to 1 inclusive; the shorter constructor takes it from the
		// slot.
		assert AssertUtil.check(sourceEnd >= 0.0D && sourceEnd <= 1.0D);
		this.source = source;
		looping = wrapTransition;
		amount = sourceEnd;
	}

	public ClipRangeTracker(ClipSlot2 source, boolean wrapTransition)
	{
		this(source, source.getAmount(), wrapTransition);
	}

	@Override
	public PointFactory getTimeline()
	{
		return source.getPointFactory();
	}

	@Override
	public void insert(Breakpoint2 b, boolean clusterWithoutWrap)
	{
		// On the first insert the slot's lane is taken from its slots; if there is none, absolute
		// automation is created and the lane is taken again.
		if (handle == null)
		{
			ChannelTrack track = source.getTrack();
			PermanentAutomationLane permanentLane = track.removeAutomationFromSlots(source);
			if (permanentLane == null)
			{
				track.createAutomation(source, AutomationTypeRef.ABSOLUTE, true);
				permanentLane = track.removeAutomationFromSlots(source);
			}
			assert AssertUtil.check(permanentLane != null);
			clip = track.getClipManager().getClip(source);
			assert AssertUtil.check(clip != null);
			AutomationLaneBase automationLane = clip.getLane();
			handle = new BreakpointEditor(automationLane, source.getPointFactory(), amount, looping);
			assert AssertUtil.check(handle != null);
			if (looping)
				clip.beginChange();
		}
		// Times widen the span: inserts at 2.0 and then 0.5 leave minTime 0.5 and maxTime 2.0.
		minTime = Math.min(b.getTime(), minTime);
		maxTime = Math.max(b.getTime(), maxTime);
		handle.insert(b, clusterWithoutWrap);
	}

	@Override
	public void release()
	{
		if (handle != null)
			handle.finish();
		// With no insert made, handle and clip are still null, so release does nothing.
		if (clip != null && looping)
		{
			clip.endChange();
			clip.refreshRange(minTime, maxTime);
		}
	}

	private final ClipSlot2 source;
	private BreakpointEditor handle;
	private final double amount;
	private final boolean looping;
	private double minTime;
	private double maxTime;
	private AutomationClip clip;

	{
		// Extreme starting values make the first breakpoint's time both the minimum and the
		// maximum.
		minTime = 1.7976931348623157E+308D;
		maxTime = -1.7976931348623157E+308D;
	}
}
