package unnamed;

/**
 * The velocity a note template takes as an argument.
 */
public class VelocityParameter extends ArgumentParameter {
}
