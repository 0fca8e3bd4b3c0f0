package unnamed;

import com.drarovan.flt.document.core.iface.Item;
import com.drarovan.ramona.core.NamedBinding;

/**
 * A plug-in file found by a scan, with the fields PluginFileResultDescriptor sets by id: name
 * (5013), path (5014), plug-in id (5862), vendor name (10461), timestamp (5584) and machine code
 * (11737).
 */
public class PluginFileResult implements Item {
    String name;
    String path;
    String pluginId;
    String vendorName;
    Timestamp timestamp;
    MachineCode machineCode;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getPluginId() {
        return pluginId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public NamedBinding getTimestamp() {
        return (NamedBinding) timestamp;
    }

    public NamedBinding getMachineCode() {
        return machineCode;
    }
}
