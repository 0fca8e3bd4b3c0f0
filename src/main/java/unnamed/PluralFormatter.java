package unnamed;

public class PluralFormatter {
}
