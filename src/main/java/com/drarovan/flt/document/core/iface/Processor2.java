/*
 * A Processor subtype that adds no members of its own.
 */
package com.drarovan.flt.document.core.iface;

public interface Processor2 extends Processor {}
