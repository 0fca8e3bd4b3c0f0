package unnamed;

import com.drarovan.controlsurface.prefs.NamedValueListeners;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the items that lie on a take lane: the comp regions that say which take plays where, and
 * the voice stacks. An item has a position and a duration on the lane, an offset into its content,
 * the take lane it belongs to and the event it was made from, as CompRegionDescriptor routes them
 * by id (38 position, 687 duration, 11719 offset, 11704 take lane, 11717 original event).
 * Listeners bound to a property hear of each change of it.
 */
public abstract class AbstractTakeLane extends LengthedClip {
    private final NamedValueListeners listeners = new NamedValueListeners();
    private final List voices = new ArrayList();
    double offset;
    AbstractTimelineNode takeLane;
    AbstractTakeLane originalEvent;

    protected AbstractTakeLane() {
    }

    public double getPosition() {
        return getStart();
    }

    public void setPosition(final double value) {
        if (getStart() != value) {
            setStart(value);
            listeners.changed("position", value);
        }
    }

    @Override
    public void setDuration(final double value) {
        if (getDuration() != value) {
            super.setDuration(value);
            listeners.changed("duration", value);
        }
    }

    public double getOffset() {
        return offset;
    }

    public void setOffset(final double value) {
        if (offset != value) {
            offset = value;
            listeners.changed("offset", value);
        }
    }

    public void updateOffset(final double value) {
        setOffset(value);
    }

    /**
     * The boundary of a region is its start: moving it keeps the region's end where it is.
     */
    public double getBoundary() {
        return getStart();
    }

    public void setBoundary(final double value) {
        final double end = getStart() + getDuration();
        setPosition(value);
        setDuration(end - value);
    }

    /** The take lane the region lies in; the descriptor reads it as a model object, a take group as a TakeLane. */
    @SuppressWarnings("unchecked")
    public <T> T getTakeLane() {
        return (T) takeLane;
    }

    public void setTakeLane(final NumericParameterAccess value) {
        assignTakeLane((AbstractTimelineNode) value);
    }

    public void assignTakeLane(final AbstractTimelineNode value) {
        if (takeLane != value) {
            takeLane = value;
            listeners.changed("takeLane", value);
        }
    }

    /** Whether the take lane lies inside an object of the type. */
    public boolean isInside(final Class type) {
        return hasAncestorOfType(type);
    }

    /** A copy of the take lane, made through a new duplication session. */
    public AbstractTakeLane duplicate() {
        return (AbstractTakeLane) new com.drarovan.ramona.core.DuplicationSession().duplicate(this);
    }

    /** The take this lane was copied from, null for a lane that is no copy. */
    private TakeReference rememberedTake;

    public TakeReference getRememberedTake() {
        return rememberedTake;
    }

    /** Keeps the take the lane was copied from. */
    public void rememberTake(final TakeReference take) {
        this.rememberedTake = take;
    }

    public AbstractTakeLane getOriginalEvent() {
        return originalEvent;
    }

    public void setOriginalEvent(final LengthedClip value) {
        assignOriginalEvent((AbstractTakeLane) value);
    }

    public void assignOriginalEvent(final AbstractTakeLane value) {
        if (originalEvent != value) {
            originalEvent = value;
            listeners.changed("originalEvent", value);
        }
    }

    /**
     * The voices of a voice stack, in the order they were stacked.
     */
    public List getVoices() {
        return voices;
    }

    public void setPositionEnvelopeValue(final ParameterValue listener) {
        listeners.listen("position", listener);
    }

    public void setPositionEnvelopeField(final ParameterValue listener) {
        listeners.unlisten("position", listener);
    }

    public void setDurationEnvelopeValue(final ParameterValue listener) {
        listeners.listen("duration", listener);
    }

    public void setDurationEnvelopeField(final ParameterValue listener) {
        listeners.unlisten("duration", listener);
    }

    public void setOffsetEnvelopeValue(final ParameterValue listener) {
        listeners.listen("offset", listener);
    }

    public void setOffsetEnvelopeField(final ParameterValue listener) {
        listeners.unlisten("offset", listener);
    }

    public void setTakeLaneEnvelopeInput(final ParameterValue listener) {
        listeners.listen("takeLane", listener);
    }

    public void setTakeLaneEnvelopeOutput(final ParameterValue listener) {
        listeners.unlisten("takeLane", listener);
    }
}
