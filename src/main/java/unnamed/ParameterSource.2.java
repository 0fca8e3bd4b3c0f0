package unnamed;

/**
 * Value source for parameters.
 */
public interface ParameterSource extends ValueSource
{

}
