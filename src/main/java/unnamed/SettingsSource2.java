/*
 * Pairs a type getter with a typed copy for each level an object is seen as: resource, device
 * base, device element, device node, device component; the model object has a copy only, object
 * type a getter only. It also finishes creation, reports validity, adds parameters and returns a
 * child by index.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

import com.drarovan.flt.document.core.master.device.DeviceNodeType;

import com.drarovan.flt.document.core.master.device.DeviceElement;

import com.drarovan.flt.document.core.master.device.DeviceComponent;

public interface SettingsSource2 {

    ResType getResType();

    com.drarovan.ramona.core.Res copyRes();

    DeviceBaseType getDeviceBaseType();

    DeviceBase copyDeviceBase();

    DeviceElementType getDeviceElementType();

    DeviceElement copyDeviceElement();

    DeviceNodeType getDeviceNodeType();

    /**
     * The node copy is typed as DeviceBase, not as a device node class.
     */
    DeviceBase copyDeviceNode();

    DeviceComponentType getDeviceComponentType();

    DeviceComponent copyDeviceComponent();

    com.drarovan.ramona.core.ModelObject copyModelObject();

    ObjectType2 getObjectType();

    void finishCreation();

    boolean isValid();

    void addParameter(Object parameter);

    Object getChildAt(int index);
}
