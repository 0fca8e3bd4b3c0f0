package unnamed;

/**
 * Descriptor of the multisamples a zone group refers to (MultisampleZoneGroupProperties'
 * "multisample" reference). Name and id are its own.
 */
public class MultisampleType extends ItemDescriptor {
    public static final MultisampleType INSTANCE = new MultisampleType();

    private MultisampleType() {
        super("multisample", 25309);
    }
}
