package unnamed;

/**
 * A type that {@link DoubleArrayValueChangeRequestBase} implements; no caller uses members of it, so it declares none.
 */
public interface ArrayValueHolder {
}
