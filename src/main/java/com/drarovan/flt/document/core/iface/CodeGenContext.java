package com.drarovan.flt.document.core.iface;

/**
 * The common type of the document's node views (projects, track containers, parameter holders),
 * reached through {@link Marker2}.
 */
public interface CodeGenContext {
}
