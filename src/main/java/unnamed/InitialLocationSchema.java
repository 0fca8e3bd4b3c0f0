package unnamed;

/**
 * The descriptor of the initial location object of a file reference. Name and id are its own.
 */
public class InitialLocationSchema extends ItemDescriptor {
    public static final InitialLocationSchema INSTANCE = new InitialLocationSchema();

    private InitialLocationSchema() {
        super("initial_location_schema", 24903);
    }
}
