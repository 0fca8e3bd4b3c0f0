package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class TrackDefinition extends Channel3 implements ParameterHolderType {
    public static final TrackDefinition INSTANCE = new TrackDefinition();

    private TrackDefinition() {
        super("track", 0);
    }
}
