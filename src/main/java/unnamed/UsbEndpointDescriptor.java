/*
 * Stores the four endpoint fields as given and lets a matcher expression read them by their exact
 * names through hasField and getField.
 */
package unnamed;

/**
 * The endpoint descriptor of a USB interface, with the fields of the USB specification.
 */
public class UsbEndpointDescriptor implements UsbDescriptorFields {
	final int bEndpointAddress;
	final int bmAttributes;
	final int wMaxPacketSize;
	final int bInterval;

	public UsbEndpointDescriptor(int bEndpointAddress, int bmAttributes, int wMaxPacketSize, int bInterval) {
		this.bEndpointAddress = bEndpointAddress;
		this.bmAttributes = bmAttributes;
		this.wMaxPacketSize = wMaxPacketSize;
		this.bInterval = bInterval;
	}

	@Override
	public boolean hasField(String name) {
		// Names are case-sensitive; any other name, such as "bLength", reports false.
		switch (name) {
			case "bEndpointAddress":
			case "bmAttributes":
			case "wMaxPacketSize":
			case "bInterval":
				return true;
			default:
				return false;
		}
	}

	@Override
	public int getField(String name) {
		// An unknown name yields 0 rather than an error, so a caller that must tell a missing
		// field from a zero checks hasField first.
		switch (name) {
			case "bEndpointAddress":
				return bEndpointAddress;
			case "bmAttributes":
				return bmAttributes;
			case "wMaxPacketSize":
				return wMaxPacketSize;
			case "bInterval":
				return bInterval;
			default:
				return 0;
		}
	}
}
