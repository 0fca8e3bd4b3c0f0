package unnamed;

/**
 * Finds and serves the content of devices connected over USB.
 */
public interface UsbService {
}
