package com.drarovan.ramona.core;

/**
 * A live real-valued parameter of a model object (a clip's length, a track's volume or pan, a
 * scene's level): its holders hand out the parameter itself, so that callers read, set and observe
 * its current value rather than copy it.
 */
public interface RealParameter {

  double getDoubleValue();

  void setDoubleValue(double value);
}
