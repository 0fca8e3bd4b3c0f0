package unnamed;

/**
 * Output a curve segment renderer or builder writes into, and a value curve parameter is made for;
 * the renderers pass it on without calling members on it.
 */
public interface Output {
}
