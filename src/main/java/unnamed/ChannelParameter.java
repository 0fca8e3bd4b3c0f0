package unnamed;

/**
 * The MIDI channel a template takes as an argument.
 */
public class ChannelParameter extends ArgumentParameter {
}
