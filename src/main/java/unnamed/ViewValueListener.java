package unnamed;

/**
 * Listener that a drawable view adds to its parameter when it connects: each change of the
 * parameter is applied to the view as the parameter's state, as connect does once.
 */
public class ViewValueListener implements ParameterValue {
    protected AbstractDrawableView abstractDrawableView;

    public ViewValueListener(AbstractDrawableView abstractDrawableView)
    {
        this.abstractDrawableView = abstractDrawableView;
    }

    @Override
    public void eventOccurred(Object event)
    {
        abstractDrawableView.applyState(abstractDrawableView.getParameter().getState());
    }
}
