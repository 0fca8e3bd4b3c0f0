package unnamed;

import java.util.Set;

/**
 * Where a track takes its input from, such as a hardware input or another track.
 */
public interface InputSource {
    /**
     * True when this source takes its signal from one of the given inputs.
     */
    boolean matches(Set inputs);

    /**
     * Makes this source the source of the given engine input (the input menu's choice).
     */
    void writeTo(InputRecord input);

    /** Whether the input comes from inside the program (another track) rather than a device. */
    boolean isInternal();

    /** Whether the input still stands for an existing source. */
    boolean isValid();

    /** The node of the signal graph the input's signal comes from. */
    Object getSourceNode();
}
