/*
 * Pairs a ChannelTrack with a time range and turns that range into a NoteClip2 on the track's
 * arrangement timeline. findOrCreateNote duplicates a timeline clip whose start and end match the
 * range exactly and copies automation lanes into the duplicate; otherwise it asks the timeline to
 * create a clip for the range. Afterwards it may set the clip's parameter range to cover the clip.
 */
package unnamed;

import com.drarovan.ramona.core.VisitPolicy;
import java.util.Comparator;
import java.util.List;

public class ClipSpan
{
    public static final Comparator COMPARATOR = new TimeComparator();
    private final ChannelTrack clip;
    double startTime;
    double endTime;

    public ClipSpan(final ChannelTrack clip, final double startTime, final double endTime)
    {
        // These invariants are checked only with assertions enabled: a non-null clip, finite times
        // and 0 ≤ start < end, which keeps getLength positive.
        assert (AssertUtil.check(startTime >= 0.0));
        assert (AssertUtil.check(clip != null));
        assert (AssertUtil.check(startTime < endTime));
        assert (AssertUtil.check(MathUtil.isFinite(startTime)));
        assert (AssertUtil.check(MathUtil.isFinite(endTime)));
        this.clip = clip;
        this.startTime = startTime;
        this.endTime = endTime;
    }
    
    public ChannelTrack getClip() {
        return this.clip;
    }
    
    public double getStartTime() {
        return this.startTime;
    }
    
    public double getEndTime() {
        return this.endTime;
    }
    
    public double getLength() {
        return this.endTime - this.startTime;
    }
    
    @Override
    public int hashCode() {
        // The sum is taken as a double and then truncated: clip hash 10, start 1.5 and end 2.25
        // give 13.75, hashed as 13. Equal spans have equal sums, so this agrees with equals.
        return (int)(this.clip.hashCode() + this.startTime + this.endTime);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == null || o.getClass() != this.getClass()) {
            return false;
        }
        final ClipSpan clipTime = (ClipSpan)o;
        return this.clip == clipTime.clip && this.startTime == clipTime.startTime && this.endTime == clipTime.endTime;
    }
    
    public NoteClip2 findOrCreateNote(final Filter filter) {
        final TimelineTrack2 timeline = this.clip.getArrangement().getTimeline();
        NoteClip2 noteClip2 = null;
        // The returned index may fall outside the timeline, for example -1 or size(), hence the
        // bounds check before getClipAt.
        final int clipIndex = timeline.findClipIndex(this.startTime);
        if (clipIndex >= 0 && clipIndex < timeline.size()) {
            final NoteClip2 clipAt = timeline.getClipAt(clipIndex);
            // Only an exact match on both ends is taken; a clip that merely overlaps the range
            // leads to a new clip.
            if (clipAt.getStartTime() == this.startTime && clipAt.getEndTime() == this.endTime) {
                noteClip2 = clipAt;
            }
        }
        NoteClip2 clipCreated;
        if (noteClip2 == null) {
            clipCreated = this.clip.getArrangement().getTimeline().createClip(this.startTime, this.endTime, filter, ClipMode.DEFAULT);
            // A newly created clip with no content yields null, and no parameter range is set.
            if (clipCreated.hasNoContent()) {
                return null;
            }
        }
        else {
            // reuse the clip that spans exactly this range
            clipCreated = noteClip2.duplicate(VisitPolicy.FILTERED);
            copyNotesToClip(noteClip2, this.clip, clipCreated, filter);
        }
        final EngineEvents paramContext = clipCreated.getTrack().getParamContext();
        // The range is set only when the context is not bypassed and the clip lasts at least 0.25;
        // shorter clips keep their current range.
        if (!paramContext.isBypassed() && clipCreated.getDuration() >= 0.25) {
            final DoubleRangeValue rangeValue = paramContext.getRangeValue();
            // The offset comes from the context owner's start time, not from this span's start.
            rangeValue.setOffset(paramContext.getOwner().getStartTime());
            rangeValue.setSpan(clipCreated.getDuration());
            rangeValue.setEnabled(true);
        }
        return clipCreated;
    }
    
    // copies each accepted, non-empty automation lane that the destination does not reference yet
    private static void copyNotesToClip(final NoteClip2 noteClip2, final ChannelTrack channelTrack, final NoteClip2 destinationClip, final Filter filter) {
        for (final PermanentAutomationLane permanentAutomationLane : (List<PermanentAutomationLane>) channelTrack.getAutomationLanes()) {
            final ClipSlot2 target = permanentAutomationLane.getTarget();
            // A lane whose target already has an absolute reference on the destination's track is
            // skipped, so at most one reference per target is added.
            final TimelineRefA timelineRefA = destinationClip.getTrack().findRef(target, AutomationTypeRef.ABSOLUTE, false);
            if (timelineRefA != null) {
                continue;
            }
            if (!filter.accepts(target)) {
                continue;
            }
            if (permanentAutomationLane.getLaneHolder().getLane().size() <= 0) {
                continue;
            }
            final TimelineRefA create = TimelineRefA.create(target, BeatUnit.BEATS);
            final AutomationLaneBase lane = permanentAutomationLane.getLaneHolder().getLane();
            final double startTime = noteClip2.getStartTime();
            final double endTime = noteClip2.getEndTime();
            // Only the source clip's section, from its start to its end, is copied, using the
            // destination clip's base value.
            create.getLane().copyInto(lane, startTime, endTime, destinationClip.getBaseValue(), target);
            final double n = endTime - startTime;
            final EngineEvents paramContext = destinationClip.getTrack().getParamContext();
            // Example: a source clip from 2.0 to 6.0 gives n = 4.0; the lane is attached only if
            // the context is bypassed and its range is not offset 0.0 with length 4.0.
            if (paramContext.isBypassed() && (paramContext.getRangeValue().getOffset() != 0.0 || paramContext.getRangeValue().getLength() != n)) {
                destinationClip.attachAutomation(create, true);
                create.getAutomationLane().getRangeValue().setSpan(n);
            }
            // The reference is added whether or not it was attached above.
            destinationClip.getTrack().addRef(create);
        }
    }
}
