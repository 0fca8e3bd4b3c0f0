package unnamed;

/**
 * The descriptor of the scaled values that volume, pan, send amount and glide time fields hold. Name and id are its own.
 */
public class GainScale extends ItemDescriptor {
    public static final GainScale INSTANCE = new GainScale();

    private GainScale() {
        super("gain_scale", 24676);
    }
}
