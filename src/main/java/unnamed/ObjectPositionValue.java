package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A position that stands on one model object: the fade tool's selection moves from object to
 * object through it (see {@link PositionRef#of(ModelObject)}).
 */
public class ObjectPositionValue extends PositionValue
{
	private final ModelObject object;

	protected ObjectPositionValue(final ModelObject object)
	{
		this.object = object;
	}

	/** The object the position stands on. */
	@Override
	public ModelObject getObject()
	{
		return object;
	}

	/** A position on an object takes no part in collisions: it accepts none. */
	@Override
	public boolean accepts(final Collision collision, final Resolution resolution)
	{
		return false;
	}

	/** A collision at a position on an object is resolved the default way. */
	@Override
	public Resolution resolve(final Collision collision, final boolean flag)
	{
		return Resolution.DEFAULT;
	}

	/** Two positions are the same when they stand on the same object. */
	@Override
	public boolean equals(final Object other)
	{
		return other instanceof ObjectPositionValue && ((ObjectPositionValue) other).object == object;
	}

	@Override
	public int hashCode()
	{
		return System.identityHashCode(object);
	}
}
