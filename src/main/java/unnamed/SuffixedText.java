package unnamed;

public class SuffixedText {
}
