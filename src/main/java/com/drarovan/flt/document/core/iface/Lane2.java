/*
 * An AudioClipRef subtype that adds no members of its own.
 */
package com.drarovan.flt.document.core.iface;

public interface Lane2 extends AudioClipRef {}
