/*
 * Checked failure raised when DeviceId.parse or DragPayload.lookup cannot read an id text.
 */
package com.drarovan.flt.device;

public class InvalidDeviceIdException extends Exception {

  public InvalidDeviceIdException(final String message) {
    super(message);
  }

  /**
   * Keeps the number or UUID parse error that caused the failure.
   */
  public InvalidDeviceIdException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
