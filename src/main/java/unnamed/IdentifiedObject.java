package unnamed;

import com.drarovan.flt.document.core.iface.NamedItem;

/**
 * An object of a device graph known by its id: the name text the graph finds it by
 * ({@link com.drarovan.flt.document.core.master.device.DeviceGraph#find(String)}), which also heads
 * the paths of its contents ("CONTENTS/id/...").
 */
public interface IdentifiedObject extends NamedItem {

    default String getId() {
        return getNameText();
    }
}
