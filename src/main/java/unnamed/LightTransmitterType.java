package unnamed;

/**
 * The kind of the light transmitters (LightTransmitter) a hardware control's settings hold: the
 * value type of its background light transmitter setting.
 */
public class LightTransmitterType extends ItemDescriptor {
    public static final LightTransmitterType INSTANCE = new LightTransmitterType();

    private LightTransmitterType() {
        super("light_transmitter", 24311);
    }

    @Override
    public Class getInstanceClass() {
        return LightTransmitter.class;
    }
}
