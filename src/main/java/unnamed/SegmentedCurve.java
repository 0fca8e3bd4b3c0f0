package unnamed;

/**
 * Base of the bindings that keep a model (a key handle) in step with what a view shows: it holds
 * the view context, the binding's configuration, the parameter it displays and the model, until it
 * is unbound.
 */
public abstract class SegmentedCurve
{
    private final ViewContext context;
    private final BindingConfig config;
    private final DisplayParameter displayParameter;
    private final KeyHandle model;
    private boolean bound = true;

    protected SegmentedCurve(final ViewContext context, final BindingConfig config, final DisplayParameter displayParameter,
                             final KeyHandle model)
    {
        this.context = context;
        this.config = config;
        this.displayParameter = displayParameter;
        this.model = model;
    }

    public ViewContext getContext()
    {
        return context;
    }

    public BindingConfig getConfig()
    {
        return config;
    }

    public DisplayParameter getDisplayParameter()
    {
        return displayParameter;
    }

    public KeyHandle getModel()
    {
        return model;
    }

    public boolean isBound()
    {
        return bound;
    }

    /** Ends the binding; subclasses remove their listeners first. */
    public void unbind()
    {
        bound = false;
    }

    /** The value as the view shows it; as it is, unless a subclass converts it. */
    protected double toDisplayValue(final double value)
    {
        return value;
    }
}
