package unnamed;

import java.util.List;

/**
 * The clip timeline of a track's arrangement: the timeline track that holds the arrangement's clips,
 * with the clip views the arrangement's users call.
 */
public class ClipTimeline extends TimelineTrack2 implements Timeline2 {
    /** The grid a clip of the timeline snaps to when it has no grid of its own. */
    private final DoubleValueBox gridValue = new DoubleValueBox(0.0);
    /** The ends of the range the timeline shows: from its start to where its last clip ends. */
    private final RangeValue lowerValue = new RangeEnd(() -> 0.0);
    private final RangeValue upperValue = new RangeEnd(() -> {
        double end = 0.0;
        for (final Object clip : getClipItems()) {
            end = Math.max(end, ((LengthedClip) clip).getEnd());
        }
        return end;
    });

    /** The notes selected on the timeline. */
    private final NoteSelection eventSelection = new NoteSelection();

    protected ClipTimeline() {
    }

    public static ClipTimeline create(final BeatUnit timeDomain) {
        final ClipTimeline timeline = new ClipTimeline();
        ClipTimelineType.CLIP_TIMELINE.initialize();
        timeline.setObjectType(ClipTimelineType.CLIP_TIMELINE);
        timeline.initTrack(timeDomain);
        timeline.onUpdate();
        return timeline;
    }

    public int getClipCount() {
        return getClipItems().size();
    }

    /** The timeline's content: its clips, as {@link #getClipItems()} gives them. */
    public List getContent() {
        return getClipItems();
    }

    /** The clips of the timeline, as the DAWproject exporter reads a track's clip lane. */
    public List getItems() {
        return getClipItems();
    }

    /** The number of events on the timeline, which are its clips. */
    public int getEventCount() {
        return getClipCount();
    }

    /** The clips of the timeline's lane, in the order of their times, as {@link #getClipItems()} gives them. */
    public List getLaneClips() {
        return getClipItems();
    }

    /**
     * A new note clip from start for the given length.
     */
    public NoteClip2 createNoteClip(final TimeValue start, final TimeValue length, final CurveShape shape) {
        return createNoteClip(start.getValue(), start.getValue() + length.getValue(), shape);
    }

    /**
     * A new audio clip from start for the given length.
     */
    public AudioClip2 createAudioClip(final TimeValue start, final TimeValue length, final CurveShape shape) {
        return createAudioClip(start.getValue(), start.getValue() + length.getValue(), shape);
    }

    /**
     * The clips that overlap the range from start to end, ends included, in the order of their times.
     */
    public List clipsInRange(final double start, final double end) {
        final List clips = new java.util.ArrayList();
        for (final Object clip : getClipItems()) {
            if (((LengthedClip) clip).getStart() <= end && ((LengthedClip) clip).getEnd() >= start) {
                clips.add(clip);
            }
        }
        return clips;
    }

    @Override
    public ObservableDouble getGridValue() {
        return gridValue;
    }

    @Override
    public RangeValue getLowerValue() {
        return lowerValue;
    }

    @Override
    public RangeValue getUpperValue() {
        return upperValue;
    }

    /** The events selected on the timeline: the notes selected on it, none at first. */
    @Override
    public NoteSelection getEventSelection() {
        return eventSelection;
    }

    /** The timeline's lane events: its clips, in the order of their times. */
    @Override
    public List getLaneEvents() {
        return getClipItems();
    }

    /** One end of the shown range: where it lies, and the amount it is moved by. */
    private static final class RangeEnd implements RangeValue {
        private final java.util.function.DoubleSupplier start;
        private double amount;

        RangeEnd(final java.util.function.DoubleSupplier start) {
            this.start = start;
        }

        @Override
        public double getStart() {
            return start.getAsDouble();
        }

        @Override
        public double getAmount() {
            return amount;
        }

        @Override
        public void setAmount(final double amount) {
            this.amount = amount;
        }
    }
}
