package unnamed;

import com.drarovan.flt.document.core.master.device.LockHandle;
import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.LockInfo;

/**
 * Declares a lock of an object type: a named, numbered lock that each object of the type holds and
 * that guards one of its lists against changes while it is traversed.
 */
public class LockDef extends ItemFactory implements LockHandle, Property, Lock {

    public LockDef(final String name, final int id, final ItemFactory owner) {
        super(name, id, owner, 0);
    }

    /** The type that declares the lock, as its members' getDeclaringType gives it. */
    @Override
    public ItemFactory getDeclaringType() {
        return getDeclaringItem();
    }

    /** Whether the type that declares the lock has collected it as its own. */
    private boolean declared;

    @Override
    public void markDeclared() {
        declared = true;
    }

    public boolean isDeclared() {
        return declared;
    }

    @Override
    public Object getOwner() {
        return getDeclaringType();
    }

    /** The lock of this declaration that the object holds, as the object's type tells it. */
    public LockInfo getLock(final Callback object) {
        return object.getObjectType().getLockInfo(object, getId());
    }
}
