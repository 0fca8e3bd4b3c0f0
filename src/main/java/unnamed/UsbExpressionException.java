package unnamed;

/**
 * An expression of a USB interface or endpoint matcher that can't be read.
 */
public class UsbExpressionException extends Exception {
	public UsbExpressionException(String message) {
		super(message);
	}
}
