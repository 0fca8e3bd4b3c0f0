package unnamed;

import com.drarovan.ramona.core.Res;

/**
 * Base of the descriptors of value properties (string values and the like). {@link #ROOT} is the
 * property kind they all register under. The per-id accessors its subclasses hand on for ids they
 * don't declare keep the value in the node itself.
 */
public abstract class AbstractProperty<T> extends ItemDescriptor<T>
{
	/** The property kind every value property registers under. */
	public static final AbstractProperty ROOT = new AbstractProperty("property", 1094) {
		/** The root kind describes no value of its own: it has no value type. */
		@Override
		public ObjectParameter getValueType()
		{
			return null;
		}

		/** The root kind has no value field to show. */
		@Override
		public String getDisplayFieldName()
		{
			return null;
		}
	};

	protected AbstractProperty( final String name, final int id )
	{
		super(name, id);
	}

	/** The parameter that holds the type of the property's value. */
	public abstract ObjectParameter getValueType();

	/** The name of the field that shows the property's value. */
	public abstract String getDisplayFieldName();

	protected void loadStringField( final Res item, final int id, final String value )
	{
		setObjectValue(item, id, (Object) value);
	}
}
