/*
 * Gives copyable models their copy and clone: copy runs a new DuplicationSession over this object
 * cast to CopyableModel, so a subclass must be one or the cast throws ClassCastException, and
 * clone just returns copy.
 */
package unnamed;

import com.drarovan.ramona.core.Copyable;

public abstract class AbstractCopyableBase extends AbstractDoubleParameter8 implements Copyable {
    protected AbstractCopyableBase() {
    }

    protected final void onCopied() {
    }

    @Override
    public CopyableModel copy() {
        com.drarovan.ramona.core.DuplicationSession s = new com.drarovan.ramona.core.DuplicationSession();
        return (CopyableModel) s.duplicate((CopyableModel) this);
    }

    public CopyableModelKind getDefaultKind() {
        return CopyableModelKind.INSTANCE;
    }

    @Override
    public Object clone() {
        return copy();
    }
}
