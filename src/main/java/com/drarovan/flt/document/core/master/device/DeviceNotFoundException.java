package com.drarovan.flt.document.core.master.device;

public class DeviceNotFoundException extends Exception {

  public DeviceNotFoundException(final String message) {
    super(message);
  }

  public DeviceNotFoundException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
