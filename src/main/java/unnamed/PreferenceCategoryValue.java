package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A category of the preferences of a control surface script.
 */
public interface PreferenceCategoryValue {
	/** The category's name, as the script declared it. */
	String getName();

	/** The setting of this category with the label; null when it has none. */
	ModelObject getSetting(String label);
}
