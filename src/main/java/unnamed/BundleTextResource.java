package unnamed;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of the resource bundle of the given name; a bundle that is not there has no texts.
 */
public class BundleTextResource implements TextResource {

	private final String name;
	private final ResourceBundle bundle;

	public BundleTextResource(final String name) {
		this.name = name;
		this.bundle = load(name);
	}

	private static ResourceBundle load(final String name) {
		try {
			return ResourceBundle.getBundle(name);
		} catch (final MissingResourceException e) {
			return null;
		}
	}

	@Override
	public String lookup(final String key, final boolean required) {
		if (bundle != null && bundle.containsKey(key)) {
			return bundle.getString(key);
		}
		if (required) {
			throw new MissingResourceException("No text " + key + " in " + name, name, key);
		}
		return null;
	}
}
