package unnamed;

public class AbbreviationEntry {
}
