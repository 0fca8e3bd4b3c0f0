package unnamed;

/**
 * A parameter whose values lie on a grid (TimeValueParameter). No member is called through this type.
 */
public interface GridValueSource
{
}
