package unnamed;

public class WordPart {
    protected String text;

}
