package unnamed;

/**
 * A type that {@link DetailEditorBase} implements; no caller uses members of it, so it declares none.
 */
public interface DetailEditorContract {
}
