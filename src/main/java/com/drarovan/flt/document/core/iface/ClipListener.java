/*
 * ClipListener is a Knob subtype that declares no methods of its own.
 */
package com.drarovan.flt.document.core.iface;

public interface ClipListener extends Knob {

}
