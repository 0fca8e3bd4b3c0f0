package unnamed;

import com.drarovan.flt.document.core.master.device.ModuleGridDevice;

/**
 * One of the verbs a module grid device offers; the device hands it out from collectVerbs after
 * setting itself as the device the verb acts on.
 */
public class GridVerb {
    private ModuleGridDevice device;

    protected GridVerb() {
    }

    public static GridVerb create() {
        return new GridVerb();
    }

    /** Sets the device the verb acts on. */
    public void setDevice(final ModuleGridDevice device) {
        this.device = device;
    }
}
