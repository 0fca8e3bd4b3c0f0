/*
 * Adds nothing to ValueBlockWrapper; the block goes straight to its constructor.
 */
package unnamed;

import com.drarovan.ramona.core.ValueBlockWrapper;

public class ProxyWrapper extends ValueBlockWrapper {
    public ProxyWrapper(ValueBlock block) {
        super(block);
    }
}
