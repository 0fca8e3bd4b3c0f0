/*
 * A CodeGenContext subtype that adds no members of its own.
 */
package com.drarovan.flt.document.core.iface;

public interface Marker2 extends CodeGenContext {}
