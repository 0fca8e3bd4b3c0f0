package unnamed;

import java.util.function.Consumer;

/**
 * What identifies a device entry of the device library: its index in the library's id table, its
 * creator and category, its flags, and the ids it stands for.
 */
public interface DeviceEntryIdentity {
    int getDeviceIndex();

    int getCreatorId();

    int getCategoryId();

    int getFlags();

    /** Hands each id the entry stands for to the consumer. */
    void collectIds(Consumer consumer);
}
