/*
 * Marks a clip slot type by extending Marker3 and adding no members of its own.
 */
package com.drarovan.flt.document.core.iface;

public interface ClipSlot2 extends Marker3 {}
