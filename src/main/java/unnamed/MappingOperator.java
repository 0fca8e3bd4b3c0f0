package unnamed;

/**
 * MappingOperator: the type its users hold, pass and cast to.
 */
public interface MappingOperator {
}
