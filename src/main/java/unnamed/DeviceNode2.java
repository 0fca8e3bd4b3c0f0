package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface DeviceNode2 extends DeviceViewState {
    void attach();

    void onStateChanged(ModelObject target, boolean beginning);

    void setValueFor(ModelObject editable, double value);

    Editor getEditor();

    void onEvent(ModelEvent event, ModelObject owner);

    void invalidate();

    double scaleValue(double value);

    boolean getMapping();

    boolean getLinkedSource();
}
