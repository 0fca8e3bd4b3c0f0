package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A position that stands on one model object: the fade tool's selection moves from object to
 * object through it (see {@link PositionRef#of(ModelObject)}).
 */
public class ObjectPositionValue extends TargetPositionValue<ModelObject>
{
	protected ObjectPositionValue(final ModelObject object)
	{
		super(object);
	}

	/** The object the position stands on. */
	@Override
	public ModelObject getObject()
	{
		return target;
	}
}
