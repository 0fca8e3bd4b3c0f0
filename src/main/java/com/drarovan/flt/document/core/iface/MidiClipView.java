/*
 * MidiClipView extends MidiClipRef without adding any methods to it.
 */
package com.drarovan.flt.document.core.iface;

public interface MidiClipView extends MidiClipRef {

}
