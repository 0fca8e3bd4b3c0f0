package unnamed;

public class AssociationMatch {
    protected DeviceDescriptor deviceDescriptor;

    protected Association[] associations;

    public AssociationMatch(DeviceDescriptor deviceDescriptor, Association[] associations)
    {
        this.deviceDescriptor = deviceDescriptor;
        this.associations = associations;
    }
}
