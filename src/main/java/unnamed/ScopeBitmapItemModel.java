package unnamed;

/**
 * The model a scope bitmap panel item shows: the device state whose spectrum data it scrolls
 * into its bitmap.
 */
public interface ScopeBitmapItemModel extends ModulationSource4, BitmapPanelItemWidget.DeviceStateRef
{
}
