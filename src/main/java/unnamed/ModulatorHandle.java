package unnamed;

/**
 * The modulator of a transport's controller.
 */
public interface ModulatorHandle {
}
