/*
 * A clip output that holds a modulated device and a time span from start to end, all stored as
 * given.
 */
package unnamed;

public class ClipGroupOutput implements ClipOutput {
    protected com.drarovan.flt.document.core.master.device.ModulatedDevice device;
    protected double start;
    protected double end;

    public ClipGroupOutput(com.drarovan.flt.document.core.master.device.ModulatedDevice device, double start, double end)
    {
        this.device = device;
        this.start = start;
        this.end = end;
    }
}
