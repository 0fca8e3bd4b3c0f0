package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * A place where clipboard content or a dragged item can be inserted. Two insertion points are
 * equal when they are of compatible classes and insert into the same target; the one that is
 * active is where the next insertion goes.
 */
public abstract class InsertionPoint2 implements SlotWidget {
    private boolean active;

    /**
     * Whether content can be inserted here now.
     */
    public boolean isAvailable() {
        return true;
    }

    /**
     * Whether a drop here lands on the item at the point rather than beside it.
     */
    public boolean shouldDropOnto() {
        return false;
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
        return isSameAs(other);
    }

    /**
     * The same question under the names that kinds of points answer it by; by default a point
     * inserts into the same target only as itself.
     */
    protected boolean isSameAs(final InsertionPoint2 other) {
        return isSameInsertion(other);
    }

    protected boolean isSameInsertion(final InsertionPoint2 other) {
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
     * What an insertion here by the visitor would do with the insert modifiers of the mask held
     * (the content copied when COPY is among them); null when it would insert nothing.
     */
    public InsertionAction getValue(final PluginSlot visitor, final int modifiers) {
        final Set<InsertModifier> held = new HashSet<>();
        for (InsertModifier modifier : InsertModifier.iterableFrom(modifiers)) {
            held.add(modifier);
        }
        return dispatch(visitor, new ModifierState(held, InsertModifier.COPY.isSetIn(modifiers)));
    }

    /**
     * The insertion of the visitor's content here with the insert modifiers of the mask, made ready
     * before it runs; null when it would insert nothing.
     */
    public InsertOperation createOperation(final PluginSlot visitor, final int modifiers) {
        return getValue(visitor, modifiers) == null ? null : new PointInsertOperation(this, visitor, modifiers);
    }

    /**
     * The mask of the insert modifiers that change what the visitor inserts here (see
     * {@link InsertModifier#resolveMask}); 0 when it inserts nothing here.
     */
    public int getModifierMask(final PluginSlot visitor) {
        final InsertionAction plain = getValue(visitor, 0);
        if (plain == null) {
            return 0;
        }
        int allModifiers = 0;
        for (InsertModifier modifier : InsertModifier.all) {
            allModifiers |= modifier.getBit();
        }
        return InsertModifier.resolveMask(allModifiers, 0, this, visitor, plain);
    }

    /**
     * Whether the visitor's content can be inserted here: the point is available and an insertion
     * with no modifiers held would insert something.
     */
    public boolean accepts(final PluginSlot visitor) {
        return isAvailable() && getValue(visitor, 0) != null;
    }

    /**
     * The visitor type that {@link #dispatch} passes this point to; null for a point that takes no
     * visitor.
     */
    public Class getVisitorType() {
        return null;
    }

    /**
     * The insertion the visitor makes here with the given modifiers. Each kind of point passes
     * itself to the visitor type it takes; a point that takes no visitor inserts nothing.
     */
    protected InsertionAction dispatch(final PluginSlot visitor, final ModifierState modifierState) {
        return null;
    }

    /**
     * Whether the visitor's insertion here may go ahead now: by default, while the point is
     * available. Points whose target can refuse or must first be shown check it here.
     */
    public boolean prepareInsertion(final PluginSlot visitor) {
        return isAvailable();
    }

    /**
     * Inserts the visitor's content here with the insert modifiers of the mask held, through the
     * action (null where the insertion makes its own): only when the insertion may go ahead and
     * would insert something. The point is told of the insertion after it was made.
     */
    public void insert(final PluginSlot visitor, final int modifiers, final Action action) {
        if (!prepareInsertion(visitor)) {
            return;
        }
        final InsertionAction insertion = getValue(visitor, modifiers);
        if (insertion == null) {
            return;
        }
        if (insertion instanceof InsertionCommand) {
            ((InsertionCommand) insertion).run(action);
        } else if (insertion instanceof DropOperation) {
            ((DropOperation) insertion).apply(action);
        }
        onInsert(insertion);
        afterInsert(visitor);
    }

    /**
     * Told after the visitor's insertion here was made; the base point does nothing more, points
     * with a target to refresh do it here.
     */
    protected void afterInsert(final PluginSlot visitor) {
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

    /**
     * The point's own state, for its description; empty for a point with none.
     */
    protected String describe() {
        return "";
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + describe() + ")";
    }
}
