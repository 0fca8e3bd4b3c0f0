package com.drarovan.flt.document.core.master.device;

import unnamed.ItemDescriptor;

/**
 * The kind of the chains nested in a device: the items of a device's nested_device_chains list
 * (named nested_device_chain there) and the chain its display settings select are of this kind.
 */
public class NestedDeviceChainType extends ItemDescriptor {
  public static final NestedDeviceChainType INSTANCE = new NestedDeviceChainType("nested_device_chain", 0);

  protected NestedDeviceChainType(final String name, final int id) {
    super(name, id);
  }

  @Override
  public Class getObjectClass() {
    return NestedDeviceChain.class;
  }
}
