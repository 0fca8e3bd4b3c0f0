package unnamed;

public class DefaultValueFormatter {
}
