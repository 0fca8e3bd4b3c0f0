package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class EmptyMarker extends WorkflowLayer implements ItemKind {
    public static final EmptyMarker VALUE = new EmptyMarker();

    private EmptyMarker() {
        super("empty_marker", 0);
    }

    /** As an item's kind, the marker ranks by its type number. */
    @Override
    public int ordinal() {
        return getTypeId();
    }
}
