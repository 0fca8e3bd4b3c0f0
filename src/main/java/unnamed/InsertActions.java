package unnamed;

import com.drarovan.flt.document.core.master.device.ContainerDevice;

/**
 * The callback of an insert of modules into a device: it keeps the last result the insert handed
 * back and reports a failed insert.
 */
public class InsertActions implements Action<InsertResult> {
    private final ContainerDevice device;
    private InsertResult result;

    private InsertActions(final ContainerDevice device) {
        this.device = device;
    }

    /** The callback of inserts into device. */
    public static InsertActions ofDevice(final ContainerDevice device) {
        return new InsertActions(device);
    }

    @Override
    public void onResult(final InsertResult result) {
        this.result = result;
    }

    @Override
    public void onError(final Exception firstParam) {
        AssertUtil.log.report("Inserting modules failed", firstParam);
    }

    @Override
    public Object getTarget() {
        return device;
    }

    /** The result of the last insert, null before one completed. */
    public InsertResult getResult() {
        return result;
    }
}
