package unnamed;

public class OptionList {
    // AA-TODO void clear()
}
