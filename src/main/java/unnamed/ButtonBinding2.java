/*
 * Subtype of ButtonBinding that declares no members of its own.
 */
package unnamed;

public interface ButtonBinding2 extends ButtonBinding {}
