package unnamed;

/**
 * The relative matcher of a three-byte message: the status and the first data byte are matched and
 * the second data byte carries the change.
 */
public class ThreeIndexMatcherFunction extends RelativeMatcherFunction {
    ThreeIndexMatcherFunction() {
        super("threeIndexMatcher", 3);
    }

    public MatcherParameter getThirdParameter() {
        return getIndexParameter(2);
    }
}
