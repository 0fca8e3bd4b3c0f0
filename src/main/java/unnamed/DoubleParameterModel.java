/*
 * Declares what a double parameter model offers: disposing of it, creating value and scope
 * references, and reaching its owner, point factory and item factory. Each descriptor getter
 * (item, value object, setting object, scalar, mapping action) is paired with a copy method that
 * returns the object as the type matching that level.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.SettingObject;
import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.FunctionScope;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ValueObject;

public interface DoubleParameterModel {
    void dispose();

    DoubleValueParameter createValueRef();

    FunctionScope createScopeRef();

    ItemDescriptor getItemDescriptor();

    Res copyRes();

    OwnerObject getOwner();

    ValueObjectDescriptor getValueObjectDescriptor();

    ValueObject copyValueObject();

    PointFactory getPointFactory();

    SettingObjectDescriptor getSettingObjectDescriptor();

    SettingObject copySettingObject();

    ScalarDescriptor getScalarDescriptor();

    ScalarObject copyScalar();

    MappingAction getMappingAction();

    DeviceMapping copyDeviceMapping();

    ModelObject copyModelObject();

    ItemFactory getItemFactory();
}
