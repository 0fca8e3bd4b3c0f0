package unnamed;

/**
 * The descriptor of the envelope, common parameter and modulation source mappings of a device mapping bank. Name and id are its own.
 */
public class EnvelopeMapping extends ItemDescriptor {
    public static final EnvelopeMapping INSTANCE = new EnvelopeMapping();

    private EnvelopeMapping() {
        super("envelope_mapping", 24909);
    }
}
