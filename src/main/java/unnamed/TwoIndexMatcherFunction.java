package unnamed;

/**
 * The relative matcher of a two-byte message: the status is matched and the data byte carries the
 * change.
 */
public class TwoIndexMatcherFunction extends RelativeMatcherFunction {
    TwoIndexMatcherFunction() {
        super("twoIndexMatcher", 2);
    }
}
