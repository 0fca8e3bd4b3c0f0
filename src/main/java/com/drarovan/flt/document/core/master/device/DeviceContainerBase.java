package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import unnamed.DeviceBinding;

/**
 * Base of an object that reaches a device through a device access and a binding (Ear). Built as a
 * model object is: initialize, then finishInit.
 */
public abstract class DeviceContainerBase extends ModelObject {

    private DeviceAccess deviceAccess;

    private DeviceBinding deviceBinding;

    private final List<Item> items = new ArrayList<>();

    protected void initialize(DeviceAccess deviceAccess, DeviceBinding deviceBinding) {
        super.initialize();
        this.deviceAccess = deviceAccess;
        this.deviceBinding = deviceBinding;
    }

    /** Told once the container is initialized: it starts out holding no items. */
    protected void onInitialized() {
        items.clear();
    }

    /** The items the container holds, in the order they were added. */
    public List<Item> getItems() {
        return items;
    }

    public void addItem(final Item item) {
        items.add(item);
    }

    public void removeItem(final Item item) {
        items.remove(item);
    }

    /** An item of a container: it streams what it holds. */
    public interface Item {
        Stream streamContents();
    }
}
