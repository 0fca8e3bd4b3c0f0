package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The engine events of a clip's content (the content's member 2447): the times the engine plays the
 * content by, in the content's own time. Playback starts at the start time and runs to the end time,
 * or, while the events loop, on through the loop again and again; the clip lasts its clip length. The
 * range is the layer the notes are kept within while it is on; its offset is where the content starts
 * in its clip.
 */
public class ClipEngineEvents extends ModelObject implements EngineEvents, ClipData {
    private final PlaybackTimes start = new Time();
    private final PlaybackTimes end = new Time();
    private final PlaybackTimes clipLength = new Time();
    private final Range loop = new Range();
    private final Range range = new Range();
    private final TempoSettings tempoSettings = new TempoSettings();
    private int flags;
    private int timeSignature;
    private int layer;
    private double width;

    /** Events with no loop and no range, ending at their start. */
    public ClipEngineEvents() {
    }

    /** The clip the events play in: the closest clip above their content. */
    @Override
    public AutomatedClip getOwner() {
        final ModelObject content = getParent();
        return content instanceof TimedObject ? (AutomatedClip) ((TimedObject) content).findAncestorOfType(AutomatedClip.class)
                : findAncestor(AutomatedClip.class);
    }

    /** The note timeline of the content the events play. */
    @Override
    public EventTarget getSource() {
        return ((AbstractNoteClip) getParent()).getNoteTimeline();
    }

    @Override
    public EngineEvents getEngineEvents() {
        return this;
    }

    /** The events are bypassed while their content is turned off. */
    @Override
    public boolean isBypassed() {
        return getParent() instanceof AbstractNoteClip && !((AbstractNoteClip) getParent()).getEnabled();
    }

    @Override
    public PlaybackTimes getStart() {
        return start;
    }

    @Override
    public PlaybackTimes getEnd() {
        return end;
    }

    @Override
    public PlaybackTimes getClipLength() {
        return clipLength;
    }

    /** How long the clip plays the events: its clip length. */
    @Override
    public double getDuration() {
        return clipLength.get();
    }

    /** Playback starts where the events start. */
    @Override
    public MarkerItem getFirstBound() {
        return MarkerItem.create(start.get());
    }

    @Override
    public void resetOrigin() {
        start.set(0.0);
    }

    // ----- The loop

    @Override
    public DoubleRangeValue getLoop() {
        return loop;
    }

    @Override
    public DoubleRangeValue getLoopRange() {
        return loop;
    }

    @Override
    public boolean isLooping() {
        return loop.isEnabled();
    }

    @Override
    public boolean isLooped() {
        return isLooping();
    }

    @Override
    public boolean hasLoop() {
        return isLooping();
    }

    @Override
    public void setLooping(final boolean looping) {
        loop.setEnabled(looping);
    }

    /** The length of the loop played the number of times. */
    @Override
    public double getLoopLength(final int count) {
        return loop.getLength() * count;
    }

    /**
     * The pass through the loop that the clip time falls in: 0 until the loop end is first reached,
     * then 1, 2 ... A time on the loop end starts the next pass, or, with atStart false (the end of a
     * span), ends the pass before.
     */
    @Override
    public int loopIndexAt(final double time, final boolean atStart) {
        final double eventTime = start.get() + time;
        if (!isLooping() || loop.getLength() <= 0.0 || eventTime < loop.getEnd() || !atStart && eventTime == loop.getEnd()) {
            return 0;
        }
        final double passes = (eventTime - loop.getStart()) / loop.getLength();
        return atStart ? (int) Math.floor(passes) : (int) Math.ceil(passes) - 1;
    }

    @Override
    public int segmentIndexAt(final double time, final boolean atStart) {
        return loopIndexAt(time, atStart);
    }

    /** The events' own time at the clip time: from the start, wrapped back into the loop at each pass. */
    @Override
    public double toLocalTime(final double time, final boolean atStart) {
        return start.get() + time - loopIndexAt(time, atStart) * loop.getLength();
    }

    @Override
    public double mapTime(final double time, final boolean atStart) {
        return toLocalTime(time, atStart);
    }

    /** Where the events are at the end of a clip of the length. */
    @Override
    public double toEventLength(final double length, final boolean atStart) {
        return toLocalTime(length, atStart);
    }

    // ----- The range

    @Override
    public boolean isRangeEnabled() {
        return range.isEnabled();
    }

    /** The range of the events, read as the range of the clip data they are (the renderers' loop part). */
    @Override
    public RangeParams getRange() {
        return range;
    }

    /** The content the events play, as the clip data's content: the closest event above them. */
    @Override
    public CursorControl getContent() {
        return findAncestor(CursorControl.class);
    }

    @Override
    public DoubleRangeValue getRangeValue() {
        return range;
    }

    @Override
    public RangeParams getRangeParams() {
        return range;
    }

    @Override
    public DoubleRangeValue getCurve() {
        return range;
    }

    @Override
    public void setOffset(final double offset) {
        range.setOffset(offset);
    }

    // ----- Flags and the settings the events are played with

