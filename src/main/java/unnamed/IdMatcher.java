package unnamed;

public abstract class IdMatcher {
}
