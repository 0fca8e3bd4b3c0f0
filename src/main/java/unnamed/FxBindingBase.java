package unnamed;

import java.util.function.BooleanSupplier;

/**
 * A binding of an effect owner to a condition: it holds the owner and a flag, and a subclass makes
 * the supplier that evaluates a condition source.
 */
abstract class FxBindingBase {
    private final FxBindingOwner owner;
    private final boolean flag;

    protected FxBindingBase(final FxBindingOwner owner, final boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    public FxBindingOwner getOwner() {
        return owner;
    }

    public boolean getFlag() {
        return flag;
    }

    protected abstract BooleanSupplier createSupplier(ConditionSource set);
}
