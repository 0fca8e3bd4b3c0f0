package unnamed;

/**
 * Descriptor of the locks a user holds on parts of a shared document; the requests that hand locks
 * from one user to another list them.
 */
public class LockType extends ItemDescriptor<LockData> {
    public static final LockType INSTANCE = new LockType();

    private LockType() {
        super("lock", 0);
    }

    @Override
    public Class getInstanceClass() {
        return LockData.class;
    }
}
