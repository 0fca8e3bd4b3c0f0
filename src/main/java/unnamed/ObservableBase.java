package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Base of the observable model objects and parameters.
 */
public abstract class ObservableBase extends com.drarovan.ramona.core.ModelObject {

    /*
     * The object's descriptor and copy under the types its subclasses hand them back as (the
     * descriptor is each of these kinds; see getDescriptor and copyModelObject).
     */

    public ItemDescriptor createDescriptor() {
        return getDescriptor();
    }

    public ItemDescriptor getKind2() {
        return getDescriptor();
    }

    public ItemFactory getContext2() {
        return getDescriptor();
    }

    public CategoryFilterBase asFilterBase() {
        return (CategoryFilterBase) getDescriptor();
    }

    public ValueSource asValueSource() {
        return (ValueSource) getDescriptor();
    }

    public ResourceRef3 asRef() {
        return (ResourceRef3) getDescriptor();
    }

    public ObservableBase asParameter() {
        return (ObservableBase) copyModelObject();
    }

    public ItemHandle asItem() {
        return (ItemHandle) copyModelObject();
    }

    public DeviceRef asDeviceRef() {
        return (DeviceRef) copyModelObject();
    }

    public Res copy2() {
        return copyModelObject();
    }

    public ObservableBase copy3() {
        return (ObservableBase) copyModelObject();
    }

    public ModelObject copy4() {
        return copyModelObject();
    }
}
