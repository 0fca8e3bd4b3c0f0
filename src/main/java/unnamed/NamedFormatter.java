package unnamed;

public class NamedFormatter {
}
