/*
 * Declares no members, so it serves only as a type users share.
 */
package unnamed;

public interface Registration {
}
