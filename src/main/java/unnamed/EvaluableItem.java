package unnamed;

/**
 * Implemented by ResourceValueBase, the only file that names it. None calls a member through
 * this type, so it declares none.
 */
public interface EvaluableItem {
}
