package unnamed;

/**
 * The action of a numeric widget's finished_adjusting signal: the widget's state and whether the
 * adjustment is a long-running one made of many events.
 */
public class FinishedAdjustingAction {
    protected final NumericWidget2State numericWidgetState;

    protected final boolean longRunningMultiEventAdjustment;

    public FinishedAdjustingAction(NumericWidget2State numericWidgetState, boolean longRunningMultiEventAdjustment)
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
