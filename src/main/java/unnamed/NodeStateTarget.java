package unnamed;

import java.util.function.Consumer;

/**
 * The node state a state copy writes into: where each of the three parts a copy carries over goes.
 */
public interface NodeStateTarget extends StateTarget {
    Consumer<Object> primaryPart();

    Consumer<Object> secondaryPart();

    Consumer<Object> tertiaryPart();
}
