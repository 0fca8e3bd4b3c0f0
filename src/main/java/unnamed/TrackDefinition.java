package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class TrackDefinition extends Channel3 implements ParameterHolderType {
    public static final TrackDefinition INSTANCE = new TrackDefinition();

    private TrackDefinition() {
        super("track", 0);
    }
}
