/*
 * NoteSource2 is a Tempo subtype with no methods of its own.
 */
package com.drarovan.flt.document.core.iface;

public interface NoteSource2 extends Tempo {

}
