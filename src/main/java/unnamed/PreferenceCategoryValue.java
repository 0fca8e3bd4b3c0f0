package unnamed;

/**
 * A category of the preferences of a control surface script.
 */
public interface PreferenceCategoryValue {
}
