/*
 * An interface declaring no members, no constants and no supertypes of any kind.
 */
package unnamed;

public interface NumericSetting {
}
