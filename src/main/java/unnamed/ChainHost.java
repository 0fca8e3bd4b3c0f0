/*
 * Exposes a document-core device chain and a factory method for edit contexts.
 */
package unnamed;

public interface ChainHost {
    com.drarovan.flt.document.core.master.device.DeviceChain getDeviceChain();

    EditContext createEditContext();
}
