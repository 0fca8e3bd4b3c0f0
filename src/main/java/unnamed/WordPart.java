package unnamed;

public class WordPart {
    protected String text;

    // NP-TODO void setSeparator(String text)

    // NP-TODO String getText()

    // NP-TODO boolean canAbbreviate()

    // NP-TODO void abbreviate()

    // NP-TODO boolean isKeptWhole()
}
