package unnamed;

public class WordPart {
}
