package unnamed;

public class OptionList {
}
