package unnamed;

/**
 * The text of a count of things of a kind: its parts are the kind and the noun, which the caller
 * gives in the singular or the plural form that the count needs.
 */
public class PluralFormatter extends NamedFormatter {

    public PluralFormatter(final Object kind, final String noun) {
        super(kind, noun);
    }
}
