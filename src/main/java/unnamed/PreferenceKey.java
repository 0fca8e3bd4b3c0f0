/*
 * An immutable key made of a category and a name. equals and hashCode both use both fields, so it
 * works as a map key.
 */
package unnamed;

/**
 * What a preference is known by: its category and its name.
 */
public class PreferenceKey {
	public final String category;
	public final String name;

	public PreferenceKey(final String category, final String name) {
		this.category = category;
		this.name = name;
	}

	@Override
	public boolean equals(final Object other) {
		// Both fields must be non-null, because equals and hashCode dereference them.
		return other instanceof PreferenceKey && ((PreferenceKey) other).category.equals(category)
			&& ((PreferenceKey) other).name.equals(name);
	}

	@Override
	public int hashCode() {
		return category.hashCode() * 31 + name.hashCode();
	}

	@Override
	public String toString() {
		// For example, category "a" and name "b" give "a/b".
		return category + "/" + name;
	}
}
