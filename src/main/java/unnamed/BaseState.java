package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class BaseState {
    public abstract void attach(AbstractHardwareControl abstractHardwareControl);

    public abstract boolean isActive();

    public abstract void beginTouch(int index);

    public abstract void endTouch(int index);

    public abstract ItemDescriptor getItemDescriptor();

    public abstract Res copyRes();

    public abstract Layer getLayer();

    public abstract BaseState copyState();

    public abstract ModelObject copyModelObject();

    public abstract ItemFactory getItemFactory();
}
