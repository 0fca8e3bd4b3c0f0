package unnamed;

/**
 * An absolute automation timeline of a clip: ties an automation target to the clip's own lane of
 * events for it, in the clip's time unit. A clip's settings list these refs as its absolute and
 * detached lanes; the additive and multiplicative ones are {@link TimelineRefB} and
 * {@link TimelineRefC}.
 */
public class TimelineRefA implements AutomationEntry, AutomationItem, TimelineRefF, ParameterAutomation {

    private ClipSlot2 target;
    private BeatUnit unit;
    private AutomationLaneBase lane;
    private AutomationLane2 eventLane;
    private EngineEvents automationLane;
    private boolean freeRunning;
    private final TimeRange timeRange = new TimeRange();

    public static TimelineRefA create(final ClipSlot2 target, final BeatUnit unit) {
        final TimelineRefA ref = new TimelineRefA();
        ref.init(target, unit);
        return ref;
    }

    protected TimelineRefA() {
    }

    protected final void init(final ClipSlot2 target, final BeatUnit unit) {
        this.target = target;
        this.unit = unit;
    }

    public ClipSlot2 getSlot() {
        return target;
    }

    public ClipSlot2 getTarget() {
        return target;
    }

    @Override
    public AutomationSlot getAutomationSlot() {
        return target;
    }

    @Override
    public ModulatableValueAtom getParameter() {
        return target.getAtom();
    }

    /** Points the ref at another slot (the callers hand a slot as its value holder). */
    @Override
    public void setTarget(final com.drarovan.flt.document.core.iface.ValueHolder valueHolder) {
        this.target = (ClipSlot2) valueHolder;
    }

    /** The ref is an absolute timeline (its settings list it as an absolute or a detached lane). */
    @Override
    public AutomationTypeRef getType() {
        return AutomationTypeRef.ABSOLUTE;
    }

    /** Takes the ref out of the settings' absolute lanes, or else out of their detached lanes. */
    @Override
    public void removeFrom(final SettingsTarget settings, final boolean flag) {
        if (settings.indexOfLane(this) != -1) {
            settings.removeLane(this, flag);
        } else if (settings.indexOfDetachedLane(this) != -1) {
            settings.removeDetachedLane(this, flag);
        }
    }

    public BeatUnit getUnit() {
        return unit;
    }

    @Override
    public AutomationLaneBase getLane() {
        return lane;
    }

    public void setLane(final AutomationLaneBase lane) {
        this.lane = lane;
    }

    @Override
    public AutomationLane2 getEventLane() {
        return eventLane;
    }

    public void setEventLane(final AutomationLane2 eventLane) {
        this.eventLane = eventLane;
    }

    /**
     * The events the ref plays: its event lane, which tells whether they loop.
     */
    public AutomationLane2 getEvents() {
        return eventLane;
    }

    /** The timeline the ref ties its target to: its event lane. */
    @Override
    public AutomationLane2 getTimeline() {
        return eventLane;
    }

    public EngineEvents getAutomationLane() {
        return automationLane;
    }

    public void setAutomationLane(final EngineEvents automationLane) {
        this.automationLane = automationLane;
    }

    public boolean isFreeRunning() {
        return freeRunning;
    }

    public void setFreeRunning(final boolean freeRunning) {
        this.freeRunning = freeRunning;
    }

    public TimeRange getTimeRange() {
        return timeRange;
    }

    /**
     * The span of the ref's own timeline: its start and length in the ref's unit.
     */
    public static final class TimeRange {
        private final Value start = new Value();
        private final Value length = new Value();

        public Value getStart() {
            return start;
        }

        public Value getLength() {
            return length;
        }
    }

    /** One held time value of a {@link TimeRange}. */
    public static final class Value {
        private double value;

        public double getValue() {
            return value;
        }

        public void setValue(final double value) {
            this.value = value;
        }
    }
}
