package unnamed;

/**
 * Descriptor of the bus configurations a hardware audio source lists (its "bus_configuration"
 * elements, {@link BusConfiguration}). Name and id are its own.
 */
public class BusConfigurationType extends ItemDescriptor {
    public static final BusConfigurationType INSTANCE = new BusConfigurationType();

    private BusConfigurationType() {
        super("bus_configuration", 25307);
    }
}
