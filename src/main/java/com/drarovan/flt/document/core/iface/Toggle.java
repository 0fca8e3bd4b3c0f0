/*
 * Anything that reports, through its one method, whether it is enabled.
 */
package com.drarovan.flt.document.core.iface;

public interface Toggle {

   boolean isEnabled();

}
