/*
 * ValueChangeListener is a NotifyingRes subtype with no methods of its own.
 */
package com.drarovan.flt.document.core.iface;

public interface ValueChangeListener extends NotifyingRes {

}
