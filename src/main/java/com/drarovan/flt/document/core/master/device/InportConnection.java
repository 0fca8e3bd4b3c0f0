package com.drarovan.flt.document.core.master.device;

import unnamed.ItemDescriptor;
import unnamed.ModelValueType;

/**
 * The kind of the inport connections of a component's settings: the items of their
 * inport_connections list, and the argument of their inport_connection_changed event.
 */
public class InportConnection extends ItemDescriptor {
  public static final InportConnection INSTANCE = new InportConnection("inport_connection", 0);

  protected InportConnection(final String name, final int id) {
    super(name, id);
  }

  @Override
  public Class getObjectClass() {
    return InportConnectionState.class;
  }

  /** The type of the event arguments that are an inport connection. */
  public ModelValueType getValueType() {
    return new ModelValueType(this);
  }
}
