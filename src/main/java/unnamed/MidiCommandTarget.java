package unnamed;

import java.util.List;

/**
 * Takes the commands a controller sends to an element: the command name and its values.
 */
public interface MidiCommandTarget {
    boolean handleCommand(String command, List values);
}
