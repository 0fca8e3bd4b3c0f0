package unnamed;

public interface Listener {

    boolean isAccessible();

    void onBeforeInsert(ListSetting listSetting, AbstractContainer abstractContainer, DeviceSlot2 deviceSlot2, int index);

    void onChildInserted(DeviceSlot2 deviceSlot2);

    void onBeforeRemove(ListSetting listSetting, AbstractContainer abstractContainer, DeviceSlot2 deviceSlot2, int index, boolean flag);

    void onBeforeRemoveAll(ListSetting listSetting, AbstractContainer abstractContainer);

    boolean isDisposed();
}
