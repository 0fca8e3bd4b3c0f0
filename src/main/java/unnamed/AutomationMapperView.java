/*
 * Gets creation finished, reports consistency, and resolves a device descriptor to a device list
 * entry.
 */
package unnamed;

public interface AutomationMapperView {

    void completeCreation();

    boolean isConsistent();

    DeviceListEntry resolve(DeviceDescriptor desc);
}
