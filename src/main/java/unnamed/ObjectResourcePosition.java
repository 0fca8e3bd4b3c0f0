package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A position that stands on a resource's model object and gives that object as its own (see
 * {@link ResourcePosition#fromKey(ModelObject)}): the chained devices resolve a resource link
 * through it.
 */
public class ObjectResourcePosition extends ObjectPositionValue implements ResourcePosition
{
	protected ObjectResourcePosition(final ModelObject object)
	{
		super(object);
	}

	@Override
	public ModelObject getModelObject()
	{
		return getObject();
	}
}
