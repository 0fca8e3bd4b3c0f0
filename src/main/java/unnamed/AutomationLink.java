package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A clip's link to the automation of one parameter: a model object (copied and registered when a
 * device is copied, owned by the slot's value holder) that holds the lane and its values.
 */
public abstract class AutomationLink extends ModelObject implements AutomationHolder, ClipAutomation, ModulationLink, ModulationRef {
    public abstract Object getTarget();

    public abstract AutomationLaneBase getLane();

    public abstract Object getStartValue();

    public abstract Object getEndValue();

    public abstract PermanentAutomationLane getLaneRef();

    /** A deep copy of this link, as a link. */
    public AutomationLink duplicate() {
        return (AutomationLink) copyModelObject();
    }

    public abstract void setOwner(com.drarovan.flt.document.core.iface.ValueHolder valueHolder);

    public abstract void removeFrom(SettingsTarget target, boolean flag);

    /**
     * A new point of the clip's automation at the time with the value, for the slot's automation
     * of the type; it belongs to no lane until a writer adds it to one.
     */
    public AutomationPoint2 createPoint(final NoteClip2 clip, final double time, final double value,
        final ClipSlot2 slot, final AutomationTypeRef type) {
        return AutomationPoint2.create(time, value, null);
    }
}
