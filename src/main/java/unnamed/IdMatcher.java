package unnamed;

public abstract class IdMatcher {
    public abstract boolean matches(int id);

    public abstract boolean matchesAll();
}
