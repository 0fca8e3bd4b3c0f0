package unnamed;

public class OptionList {
    // ACB-TODO void clear()
}
