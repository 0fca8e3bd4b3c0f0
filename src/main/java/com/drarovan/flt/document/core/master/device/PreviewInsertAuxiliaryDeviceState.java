package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

/**
 * The stored values of one preview insert auxiliary device state, reached by id through its descriptor.
 */
public class PreviewInsertAuxiliaryDeviceState extends ModelObject {

  int gridX;
  int gridY;
  ParameterHolder auxiliaryDevice;
  int gridIndex;

  public int getGridIndex() {
    return gridIndex;
  }

  public int getGridX() {
    return gridX;
  }

  public int getGridY() {
    return gridY;
  }

  /** The auxiliary device, the model object its descriptor stored. */
  public ModelObject getAuxiliaryDevice() {
    return (ModelObject) auxiliaryDevice;
  }
}

