package unnamed;

import com.drarovan.ramona.core.MoveValidator;
import com.drarovan.ramona.core.PendingAction;

/**
 * The change of a take value of a lane (the value at a path, for a sub-step, with or without
 * release), run through the project's transaction queue. While it is the active transaction, a
 * further change of the same value of the same lane only updates its value, so that a drag
 * becomes one transaction (TakeLane.setTakeValue).
 */
public class SetTakeValueTransaction extends PendingAction {
    private final TakeLane target;
    private final String[] path;
    private final int subStep;
    private final boolean withRelease;
    private double value;

    public SetTakeValueTransaction(final TakeLane target, final String[] path, final int subStep,
            final boolean withRelease, final double value) {
        this.target = target;
        this.path = path;
        this.subStep = subStep;
        this.withRelease = withRelease;
        this.value = value;
    }

    public TakeLane getTarget() {
        return target;
    }

    public String[] getPath() {
        return path;
    }

    public int getSubStep() {
        return subStep;
    }

    public boolean isWithRelease() {
        return withRelease;
    }

    public double getValue() {
        return value;
    }

    public void setValue(final double value) {
        this.value = value;
    }

    /** The lane whose take value changes is the item the transaction works on. */
    @Override
    protected void visitItems(final MoveValidator visitor) {
        visitor.add(target);
    }
}
