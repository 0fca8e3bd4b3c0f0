package unnamed;

import com.drarovan.flt.document.core.master.device.NestedDeviceChain;

/**
 * A slot of a device that holds a nested device chain. Its two ends are where the signal enters
 * the chain (A) and where it leaves (B); both lead back to the slot. The slot is also an endpoint:
 * the route and port that its end B leads to.
 */
public interface ChainSlot extends Endpoint {
    /**
     * The chain in the slot, or null while it has none.
     */
    NestedDeviceChain getChain();

    ChainHolder getA();

    ChainHolder getB();

    /**
     * What supplies the chain's signal.
     */
    ResourceSupplier getSupplier();
}
