package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A value model that holds its value and the object it is bound to through a relationship.
 */
public class ValueModelImpl implements ValueModel
{
	private Object value;
	private Relationship relationship;
	private ModelObject boundObject;

	@Override
	public void setValue(final Object value)
	{
		this.value = value;
	}

	@Override
	public Object getValue()
	{
		return this.value;
	}

	@Override
	public void bind(final Relationship relationship, final ModelObject modelObject)
	{
		this.relationship = relationship;
		this.boundObject = modelObject;
	}
}
