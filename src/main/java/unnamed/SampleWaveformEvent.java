package unnamed;

/**
 * The "sample_waveform_updated" signal of a note timeline: the timeline whose sample waveform
 * changed and the time range (from_time, to_time) in which it changed.
 */
public class SampleWaveformEvent {
    private final EventTarget target;
    private final double fromTime;
    private final double toTime;

    public SampleWaveformEvent(final EventTarget target, final double fromTime, final double toTime) {
        this.target = target;
        this.fromTime = fromTime;
        this.toTime = toTime;
    }

    public EventTarget getTarget() {
        return target;
    }

    public double getFromTime() {
        return fromTime;
    }

    public double getToTime() {
        return toTime;
    }
}
