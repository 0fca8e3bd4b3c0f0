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

	/** Sends the device names to the target: a collection target holds them in place of what it held. */
	void forward(final Object target, final java.util.List names) {
		if (target instanceof java.util.Collection) {
			((java.util.Collection) target).clear();
			((java.util.Collection) target).addAll(names);
		}
	}

	final ChainDeviceList devices;

}
