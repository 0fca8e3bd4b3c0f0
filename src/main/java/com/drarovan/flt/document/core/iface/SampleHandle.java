/*
 * SampleHandle is an Identifiable2 subtype with no methods of its own.
 */
package com.drarovan.flt.document.core.iface;

public interface SampleHandle extends Identifiable2 {

}
