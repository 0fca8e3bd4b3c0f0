package unnamed;

/**
 * A model object that holds a wrapped value.
 */
public interface WrappedValueOwner
{
	WrappedValue getWrappedValue();

	void setWrappedValue(WrappedValue value);
}
