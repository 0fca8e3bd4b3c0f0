package unnamed;

/**
 * The automation of one type that a clip holds for a slot: its type, the time unit of the slot it
 * automates, the beat unit its points are timed in, and the lane that holds its points.
 */
public class AutomationEnvelope {
    private final AutomationTypeRef type;
    private final Object timeUnit;
    private final BeatUnit beatUnit;
    private AbstractLane lane;

    protected AutomationEnvelope(final AutomationTypeRef type, final Object timeUnit, final BeatUnit beatUnit) {
        this.type = type;
        this.timeUnit = timeUnit;
        this.beatUnit = beatUnit;
    }

    /** A new envelope of the type, for a slot of the time unit, timed in the beat unit. */
    public static AutomationEnvelope create(final AutomationTypeRef type, final Object timeUnit, final BeatUnit beatUnit) {
        return new AutomationEnvelope(type, timeUnit, beatUnit);
    }

    public AutomationTypeRef getType() {
        return type;
    }

    public Object getTimeUnit() {
        return timeUnit;
    }

    public BeatUnit getBeatUnit() {
        return beatUnit;
    }

    /** The lane of the envelope's points, as {@link #setLane} stored it. */
    public AbstractLane getLane() {
        return lane;
    }

    public void setLane(final AbstractLane lane) {
        this.lane = lane;
    }
}
