/*
 * A TimeRange subtype that adds no members of its own.
 */
package com.drarovan.flt.document.core.iface;

public interface Modulator extends TimeRange {}
