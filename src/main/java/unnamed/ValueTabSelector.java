package unnamed;

import com.drarovan.ramona.core.BooleanValueParameter;

import java.util.function.Function;

/**
 * A row of tabs, one for each of the values a parameter can take; the tab of a value shows the
 * icon and the label the providers give for it.
 */
public class ValueTabSelector extends Target {
    private final BooleanValueParameter parameter;
    private final Object[] values;
    private Function iconProvider;
    private Function labelProvider;
    private IconTextModeValue displayMode;

    public static ValueTabSelector create(final BooleanValueParameter parameter, final Object[] values) {
        return new ValueTabSelector(parameter, values);
    }

    protected ValueTabSelector(final BooleanValueParameter parameter, final Object[] values) {
        this.parameter = parameter;
        this.values = values.clone();
    }

    public void setIconProvider(final java.util.function.Function function) {
        this.iconProvider = function;
        invalidate();
    }

    public void setLabelProvider(final java.util.function.Function function) {
        this.labelProvider = function;
        invalidate();
    }

    /** Whether the tabs show their icons, their labels or both. */
    public void setDisplayMode(final IconTextModeValue displayMode) {
        this.displayMode = displayMode;
        invalidateLayout();
    }
}
