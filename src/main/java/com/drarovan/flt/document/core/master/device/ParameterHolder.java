package com.drarovan.flt.document.core.master.device;

public interface ParameterHolder {
  String getLabel();

  boolean isEnabled();

  void setX(int value);

  void setY(int value);

  int getX();

  int getY();

  boolean isConnectable();
}
