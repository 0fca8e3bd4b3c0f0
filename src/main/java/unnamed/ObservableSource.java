package unnamed;

/**
 * Observable source. Extended by Countable.
 */
public interface ObservableSource {
}
