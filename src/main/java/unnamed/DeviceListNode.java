package unnamed;

import java.util.List;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public abstract class DeviceListNode extends com.drarovan.ramona.core.ModelObject {

    public abstract List getAll();

    public abstract ItemDescriptor asHandle();

    public abstract DeviceListEntry getItem(int index);

    public abstract DeviceListType asSource();

    public abstract DeviceListNode asList();

    public abstract com.drarovan.ramona.core.ModelObject asNode();

    public abstract ItemFactory asPeer();

    public abstract void completeCreation();

    protected abstract void reset();
}
