/*
 * A Device2 subtype with no members; through Device2 it is also a TimelineEditor.
 */
package com.drarovan.flt.document.core.iface;

public interface DeviceView extends Device2 {}
