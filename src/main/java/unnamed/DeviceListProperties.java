/*
 * Channel properties that also serve as a properties view; the constructor only passes the name
 * and id through.
 */
package unnamed;

public abstract class DeviceListProperties extends ChannelProperties implements PropertiesView {
    protected DeviceListProperties(final String name, final int id) {
        super(name, id);
    }
}
