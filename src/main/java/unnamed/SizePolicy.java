package unnamed;

/**
 * How a widget takes the room its parent offers; the parameter keys ({@link ParamKey}) serve as
 * such policies.
 */
public interface SizePolicy {
    /** The widget grows to fill the room it is given. */
    SizePolicy EXPAND = new ParamKey(34300L);
}
