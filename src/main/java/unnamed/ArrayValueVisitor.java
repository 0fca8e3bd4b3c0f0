package unnamed;

/**
 * A type that {@link DoubleArrayValueChangeRequest} implements; no caller uses members of it, so it declares none.
 */
public interface ArrayValueVisitor {
}
