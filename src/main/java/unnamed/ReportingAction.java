package unnamed;

/**
 * An action that reports its outcome back to whoever asked for it, failures included.
 */
public interface ReportingAction<T> extends Action<T> {
}
