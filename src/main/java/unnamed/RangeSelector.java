package unnamed;

public class RangeSelector {
}
