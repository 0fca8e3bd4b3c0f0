package unnamed;

/**
 * Shared parameter keys; several constants share an id, such as 29, 25 and 41, and construct equal
 * but separate key objects.
 */
public class DeviceParameterKeys {

  public static final ParamKey ID_17 = new ParamKey(17L);
  public static final ParamKey ID_21 = new ParamKey(21L);
  public static final ParamKey ID_25 = new ParamKey(25L);
  public static final ParamKey ID_29 = new ParamKey(29L);
  public static final ParamKey ID_37 = new ParamKey(37L);
  public static final ParamKey ID_41 = new ParamKey(41L);
  /**
   * Uses the same id as ID_41 but a different key type.
   */
  public static final TimeOffsetCalc ID_41_H2 = new TimeOffsetCalc(41L);
  public static final ParamKey ID_81 = new ParamKey(81L, KeyOptions.defaults());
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

}
