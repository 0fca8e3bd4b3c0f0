package unnamed;

public interface ParameterAutomation extends TimelineRefB, TimelineRefC {
    /** The lane's events, typed as the caller reads them (a list of points, or the engine's events). */
    <T> T getEvents();

    ClipSlot2 getSlot();

    boolean isFreeRunning();

    void setFreeRunning(boolean flag);

    /** The lane holding the automation's points, typed as the caller reads it. */
    <T extends AutomationLaneRef> T getLane();

    /** The kind of the lane's values (absolute, relative, ...), typed as the caller reads it. */
    <T> T getType();

    void setTarget(com.drarovan.flt.document.core.iface.ValueHolder valueHolder);

    /** Takes this lane out of the clip settings' lane list that holds it. */
    void removeFrom(SettingsTarget settings, boolean flag);
}
