package unnamed;

/**
 * The insertion of a visitor's content at an insertion point with the insert modifiers of a mask,
 * made ready before it runs: prepare asks the point whether the insertion may go ahead (as
 * {@link InsertionPoint2#insert} does first) and makes it the active point until cleanup, execute
 * inserts through the point. Set-up is due while the point would insert something.
 */
public class PointInsertOperation implements InsertOperation {
    private final InsertionPoint2 point;
    private final PluginSlot visitor;
    private final int modifiers;
    private final HeldLock lock = new HeldLock();

    public PointInsertOperation(final InsertionPoint2 point, final PluginSlot visitor, final int modifiers) {
        this.point = point;
        this.visitor = visitor;
        this.modifiers = modifiers;
    }

    @Override
    public boolean isValid() {
        return point.isAvailable();
    }

    @Override
    public Lock getLock() {
        return lock;
    }

    @Override
    public boolean needsSetup() {
        return point.getValue(visitor, modifiers) != null;
    }

    @Override
    public void prepare() throws InsertException {
        if (!point.prepareInsertion(visitor)) {
            throw new InsertException("The content can't be inserted at " + point);
        }
        point.setActive(true);
    }

    @Override
    public void cleanup() {
        point.setActive(false);
    }

    @Override
    public void execute(final Envelope completion) {
        try {
            point.insert(visitor, modifiers, null);
        } catch (final RuntimeException e) {
            completion.onFailure(e);
            return;
        }
        completion.onSuccess();
    }

    /** A lock that is held or not, as set. */
    private static final class HeldLock implements Lock {
        private boolean locked;

        @Override
        public boolean isLocked() {
            return locked;
        }

        @Override
        public void setLocked(final boolean locked) {
            this.locked = locked;
        }
    }
}
