package unnamed;

/**
 * The audio setup the engine is reconfigured for; null stands for the stored one.
 */
public interface AudioSetup {
}
