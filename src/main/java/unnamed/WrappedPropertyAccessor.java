/*
 * Adapts untyped ValueAccessor calls to typed reads and writes of a WrappedValueOwner's wrapped
 * value. The object must implement WrappedValueOwner and the value must be a WrappedValue, or the
 * casts throw ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

class WrappedPropertyAccessor implements ValueAccessor
{
	final PropertySource target;

	WrappedPropertyAccessor(PropertySource trgt)
	{
		this.target = trgt;
	}

	public WrappedValue readValue(ModelObject object)
	{
		return ((WrappedValueOwner)object).getWrappedValue();
	}
	public void writeValue(ModelObject object, WrappedValue value)
	{
		((WrappedValueOwner)object).setWrappedValue(value);
	}
	@Override
	public void setValue(ModelObject object, Object value)
	{
		writeValue(object, (WrappedValue) value);
	}
	@Override
	public Object getValue(ModelObject object)
	{
		return readValue(object);
	}
}
