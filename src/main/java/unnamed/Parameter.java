package unnamed;

/**
 * A parameter as the modulation views see it: ParameterBase5 and the double parameters are ones.
 * A mapping view asks it whether it is modulatable, whether it accepts a value descriptor or can take
 * a mapping from a source parameter with it, its type (lookup) and the value source its slider shows;
 * as the source of a mapping it drops the mapping's binding when the mapping is closed.
 */
public interface Parameter
{
	boolean canMapTo(Parameter source, ResourceOwner descriptor);

	boolean accepts(ResourceOwner descriptor);

	void removeModulation(com.drarovan.flt.document.core.iface.ParameterBinding binding);

	Object lookup(Class<?> type);

	boolean isModulatable();

	ValueSource getValueSource();
}
