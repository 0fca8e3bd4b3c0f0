package unnamed;

/**
 * The state a held value is in (the current one of a ValueHolder6). No member is called through it.
 */
public interface ValueState {
}
