/*
 * Reads every text from one bundle loaded once in a static initializer, keying each by the name
 * that moduleKeyOf normalizes.
 */
package unnamed;

/**
 * Looks up module texts (descriptions, keywords and category descriptions)
 * by module name.
 */
public class ModuleDescriptions {

	private static TextResource descriptions;

	static {
		descriptions = new BundleTextResource("Module-descriptions");
	}

	public static Formatter descriptorOf(final String name) {
		return new KeyedFormatter(descriptions, moduleKeyOf(name));
	}

	public static String[] keywordsOf(final String name) {
		final String keywordsConcat = descriptions.lookup(moduleKeyOf(name) + ".keywords", false);
		if (keywordsConcat == null) {
			return new String[0];
		}
		// Lower-cased and split on runs of non-word characters, so "Echo, Tape" gives echo and
		// tape; a missing entry gives an empty array.
		return keywordsConcat.toLowerCase().split("\\W+");
	}

	public static String moduleKeyOf(final String moduleName) {
		// Only spaces become underscores: "Reverb Delay" gives module.reverb_delay.
		return "module." + moduleName.replace(" ", "_").toLowerCase();
	}

	public static String categoryDescription(final String category) {
		final String desc = descriptions.lookup("module-category." + category + ".desc", false);
		assert AssertUtil.holds(desc != null && !desc.isEmpty());
		return desc == null ? "" : desc;
	}
}
