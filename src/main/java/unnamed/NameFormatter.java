package unnamed;

import com.drarovan.flt.document.core.iface.NamedItem;

/**
 * Writes the readable name of an object of the document, as lists of document objects show it.
 */
public final class NameFormatter {

    private NameFormatter() {
    }

    /**
     * The object's name (the name text of a named item, else its text; nothing for null), with the
     * surrounding blanks taken off when trim is set.
     */
    public static String format(final Object value, final boolean trim) {
        final String name = value == null ? ""
                : value instanceof NamedItem ? ((NamedItem) value).getNameText() : value.toString();
        if (name == null) {
            return "";
        }
        return trim ? name.trim() : name;
    }
}
