package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface AutomationLink extends AutomationHolder {
    Object getTarget();

    AutomationLaneBase getLane();

    Object getStartValue();

    Object getEndValue();

    PermanentAutomationLane getLaneRef();

    ModelObject duplicate();

    void setOwner(com.drarovan.flt.document.core.iface.ValueHolder valueHolder);

    void removeFrom(SettingsTarget target, boolean flag);
}
