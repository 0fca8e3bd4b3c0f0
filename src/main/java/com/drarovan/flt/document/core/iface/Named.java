/*
 * An Identity subtype, and through it a Resource, with no members.
 */
package com.drarovan.flt.document.core.iface;

public interface Named extends Identity {}
