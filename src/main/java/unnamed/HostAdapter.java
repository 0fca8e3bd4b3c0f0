/*
 * Binds a Host with BindingOptions built from a null argument.
 */
package unnamed;

public class HostAdapter extends HostBinding
{
    public HostAdapter(Host host) {
        super(host, new BindingOptions(null));
    }
}
