package unnamed;

/**
 * The action of a numeric widget's started_adjusting signal: the widget's state and whether the
 * adjustment is a long-running one made of many events.
 */
public class StartedAdjustingAction {
    protected final NumericWidget2State numericWidgetState;

    protected final boolean longRunningMultiEventAdjustment;

    public StartedAdjustingAction(NumericWidget2State numericWidgetState, boolean longRunningMultiEventAdjustment)
    {
        this.numericWidgetState = numericWidgetState;
        this.longRunningMultiEventAdjustment = longRunningMultiEventAdjustment;
    }

    public NumericWidget2State getState()
    {
        return numericWidgetState;
    }

    public boolean isLongRunningMultiEventAdjustment()
    {
        return longRunningMultiEventAdjustment;
    }
}
