package unnamed;

/**
 * The model a value hands to the engine's output.
 */
public interface OutputModel extends Model {
}
