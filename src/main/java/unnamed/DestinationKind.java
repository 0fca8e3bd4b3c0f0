package unnamed;

/**
 * Descriptor of the destination the monitoring router sends to (its "destination" reference, a
 * {@link DestinationRef}). Name and id are its own.
 */
public class DestinationKind extends ItemDescriptor {
    public static final DestinationKind INSTANCE = new DestinationKind();

    private DestinationKind() {
        super("destination", 25303);
    }

    @Override
    public Class getInstanceClass() {
        return DestinationRef.class;
    }
}
