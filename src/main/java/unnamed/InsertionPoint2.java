package unnamed;

/**
 * A place where clipboard content or a dragged item can be inserted. Two insertion points are
 * equal when they are of compatible classes and insert into the same target; the one that is
 * active is where the next insertion goes.
 */
public abstract class InsertionPoint2 {
    private boolean active;

    /**
     * Whether content can be inserted here now.
     */
    public boolean isAvailable() {
        return true;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    /**
     * Whether the other point inserts into the same target as this one. Only called for points of
     * a compatible class.
     */
    protected boolean isSameTarget(final InsertionPoint2 other) {
        return other == this;
    }

    protected boolean isCompatible(final InsertionPoint2 other) {
        return other.getClass() == getClass();
    }

    protected boolean isEqualTo(final InsertionPoint2 other) {
        return isSameTarget(other);
    }

    protected boolean matches(final InsertionPoint2 other) {
        return isCompatible(other) && isEqualTo(other);
    }

    /**
     * Told after an insertion at this point was made; the action describes it. Points that keep
     * state about their target update it here.
     */
    protected void onInsert(final InsertionAction action) {
        active = false;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof InsertionPoint2 && matches((InsertionPoint2) other);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
