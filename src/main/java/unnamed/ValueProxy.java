package unnamed;

/**
 * The value-widget level of a widget's copy: what a value widget hands out as the copy of itself
 * (AbstractPreferenceWidget.getValueProxy), above the numeric level (NumericProxy).
 */
public interface ValueProxy {
}
