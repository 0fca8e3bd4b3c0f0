/*
 * A part of a device; section controllers and part targets hold parts.
 */
package unnamed;

public interface Part {
}
