package unnamed;

/**
 * The state object of a component (a dialog's or a device component's own state), which the
 * component's descriptor reads and writes by resource id; it declares nothing itself.
 */
public interface ComponentState
{
}
