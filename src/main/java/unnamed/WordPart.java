package unnamed;

/**
 * One word of a label that ParameterNameAbbreviator shortens: it steps through the abbreviations
 * registered for the word, and its text keeps the separator that followed the word.
 */
public class WordPart {
    protected String text;
    private final AbbreviationEntry entry;
    private final boolean capital;
    private int abbrevIndex = -1;
    private String separator = "";

    public WordPart(final ParameterNameAbbreviator abbreviator, final String word) {
        this.text = word;
        this.entry = abbreviator.findEntry(word.toLowerCase());
        this.capital = Character.isUpperCase(word.charAt(0));
    }

    public void setSeparator(final String separator) {
        this.separator = separator;
    }

    public String getText() {
        return text + separator;
    }

    public boolean canAbbreviate() {
        return entry != null && abbrevIndex + 1 < entry.abbrevs.length;
    }

    /**
     * Moves to the next shorter abbreviation, keeping a capital first letter of the word.
     */
    public void abbreviate() {
        abbrevIndex++;
        final String abbrev = entry.abbrevs[abbrevIndex];
        text = capital ? Character.toUpperCase(abbrev.charAt(0)) + abbrev.substring(1) : abbrev;
    }

    /**
     * A number (as in "Osc 2") is not cut when the label is truncated.
     */
    public boolean isKeptWhole() {
        return text.chars().allMatch(Character::isDigit);
    }
}
