package unnamed;

public final class Strings {
    private Strings() {
    }
}
