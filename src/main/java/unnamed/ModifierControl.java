package unnamed;

/**
 * A type that {@link FillModifier} implements; no caller uses members of it, so it declares none.
 */
public interface ModifierControl {
}
