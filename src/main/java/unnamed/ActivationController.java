package unnamed;

/**
 * Drives the activation of the licence on this computer.
 */
public interface ActivationController {
}
