/*
 * Declares a type with no methods or constants of its own.
 */
package unnamed;

public interface PannableWidget {
}
