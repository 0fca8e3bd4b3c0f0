package unnamed;

/**
 * How something is switched on: the standard way, or only while its key or button is held.
 */
public enum ActivationMode {
    STANDARD,
    ON_WHILE_PRESSED
}
