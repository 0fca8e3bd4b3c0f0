/*
 * IOException subtype that RiffReader throws when RIFF data is malformed.
 */
package unnamed;

import java.io.IOException;

public class RiffFormatException extends IOException {

    public RiffFormatException(final String pMsg) {
        super(pMsg);
    }
}
