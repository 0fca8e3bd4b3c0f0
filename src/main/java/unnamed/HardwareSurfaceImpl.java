package unnamed;

public interface HardwareSurfaceImpl {
    void addControl(AbstractHardwareControl abstractHardwareControl);

    void addResourceOwner(ResourceOwner resourceOwner);

    void removeResourceOwner(ResourceOwner resourceOwner);
}
