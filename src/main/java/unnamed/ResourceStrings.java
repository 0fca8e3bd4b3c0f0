package unnamed;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Localized strings kept in resource bundles beside the classes that use them.
 */
public final class ResourceStrings {

    private ResourceStrings() {
    }

    /**
     * The string for the type under the key, from the bundle named after the context class (for
     * example com/drarovan/base/json/scanner/JsonNode.properties holds "StringToken.typeName").
     * Throws MissingResourceException when the bundle or the key is missing.
     */
    @SuppressWarnings("rawtypes")
    public static String lookup(final Class type, final Class context, final String key) {
        final ResourceBundle bundle = ResourceBundle.getBundle(context.getName(), Locale.getDefault(),
            context.getClassLoader());
        return bundle.getString(type.getSimpleName() + "." + key);
    }
}
