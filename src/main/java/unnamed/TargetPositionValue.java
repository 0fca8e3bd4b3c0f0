package unnamed;

/**
 * A position that stands on one target (an object, a clip): it takes no part in collisions, and two
 * positions of the same kind are the same when they stand on the same target.
 */
public abstract class TargetPositionValue<T> extends PositionValue
{
	protected final T target;

	protected TargetPositionValue(final T target)
	{
		this.target = target;
	}

	/** A position on one target takes no part in collisions: it accepts none. */
	@Override
	public boolean accepts(final Collision collision, final Resolution resolution)
	{
		return false;
	}

	/** A collision at a position on one target is resolved the default way. */
	@Override
	public Resolution resolve(final Collision collision, final boolean flag)
	{
		return Resolution.DEFAULT;
	}

	/** Two positions are the same when they are of one kind and stand on the same target. */
	@Override
	public boolean equals(final Object other)
	{
		return other != null && other.getClass() == getClass() && ((TargetPositionValue<?>) other).target == target;
	}

	@Override
	public int hashCode()
	{
		return System.identityHashCode(target);
	}
}
