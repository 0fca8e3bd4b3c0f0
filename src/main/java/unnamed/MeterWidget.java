/*
 * Empty marker interface with no members; it only names a type.
 */
package unnamed;

public interface MeterWidget {
}
