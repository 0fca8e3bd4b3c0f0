/*
 * Describes one interface setting of a USB device and answers the expression fields by name.
 * hasField and getField accept the same six names. Five of them are stored from the constructor;
 * bNumEndpoints is computed from the endpoint array.
 */
package unnamed;

/**
 * The interface descriptor of a USB device, with the fields of the USB specification and the
 * descriptors of its endpoints.
 */
public class UsbInterfaceDescriptor implements UsbDescriptorFields {
	final int bInterfaceNumber;
	final int bAlternateSetting;
	final int bInterfaceClass;
	final int bInterfaceSubClass;
	final int bInterfaceProtocol;
	final UsbEndpointDescriptor[] endpoints;

	public UsbInterfaceDescriptor(int bInterfaceNumber, int bAlternateSetting, int bInterfaceClass, int bInterfaceSubClass,
			int bInterfaceProtocol, UsbEndpointDescriptor[] endpoints) {
		this.bInterfaceNumber = bInterfaceNumber;
		this.bAlternateSetting = bAlternateSetting;
		this.bInterfaceClass = bInterfaceClass;
		this.bInterfaceSubClass = bInterfaceSubClass;
		this.bInterfaceProtocol = bInterfaceProtocol;
		// The array is cloned, so later changes to the caller's array do not reach this
		// descriptor; the endpoint objects themselves are shared.
		this.endpoints = endpoints.clone();
	}

	@Override
	public boolean hasField(String name) {
		switch (name) {
			case "bInterfaceNumber":
			case "bAlternateSetting":
			case "bInterfaceClass":
			case "bInterfaceSubClass":
			case "bInterfaceProtocol":
			case "bNumEndpoints":
				return true;
			default:
				return false;
		}
	}

	@Override
	public int getField(String name) {
		switch (name) {
			case "bInterfaceNumber":
				return bInterfaceNumber;
			case "bAlternateSetting":
				return bAlternateSetting;
			case "bInterfaceClass":
				return bInterfaceClass;
			case "bInterfaceSubClass":
				return bInterfaceSubClass;
			case "bInterfaceProtocol":
				return bInterfaceProtocol;
			case "bNumEndpoints":
				// This count is not stored but read from the array, so it always matches the
				// endpoints held; three endpoints give 3.
				return endpoints.length;
			default:
				// An unknown name returns 0, which looks the same as a real field of 0; call
				// hasField first to tell the two apart.
				return 0;
		}
	}
}
