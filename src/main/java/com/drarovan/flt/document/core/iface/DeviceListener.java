/*
 * DeviceListener is a Mixable subtype that declares no further methods.
 */
package com.drarovan.flt.document.core.iface;

public interface DeviceListener extends Mixable {

}
