/*
 * A single shared setting whose options are the WindowFunctionParam constants; apply hands each
 * binding to the constant it holds.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public class WindowFunction extends BaseSetting {
    public static final WindowFunction DEFAULT = new WindowFunction();

    private WindowFunction() {
        super("window_function", 3873);
    }

    public WindowFunctionParam[] getValues() {
        return WindowFunctionParam.values();
    }

    /**
     * The window function at the given position of the options.
     */
    public WindowFunctionParam fromIndex(final int index) {
        // An index below zero or not below the number of constants throws
        // ArrayIndexOutOfBoundsException.
        return getValues()[index];
    }

    /**
     * Casts the binding's value to WindowFunctionParam, so any other value throws
     * ClassCastException; a constant accepts one binding, and a second one trips its assertion
     * when assertions are on.
     */
    @Override
    protected void apply(ActionBinding binding) {
        ((WindowFunctionParam) binding.getValue()).apply(binding);
    }

    @Override
    public NamedBinding[] getOptions() {
        return getValues();
    }
}
