package unnamed;

/**
 * What dropped content does where no insertion point takes it: it is applied to the target
 * directly, and it is told when the range of items it covers changes.
 */
public interface InsertionResolver {
    void applyTo(InsertionPoint2 target);

    void onRangeChanged(int start, int end);
}
