package unnamed;

/**
 * An option the test runner offers, shown under its name.
 */
public interface OptionItem {
    String getName();
}
