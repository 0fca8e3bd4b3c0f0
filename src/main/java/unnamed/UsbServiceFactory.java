package unnamed;

/**
 * Creates the USB service the application uses: the one of this computer.
 */
public final class UsbServiceFactory {
    private static final UsbServiceFactory INSTANCE = new UsbServiceFactory();

    private UsbServiceFactory() {
    }

    public static UsbServiceFactory getInstance() {
        return INSTANCE;
    }

    /**
     * The service for the provider. The exception belongs to platform services that can fail to
     * start; the service of this computer does not.
     */
    public UsbService create(UsbServiceProvider provider) throws UsbServiceException {
        return new LocalUsbService(provider);
    }
}
