package unnamed;

import java.util.function.Consumer;

/**
 * A block of a preset file as it is written: it hands on the values it stores.
 */
public interface BlockWriter {
	/** Hands each value the block stores to the consumer. */
	void forEachValue(Consumer consumer);
}
