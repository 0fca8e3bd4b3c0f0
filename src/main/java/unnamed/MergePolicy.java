package unnamed;

/**
 * How automation copied across tracks meets the tracks it lands on: the merge mode its merge flag
 * gives, as MergeMode.of reads the flag.
 */
public class MergePolicy {
    private final MergeMode mode;

    public MergePolicy(final MergeMode mode) {
        this.mode = mode;
    }

    /** The policy of the merge flag. */
    public static MergePolicy of(final boolean merge) {
        return new MergePolicy(MergeMode.of(merge));
    }

    public MergeMode getMode() {
        return mode;
    }
}
