/*
 * Exposes a raw address as two untyped parts: channel and data.
 */
package unnamed;

public interface RawAddress {
    Object channel();

    Object data();
}
