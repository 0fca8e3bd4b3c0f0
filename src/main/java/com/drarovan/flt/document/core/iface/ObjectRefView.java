/*
 * An ObjectRef subtype that adds no members of its own.
 */
package com.drarovan.flt.document.core.iface;

public interface ObjectRefView extends ObjectRef {}
