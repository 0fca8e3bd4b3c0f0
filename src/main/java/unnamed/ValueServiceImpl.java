package unnamed;

import java.util.function.Consumer;

public interface ValueServiceImpl {
    /** Tells the consumer of each value the service takes in. */
    void addListener(Consumer<ValuedItem> consumer);
}
