package unnamed;

/**
 * The USB service of this computer alone: the devices connected here, served by the application
 * that provides it.
 */
public class LocalUsbService implements UsbService {
    private final UsbServiceProvider provider;

    public LocalUsbService(UsbServiceProvider provider) {
        this.provider = provider;
    }

    public UsbServiceProvider getProvider() {
        return this.provider;
    }
}
