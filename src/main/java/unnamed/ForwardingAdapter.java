package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceItem;

/**
 * Mirrors observed inserts and removes into a device list. Removal is by item, so the index is
 * ignored.
 */
class ForwardingAdapter extends ListObserver<DeviceItem> {

	ForwardingAdapter(final ChainDeviceList deviceList) {
		super();
		this.devices = deviceList;
	}

	@Override
	protected void insertItem(final DeviceItem item, final int index) {
		this.devices.insert(item, index);
	}

	@Override
	protected void removeItem(final DeviceItem item, final int index) {
		this.devices.remove(item);
	}

	final ChainDeviceList devices;

}
