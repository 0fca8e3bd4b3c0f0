/*
 * Dirty-region tracker for one double-buffered cell widget; whether tracking is on comes from the
 * global dirty-region setting, read again on each isEnabled call.
 */
package unnamed;

class DoubleBufferPolicy extends DirtyRegionTracker
{
    @Override
    public boolean isEnabled()
    {
        return Invariants.getInstance().getDirtyRegionSetting().getBoolValue();
    }

    final DoubleBufferedCellWidget owner;

    DoubleBufferPolicy(DoubleBufferedCellWidget owner)
    {
        super();
        this.owner = owner;
    }
}
