package unnamed;

/**
 * What inserts a node into its parent or detaches it from there, as the node's insertion and
 * detach hooks are told (ModuleNode, the only file that names it). None calls a member through
 * this type, so it declares none.
 */
public interface InsertHandler {
}
