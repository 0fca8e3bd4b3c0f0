package com.drarovan.flt.document.core.iface;

/**
 * A node of the document that a path connector joins to another: the source of a connection or
 * curved connection (a value holder), or the node a device attaches to.
 */
public interface DocumentNode extends unnamed.DeviceParent {
}
