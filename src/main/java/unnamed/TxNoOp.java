package unnamed;

/**
 * The undo step of an edit that names no items of its own: opened on the project with the edit's
 * label, it records the changes made until it is committed.
 */
class TxNoOp extends NoOpHandler {
}
