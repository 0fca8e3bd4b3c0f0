package unnamed;

/**
 * The action of a numeric widget's set_to_default_value signal, for the widget's state.
 */
public class SetToDefaultAction {
    protected final NumericWidget2State numericWidgetState;

    public SetToDefaultAction(NumericWidget2State numericWidgetState)
    {
        this.numericWidgetState = numericWidgetState;
    }

    public NumericWidget2State getState()
    {
        return numericWidgetState;
    }
}
