package unnamed;

/**
 * The shared empty parameter set that EmptyParams.getInstance gives: a set holding no parameters.
 */
final class SharedEmptyParams extends EmptyParams {
}
