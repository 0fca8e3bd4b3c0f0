package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceParameter;
import com.drarovan.flt.document.core.master.device.ParameterDescriptor;
import com.drarovan.ramona.core.CopyableObject;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ValueObject;

public interface IntValueHolder {
    void destroy();

    boolean isDestroyed();

    boolean isAccessible();

    ClassDescriptor getClassDescriptor();

    CopyableObject copyObject();

    ParameterDescriptor getParameterDescriptor();

    DeviceParameter copyParameter();

    ValueDescriptor getValueDescriptor();

    ValueObject copyValue();

    ModelObject copyModel();

    TypeDescriptor getTypeDescriptor();

    AbstractEventHandler createParameterView(DeviceBinding entity);

    void setValue(int entity);

    int getValue();
}
