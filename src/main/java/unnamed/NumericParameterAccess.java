package unnamed;

import com.drarovan.flt.document.core.iface.Parameter3;

/**
 * Numeric parameter with range, default, unit and formatter access.
 */
public interface NumericParameterAccess extends Parameter3 {
  void setValue(double val);

  void setFormatter(ValueFormatter formatter);

  void reset();

  void toggle();

  double getMinValue();

  double getMaxValue();

  double getDefaultValue();

  Channel2 getUnit();

  /** Where the parameter's range starts on the timeline, as the automation painter bounds it. */
  double getStartValue();

  double getLength();

  double getOffset();

  /** The parameter whose lanes the automation painter finds, when the source gives one. */
  LaneFinder getParameter();

  /** The items the parameter anchors, as the automation painter looks them up. */
  AnchorItems getItems();
}
