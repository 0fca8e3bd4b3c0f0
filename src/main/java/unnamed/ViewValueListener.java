package unnamed;

public class ViewValueListener {
    protected AbstractDrawableView abstractDrawableView;

    public ViewValueListener(AbstractDrawableView abstractDrawableView)
    {
        this.abstractDrawableView = abstractDrawableView;
    }
}
