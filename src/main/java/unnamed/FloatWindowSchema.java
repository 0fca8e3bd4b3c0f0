package unnamed;

/**
 * The descriptor of the windows a window group lists. Name and id are its own.
 */
public class FloatWindowSchema extends ItemDescriptor {
    public static final FloatWindowSchema INSTANCE = new FloatWindowSchema();

    private FloatWindowSchema() {
        super("float_window_schema", 24908);
    }
}
