/*
 * Grid function that binds the host cursor track's volume to a grid cell. canApply accepts only
 * grids with a single cell, which apply relies on when it binds cell (0, 0). Instances come from
 * create, which initializes and asserts consistency.
 */
package unnamed;

public class VolumeSetterDevice extends SurfaceFunction implements GridFunction {

    public static VolumeSetterDevice create() {
        VolumeSetterDevice _inst = new VolumeSetterDevice();
        _inst.initialize();
        _inst.completeConstruction();
        assert DeviceAsserts.check(_inst.isConsistent());
        return _inst;
    }

    @Override
    protected boolean canApply(ControlGrid grid) {
        return grid.hasSingleCell();
    }

    @Override
    public void apply(ButtonBinder buttonBinder, ControlGrid grid) {
        grid.cellAt(0, 0)
                .bind(buttonBinder, buttonBinder.getHost().getCursorTrack().volume(), null);
    }

    protected VolumeSetterDevice() {}

    protected final void initialize() {
        super.initFunction();
        this.registerMembers();
    }

}
