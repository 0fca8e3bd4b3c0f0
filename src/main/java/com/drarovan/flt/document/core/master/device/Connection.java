package com.drarovan.flt.document.core.master.device;

/**
 * Part of the device graph that can be copied as a Connection.
 */
public interface Connection {
  ConnectionType getConnectionType();

  Connection copyAsConnection();
}
