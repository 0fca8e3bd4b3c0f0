package unnamed;

/**
 * The controller (or note) number a MIDI template takes as an argument.
 */
public class CcNumberParameter extends ArgumentParameter {

}
