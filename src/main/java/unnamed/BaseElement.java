package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * Base of the model elements that hold a mapping value; they are disposed and described as model
 * objects.
 */
public abstract class BaseElement extends com.drarovan.ramona.core.ModelObject {

    public abstract com.drarovan.ramona.core.BooleanValueParameter getStore();




    public abstract BaseElement asBase();

    public abstract BindingSpec getSpec();

    public abstract Binding getBinding();

    public abstract MappingAction getMappingAction();

    public abstract DeviceMapping getInfo();

    public abstract com.drarovan.ramona.core.ModelObject getResult();

    public abstract ItemFactory getFlags();


    public abstract boolean isWritable();
}
