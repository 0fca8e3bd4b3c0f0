package unnamed;

/**
 * A device as a model object (AbstractDeviceBase2 duplicates itself as one and hands
 * the copy on as a resource, a device reference and a ramona object).
 */
public interface DeviceView extends com.drarovan.ramona.core.Callback, com.drarovan.ramona.core.RamonaObject, DeviceRef, ViewHandle,
    ClipTrackEngine, DeviceHost {
    /** The palette the view's devices are drawn with: that of the application's theme. */
    @Override
    default com.drarovan.flt.widget.theme.Palette getPalette() {
        return com.drarovan.flt.app.Application.getInstance().getTheme().getPalette();
    }
}
