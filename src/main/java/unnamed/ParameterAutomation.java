package unnamed;

public interface ParameterAutomation extends TimelineRefB, TimelineRefC {
    /** The lane's events (a list of points, or the engine's events), which callers cast as they read them. */
    Object getEvents();

    ClipSlot2 getSlot();

    boolean isFreeRunning();

    void setFreeRunning(boolean flag);

    /** The lane holding the automation's points, typed as the caller reads it. */
    <T extends AutomationLaneRef> T getLane();

    /**
     * The kind of the lane's values (absolute, relative, ...); a lane that is a model object gives
     * its object type under this name, so callers cast what they read.
     */
    Object getType();

    void setTarget(com.drarovan.flt.document.core.iface.ValueHolder valueHolder);

    /** Takes this lane out of the clip settings' lane list that holds it. */
    void removeFrom(SettingsTarget settings, boolean flag);
}
