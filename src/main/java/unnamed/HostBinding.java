package unnamed;

/**
 * Binds a host with the options it was bound under; subclasses adapt a particular host.
 */
public class HostBinding
{
    private final Host host;
    private final BindingOptions options;

    public HostBinding(final Host host, final BindingOptions options)
    {
        this.host = host;
        this.options = options;
    }

    public Host getHost()
    {
        return host;
    }

    public BindingOptions getOptions()
    {
        return options;
    }
}
