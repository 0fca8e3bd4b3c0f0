package unnamed;

/**
 * The quantization a launch or stop request waits for.
 */
public interface LaunchQuantization {
}
