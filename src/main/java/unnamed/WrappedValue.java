package unnamed;

/**
 * A value held for a model object behind one accessor, as WrappedPropertyAccessor reads and writes it.
 */
public final class WrappedValue
{
	private final Object value;

	public WrappedValue(Object value)
	{
		this.value = value;
	}

	public Object getValue()
	{
		return value;
	}
}
