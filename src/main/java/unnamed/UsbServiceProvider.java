package unnamed;

/**
 * Gives the USB service of the application and the local device host, and the platform they run
 * on.
 */
public interface UsbServiceProvider {
    UsbService getUsbService();

    LocalUsbService getDeviceHost();

    PlatformInfo getPlatformInfo();
}