    @Override
    public int getFlags() {
        return flags;
    }

    @Override
    public void setFlags(final int flags) {
        this.flags = flags;
    }

    @Override
    public void setTimeSignature(final int signature) {
        this.timeSignature = signature;
    }

    @Override
    public TempoSettings getTempoSettings() {
        return tempoSettings;
    }

    @Override
    public void setLayer(final int layer) {
        this.layer = layer;
    }

    @Override
    public void setWidth(final double width) {
        this.width = width;
    }

    /** A time of the events. */
    private static final class Time implements PlaybackTimes {
        private double value;

        @Override
        public void assign(final double value) {
            this.value = value;
        }

        @Override
        public double get() {
            return value;
        }

        @Override
        public void set(final double value) {
            this.value = value;
        }

        @Override
        public void reset(final double value) {
            this.value = value;
        }

        @Override
        public double getValue() {
            return value;
        }

        @Override
        public void setValue(final double value) {
            this.value = value;
        }
    }

    /**
     * A span of the events' time: a start and a length within bounds (0 up to the clip length, or
     * lower once limited), an offset, and whether it is on (at first off). Its listeners hear of each change; its loop
     * listeners of each change of the events' loop.
     */
    private final class Range implements RangeParams {
        private double min;
        private double max = Double.MAX_VALUE;
        private double start;
        private double length;
        private double offset;
        private boolean enabled;
        private final List<ParameterValue> listeners = new ArrayList<>();
        private final List<ParameterValue> loopListeners = new ArrayList<>();

        private void changed() {
            for (final ParameterValue listener : new ArrayList<>(listeners)) {
                listener.eventOccurred(this);
            }
            if (this == loop) {
                for (final ParameterValue listener : new ArrayList<>(range.loopListeners)) {
                    listener.eventOccurred(this);
                }
            }
        }

        @Override
        public double getStart() {
            return start;
        }

        @Override
        public void setStart(final double start) {
            this.start = start;
            changed();
        }

        @Override
        public double getLength() {
            return length;
        }

        @Override
        public void setLength(final double length) {
            this.length = length;
            changed();
        }

        @Override
        public double getDuration() {
            return length;
        }

        @Override
        public double getSpan() {
            return length;
        }

        @Override
        public void setSpan(final double value) {
            setLength(value);
        }

        @Override
        public double getEnd() {
            return start + length;
        }

        @Override
        public void setEnd(final double end) {
            setLength(end - start);
        }

        @Override
        public void extendEnd(final double amount) {
            setLength(length + amount);
        }

        /** Lowers the upper bound to the maximum and ends the span there at the latest. */
        @Override
        public void limitTo(final double maximum) {
            max = Math.min(max, maximum);
            if (getEnd() > maximum) {
                setLength(Math.max(0.0, maximum - start));
            }
        }

        @Override
        public double getTime() {
            return start;
        }

        @Override
        public double getValue() {
            return start;
        }

        @Override
        public double getStartTick() {
            return start;
        }

        @Override
        public double getEndTick() {
            return getEnd();
        }

        /** What a span repeated moves by: its length. */
        @Override
        public double getStep() {
            return length;
        }

        @Override
        public double getOffset() {
            return offset;
        }

        @Override
        public void setOffset(final double offset) {
            this.offset = offset;
            changed();
        }

        /** Where the events' own time stands at the span's origin: its offset. */
        @Override
        public double getShape() {
            return offset;
        }

        @Override
        public double getMin() {
            return min;
        }

        @Override
        public double getMax() {
            return Math.min(max, ClipEngineEvents.this.getDuration());
        }

        @Override
        public double getMinimum() {
            return min;
        }

        @Override
        public double getMaximum() {
            return getMax();
        }

        @Override
        public double getMaxDisplay() {
            return getMax();
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public void setEnabled(final boolean enabled) {
            this.enabled = enabled;
            changed();
        }

        @Override
        public boolean isVisible() {
            return enabled;
        }

        @Override
        public boolean isActive() {
            return enabled && length > 0.0;
        }

        @Override
        public boolean isLoopEnabled() {
            return isLooping();
        }

        @Override
        public double getLoopStart() {
            return loop.getStart();
        }

        @Override
        public double getLoopLength() {
            return loop.getLength();
        }

        @Override
        public Object getOwner() {
            return ClipEngineEvents.this;
        }

        @Override
        public EngineEvents getTrack() {
            return ClipEngineEvents.this;
        }

        @Override
        public MuteableItem getItem() {
            return ClipEngineEvents.this.getOwner();
        }

        @Override
        public EventTimeline getTimeline() {
            return findAncestor(EventTimeline.class);
        }

        @Override
        public void addListener(final ParameterValue listener) {
            listeners.add(listener);
        }

        @Override
        public void removeListener(final ParameterValue listener) {
            listeners.remove(listener);
        }

        @Override
        public void addLoopListener(final ParameterValue listener) {
            loopListeners.add(listener);
        }

        @Override
        public void removeLoopListener(final ParameterValue listener) {
            loopListeners.remove(listener);
        }
    }
}
