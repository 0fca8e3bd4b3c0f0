package unnamed;

/**
 * A selection that tells listeners when it changes.
 */
public interface ObservableSelection extends EventSink {
}
