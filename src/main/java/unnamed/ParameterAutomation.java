package unnamed;

public interface ParameterAutomation {
    Object getEvents();

    ClipSlot2 getSlot();

    boolean isFreeRunning();

    void setFreeRunning(boolean flag);

    AutomationLane getLane();

    boolean getType();

    void setTarget(com.drarovan.flt.document.core.iface.ValueHolder valueHolder);

    /** Takes this lane out of the clip settings' lane list that holds it. */
    void removeFrom(SettingsTarget settings, boolean flag);
}
