package unnamed;

/**
 * The options a host is bound under, made from the context they apply to (null for the defaults).
 */
public class BindingOptions
{
    private final Object context;

    public BindingOptions(final Object context)
    {
        this.context = context;
    }

    public Object getContext()
    {
        return context;
    }

    public boolean isDefault()
    {
        return context == null;
    }
}
