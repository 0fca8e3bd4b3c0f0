package unnamed;

/**
 * Implemented by ItemSelectionAdapter and SelectionHandler, the only files that name it. None calls a member through
 * this type, so it declares none.
 */
public interface ClipSelectionHandler2 {
}
