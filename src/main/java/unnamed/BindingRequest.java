/*
 * Wraps one Bindable, stored by the constructor in a field subclasses can reassign.
 */
package unnamed;

public class BindingRequest {
    protected Bindable bindable;

    public BindingRequest(Bindable bindable)
    {
        this.bindable = bindable;
    }
}
