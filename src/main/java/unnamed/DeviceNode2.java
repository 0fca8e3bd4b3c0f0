package unnamed;

import com.drarovan.ramona.core.DataObject;

import com.drarovan.ramona.core.ModelObject;

public interface DeviceNode2 extends DeviceViewState {

    void setValueFor(ModelObject editable, double value);

    void onEvent(ModelEvent event, ModelObject owner);

    double scaleValue(double value);

    Object getMapping();

    void setValue(ModelObject modelObject, double value);

    /** The source the node is linked to, or null for a node with none. */
    Object getLinkedSource();

    void applyValue(DataObject dataObject, double value);

}
