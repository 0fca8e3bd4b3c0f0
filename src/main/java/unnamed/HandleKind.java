package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class HandleKind extends BaseItemType implements HandleInfo {
    public static final HandleKind INSTANCE = new HandleKind();

    private HandleKind() {
        super("handle", 0);
    }
}
