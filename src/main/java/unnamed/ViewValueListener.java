package unnamed;

public class ViewValueListener implements ParameterValue {
    protected AbstractDrawableView abstractDrawableView;

    public ViewValueListener(AbstractDrawableView abstractDrawableView)
    {
        this.abstractDrawableView = abstractDrawableView;
    }
}
