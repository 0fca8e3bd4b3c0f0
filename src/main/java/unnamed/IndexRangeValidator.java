package unnamed;

public class IndexRangeValidator {
}
