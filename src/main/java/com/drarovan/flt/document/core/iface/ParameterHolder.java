/*
 * A Marker2 that also gives access to the Parameter it holds.
 */
package com.drarovan.flt.document.core.iface;

public interface ParameterHolder extends Marker2 {

   Parameter getParameter();
}
