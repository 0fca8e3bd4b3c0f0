package unnamed;

/**
 * A rack whose chains are the pads of a drum machine.
 */
public interface DrumRack extends DrumPadContainer {
}
