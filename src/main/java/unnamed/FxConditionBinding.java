/*
 * Binding that turns a ConditionSource into a BooleanSupplier: an FxCondition supplies its
 * evaluate method, and any other source yields null.
 */
package unnamed;

import java.util.function.BooleanSupplier;

class FxConditionBinding extends FxBindingBase {
    public FxConditionBinding(final FxBindingOwner fxBindingOwner, final boolean b) {
        super(fxBindingOwner, b);
    }

    @Override
    protected BooleanSupplier createSupplier(final ConditionSource set) {
        if (!(set instanceof FxCondition)) {
            return null;
        }
        return ((FxCondition)set)::evaluate;
    }
}
