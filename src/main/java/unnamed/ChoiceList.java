package unnamed;

public class ChoiceList {
    // NP-TODO void add(Object value)
}
