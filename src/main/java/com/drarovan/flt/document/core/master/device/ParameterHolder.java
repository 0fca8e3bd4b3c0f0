/*
 * Contract for a node that lists its children, has a label, enabled and connectable flags, and a
 * settable x,y position.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.stream.Stream;

public interface ParameterHolder {
  /** The objects directly below this one. */
  Stream children();

  String getLabel();

  boolean isEnabled();

  void setX(int value);

  void setY(int value);

  int getX();

  int getY();

  boolean isConnectable();
}
