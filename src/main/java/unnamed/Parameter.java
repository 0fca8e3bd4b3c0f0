package unnamed;

/**
 * A parameter as the modulation views see it: ParameterBase5 and the double parameters are ones.
 * A mapping view asks it whether it is modulatable, whether it can take a mapping from a source
 * parameter with the given value descriptor, its type (lookup) and the value source its slider shows.
 */
public interface Parameter
{
	boolean canMapTo(Parameter source, ResourceOwner descriptor);

	Object lookup(Class<?> type);

	boolean isModulatable();

	ValueSource getValueSource();
}
