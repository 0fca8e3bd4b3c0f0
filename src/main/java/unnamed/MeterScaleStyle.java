/*
 * Lists meter scale layouts, each pairing a numeric code with a lowercase name: getLength returns
 * the code and getName returns the name. Codes run 0 to 7 in declaration order, so they equal
 * ordinal(). getOrder and getLabel return the same constants for every value. Each constant's
 * definition starts as null and is set once through setScaleSetting, after which getDefinition
 * returns it.
 */
package unnamed;

import com.drarovan.ramona.core.NamedBinding;

public enum MeterScaleStyle
  implements NamedBinding
{
  NONE(0, "none"),
  LEFT_LINE(1, "left_line"),
  LEFT_LINE_AND_TEXT(2, "left_line_and_text"),
  RIGHT_LINE(3, "right_line"),
  RIGHT_LINE_AND_TEXT(4, "right_line_and_text"),
  LINE_LEFT_AND_RIGHT(5, "line_left_and_right"),
  LINE_LEFT_AND_TEXT_AND_LINE_RIGHT(6, "line_left_and_text_and_line_right"),
  LINE_RIGHT_AND_TEXT_AND_LINE_LEFT(7, "line_right_and_text_and_line_left");

  private final int code;
  private final String label;
  /**
   * This field is mutable and belongs to each constant, so each value needs its own
   * setScaleSetting call.
   */
  private ActionBinding scaleSetting = null;

  private MeterScaleStyle(int code, String label)
  {
    assert (label != null);
    assert (!label.isEmpty());
    this.code = code;
    this.label = label;
  }

  @Override
  public int getLength()
  {
    return this.code;
  }

  @Override
  public String getName()
  {
    return this.label;
  }

  @Override
  public int getOrder()
  {
    return 935;
  }

  @Override
  public String getLabel()
  {
    return "float_core.vu_meter_scale_style";
  }

  @Override
  public ActionBinding getDefinition()
  {
    return this.scaleSetting;
  }

  public void setScaleSetting(ActionBinding setting)
  {
    assert (setting != null);
    assert (this.scaleSetting == null);
    this.scaleSetting = setting;
  }
}
