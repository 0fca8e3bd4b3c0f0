package unnamed;

public abstract class DeviceListProperties extends ChannelProperties implements PropertiesView {
}
