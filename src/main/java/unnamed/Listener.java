package unnamed;

import com.drarovan.ramona.core.ListProperty;

public interface Listener {

    boolean isAccessible();

    void onBeforeInsert(ListSetting listSetting, AbstractContainer abstractContainer, DeviceSlot2 deviceSlot2, int index);

    void onChildInserted(DeviceSlot2 deviceSlot2);

    void onBeforeRemove(ListSetting listSetting, AbstractContainer abstractContainer, DeviceSlot2 deviceSlot2, int index, boolean flag);

    void onBeforeRemoveAll(ListSetting listSetting, AbstractContainer abstractContainer);

    boolean isDisposed();

    /** The children list as a property, for observers of the list. */
    ListProperty getChildrenProperty();

    int getChildCount();

    /** The devices list as a property, for observers of the list. */
    ListProperty getDeviceDomain();

    /** The child at the position, as the item whose settings page it gives. */
    SettingsPageProvider getChildAsItem(int position);

    /** The domain of the children, as a resource reference. */
    AbstractRes getDomainRef();

    /** A copy of the container. */
    AbstractBase getDuplicate();
}
