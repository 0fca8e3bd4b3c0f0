package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the types of event timelines (note timelines): a timeline of this kind holds its events,
 * its preview events and its obliterated events, and says whether its events are interpolated and
 * whether it is polyphonic; each subclass gives these members. Property reads, writes and method
 * calls come in by member id: the subclasses handle their own ids and pass every other id here,
 * where no member answers it.
 */
public abstract class EventTimelineDescriptor extends ItemDescriptor {
    /** The shared list that the event timeline types' set-up pass fills with their properties. */
    protected static final List defaultProperties = new ArrayList();

    protected EventTimelineDescriptor(final String name, final int id) {
        super(name, id);
    }

    /** The type of action results and arguments that are timelines of this kind. */
    public ModelValueType getValueType() {
        return new ModelValueType(this);
    }

    private IllegalArgumentException unknown(final int id) {
        return new IllegalArgumentException("No member " + id + " in " + getName());
    }

    /** The set-up pass: adds this type's properties to the shared list. */
    public void initProperties() {
        addProperties(defaultProperties);
    }

    /** Adds the members every event timeline has; subclasses add theirs after this step. */
    protected void addProperties(final List properties) {
        addProperty(getEvents(), properties);
        addProperty(getPreviewEvents(), properties);
        addProperty(getObliteratedEvents(), properties);
        addProperty(getEventsAreInterpolated(), properties);
        addProperty(getIsPolyphonic(), properties);
    }

    protected final void addProperty(final Object member, final List properties) {
        if (member != null && !properties.contains(member)) {
            properties.add(member);
        }
    }

    public abstract Class getInstanceClass();

    public abstract String getTypeName();

    public abstract ListSetting getEvents();

    public abstract ListSetting getPreviewEvents();

    public abstract ListSetting getObliteratedEvents();

    public abstract ActionParameter getEventsAreInterpolated();

    public abstract ActionParameter getIsPolyphonic();

    public Object invokeMethod(final EventHolder holder, final int id, final List args) {
        throw unknown(id);
    }

    public Object invokeMethod(final TimelineObject timeline, final int id, final List args) {
        throw unknown(id);
    }

    public Object invokeMethod(final TimedObject object, final int id, final List args) {
        throw unknown(id);
    }

    public Object invokeMethod(final TimedContainer container, final int id, final List args) {
        throw unknown(id);
    }

    public Object invokeResourceMethod(final Res res, final int id, final List args) {
        throw unknown(id);
    }

    protected void setIntValue(final ModelObject object, final int id, final int value) {
        throw unknown(id);
    }

    public int getIntValue(final ModelObject object, final int id) {
        throw unknown(id);
    }

    public void setIntProperty(final Res res, final int id, final int value) {
        throw unknown(id);
    }

    protected void writeIntValue(final Res res, final int id, final int value) {
        throw unknown(id);
    }

    public int getIntProperty(final Res res, final int id) {
        throw unknown(id);
    }

    public void setStringProperty(final Res res, final int id, final String value) {
        throw unknown(id);
    }

    protected void setStringValue(final Res res, final int id, final String value) {
        throw unknown(id);
    }

    public String getStringProperty(final Res res, final int id) {
        throw unknown(id);
    }

    public void setTargetValue(final Res res, final int id, final ParameterValue value) {
        throw unknown(id);
    }

    public void setTargetProperty(final Res res, final int id, final ParameterValue value) {
        throw unknown(id);
    }

    public void setBindingValue(final Res res, final int id, final ParameterValue value) {
        throw unknown(id);
    }

    public void setBindingProperty(final Res res, final int id, final ParameterValue value) {
        throw unknown(id);
    }
}
