package unnamed;

import java.io.File;

/**
 * Makes the key an analysed audio file is stored under: its analysis folder is named by the key in hex.
 */
public interface KeyGenerator {
    byte[] computeKey(File file);
}
