package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.geom.LongPoint;

/**
 * The place of a node on the device desktop.
 */
public interface NodeLayout {
  long getX();

  long getY();

  /** Moves the node so that its top left corner is at the given desktop coordinates. */
  void moveTo(long x, long y);

  LongPoint getPosition();

  void setPosition(LongPoint position);
}
