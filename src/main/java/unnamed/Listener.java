package unnamed;

import com.drarovan.ramona.core.ListProperty;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public interface Listener {
    boolean isAccessible();

    ListProperty getChildrenProperty();

    int getChildCount();

    void onBeforeInsert(ListSetting listSetting, AbstractContainer abstractContainer, DeviceSlot2 deviceSlot2, int index);

    void onChildInserted(DeviceSlot2 deviceSlot2);

    void onBeforeRemove(ListSetting listSetting, AbstractContainer abstractContainer, DeviceSlot2 deviceSlot2, int index, boolean flag);

    void onBeforeRemoveAll(ListSetting listSetting, AbstractContainer abstractContainer);

    boolean isDisposed();

    ListProperty getDeviceDomain();

    SettingsPageProvider getChildAsItem(int position);

    AbstractDescriptor getDomainView();

    com.drarovan.ramona.core.Res getCopyView();

    AbstractRes getDomainRef();

    AbstractModelObject getSelf();

    EngineObjectDescriptor getTarget();

    AbstractBase getDuplicate();

    ModelObject getItem();

    ItemFactory getOwner();
}
