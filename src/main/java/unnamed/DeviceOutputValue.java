package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

/**
 * A value that a device puts out for controllers to read, known by its output name.
 */
public interface DeviceOutputValue {
    String getOutputName();

    TimelineEditor getOwnerDocument();
}
