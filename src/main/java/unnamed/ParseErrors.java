package unnamed;

public class ParseErrors {
    // NP-TODO Object getRanges()

    // NP-TODO void addRange(int index, int index2, String text)
}
