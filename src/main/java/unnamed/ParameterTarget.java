package unnamed;

/**
 * A parameter as the target of a mapping or a resolver: AbstractDoubleParameter4 gives its copy as one
 * (asTarget), and a ParameterResolver turns one into its numeric value.
 */
public interface ParameterTarget {
}
