package unnamed;

/**
 * A port parameter made and configured in one step, then marked loaded.
 */
public interface ParameterConfig {
    boolean isLoaded();
}
