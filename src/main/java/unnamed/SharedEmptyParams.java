package unnamed;

/**
 * The shared parameter set with no parameters of its own, behind {@link EmptyParams#getInstance()}.
 */
final class SharedEmptyParams extends EmptyParams {
}
