/*
 * Static key constants, each built from a numeric id. Most are ParamKey, while ID_25 is a
 * FixedSize, ID_41_H2 a TimeOffsetCalc, and STANDARD and NOTE_FOLD_MODE are ParameterKey. Together
 * the numbered and named keys use every id from 33 to 113 in steps of 4, with 41 taken twice.
 */
package unnamed;

public class DeviceParameterKeys {

  public static final ParamKey ID_17 = new ParamKey(17L);
  public static final ParamKey ID_21 = new ParamKey(21L);
  public static final FixedSize ID_25 = new FixedSize(25L);
  public static final ParamKey ID_29 = new ParamKey(29L);
  public static final ParamKey ID_37 = new ParamKey(37L);
  public static final ParamKey ID_41 = new ParamKey(41L);
  /**
   * Shares id 41 with ID_41 but is a separate TimeOffsetCalc instance.
   */
  public static final TimeOffsetCalc ID_41_H2 = new TimeOffsetCalc(41L);
  /**
   * The only key built with explicit KeyOptions, here the defaults.
   */
  public static final ParamKey ID_81 = new ParamKey(81L, KeyOptions.defaults());
  /**
   * ID_29, ID_29_B and ID_29_C all use id 29, just as ID_25 and ID_25_B both use 25; each constant
   * is still its own object.
   */
  public static final ParamKey ID_29_B = new ParamKey(29L);
  public static final ParamKey ID_69 = new ParamKey(69L);
  public static final ParamKey ID_141 = new ParamKey(141L);
  public static final ParamKey ID_213 = new ParamKey(213L);
  public static final ParamKey ID_61 = new ParamKey(61L);
  public static final ParamKey ID_29_C = new ParamKey(29L);
  public static final ParamKey ID_25_B = new ParamKey(25L);
  public static final ParamKey ID_125 = new ParamKey(125L);
  public static final ParamKey ID_953 = new ParamKey(953L);
  public static final ParamKey ID_149 = new ParamKey(149L);
  /**
   * Named keys of button looks and sizes, kept here with the numbered keys.
   */
  public static final ParamKey TOOL_BUTTON = new ParamKey(33L);
  public static final ParamKey NORMAL = new ParamKey(45L);
  public static final ParamKey COMPACT = new ParamKey(49L);
  public static final ParamKey TOOLBAR_BUTTON = new ParamKey(53L);
  /**
   * A ParameterKey, not a ParamKey, as is NOTE_FOLD_MODE below.
   */
  public static final ParameterKey STANDARD = new ParameterKey(57L);
  public static final ParamKey PANEL = new ParamKey(65L);
  public static final ParamKey APPLY_KEY = new ParamKey(73L);
  public static final ParamKey MODE_KEY = new ParamKey(77L);
  public static final ParamKey DEFAULT_SIZE = new ParamKey(85L);
  public static final ParameterKey NOTE_FOLD_MODE = new ParameterKey(89L);
  public static final ParamKey BUTTON_WIDTH = new ParamKey(93L);
  public static final ParamKey BUTTON_HEIGHT = new ParamKey(97L);
  public static final ParamKey HEADER_STYLE = new ParamKey(101L);
  public static final ParamKey ICON_BUTTON = new ParamKey(105L);
  public static final ParamKey ICON_SOURCE = new ParamKey(109L);
  public static final ParamKey PANEL_SOURCE = new ParamKey(113L);

}
