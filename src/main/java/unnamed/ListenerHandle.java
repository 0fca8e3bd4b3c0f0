package unnamed;

/**
 * The registration of the listener a parameter group keeps while its names are looked up
 * (StringListHolder). None calls a member through this type, so it declares none.
 */
public interface ListenerHandle {
}
