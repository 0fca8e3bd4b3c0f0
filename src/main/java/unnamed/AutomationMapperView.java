package unnamed;

public interface AutomationMapperView {

    void completeCreation();

    boolean isConsistent();

    void reset();

    DeviceListEntry resolve(DeviceDescriptor desc);
}
