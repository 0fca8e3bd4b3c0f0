package unnamed;

/**
 * What a scope source tells its observers: whether the observed scope is inactive, in which case
 * the observers stop drawing its data.
 */
public class ObserverState
{
	private final boolean inactive;

	public ObserverState(final boolean inactive)
	{
		this.inactive= inactive;
	}

	public boolean isInactive()
	{
		return inactive;
	}
}
