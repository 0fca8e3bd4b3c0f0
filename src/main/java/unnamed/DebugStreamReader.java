/*
 * Wraps an input stream in a MonitoredInputStream and passes each status change on to the
 * controller's streamStatusChanged callback. The status flag itself is ignored.
 */
package unnamed;

import com.drarovan.base.io.MonitoredInputStream;
import java.io.InputStream;

class DebugStreamReader extends MonitoredInputStream {

    private final String debugMessage;
    final DebugController controller;

    DebugStreamReader(DebugController controller, InputStream in) {
        super(in);
        this.controller = controller;
        debugMessage = "Not debugging";
    }

    @Override
    protected void onStatusChanged(boolean status) {
        controller.streamStatusChanged();
    }
}
