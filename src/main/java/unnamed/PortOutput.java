package unnamed;

/**
 * The output of one of the two ports a {@link DualPortProvider} has.
 */
public interface PortOutput {
}
