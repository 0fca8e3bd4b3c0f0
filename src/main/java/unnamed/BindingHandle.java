package unnamed;

/**
 * A binding between two values that can be released.
 */
public interface BindingHandle {

    void release();
}
