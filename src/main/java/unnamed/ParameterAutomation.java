package unnamed;

public interface ParameterAutomation {
    Object getEvents();

    ClipSlot2 getSlot();

    boolean isFreeRunning();

    void setFreeRunning(boolean flag);

    AutomationLane getLane();

    boolean getType();

    void setTarget(com.drarovan.flt.document.core.iface.ValueHolder valueHolder);
}
