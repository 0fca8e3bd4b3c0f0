package unnamed;

/**
 * A word of a parameter label and its abbreviations, longest first, as ParameterNameAbbreviator
 * registers them.
 */
public class AbbreviationEntry {
    final String word;
    final String[] abbrevs;

    public AbbreviationEntry(final String word, final String... abbrevs) {
        this.word = word;
        this.abbrevs = abbrevs;
    }
}
