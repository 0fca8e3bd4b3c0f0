package unnamed;

/**
 * Where a device shows the notes it plays, such as on a note LED.
 */
public interface NoteLedOutput {
}
