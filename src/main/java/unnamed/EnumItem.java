package unnamed;

/**
 * A type that {@link EnumAttributeItem} implements; no caller uses members of it, so it declares none.
 */
public interface EnumItem {
}
