package unnamed;

public abstract class DeviceStateAlt extends AbstractDescriptor implements LabelRef {
}
