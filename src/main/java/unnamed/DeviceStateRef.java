package unnamed;

/**
 * A device state holder that refers to one chain, as a resource supplier.
 */
public interface DeviceStateRef extends DeviceStateHolder {
   ResourceSupplier getChain();
}
