/*
 * Declares no members, so it only serves as a shared type.
 */
package com.drarovan.flt.document.core.iface;

public interface TrackModel {
}
