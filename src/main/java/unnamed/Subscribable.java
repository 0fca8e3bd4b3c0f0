/*
 * Source that accepts a raw Consumer through subscribe.
 */
package unnamed;

import java.util.function.Consumer;

public interface Subscribable extends Source {
    void subscribe(final Consumer consumer);
}
