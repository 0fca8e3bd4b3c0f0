/*
 * SlotOwner is an ObservableRes subtype that declares no methods of its own.
 */
package com.drarovan.flt.document.core.iface;

public interface SlotOwner extends ObservableRes {

}
