package unnamed;

/**
 * The target a switch listener sets its flag with; it declares nothing itself.
 */
public interface DelegateTarget
{
}
