package unnamed;

public interface ValueMatcher {
    double attachTo(MatcherSlot matcherSlot);
}
