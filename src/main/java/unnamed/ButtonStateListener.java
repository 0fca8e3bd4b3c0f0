/*
 * Subtype of StateListener that declares no members of its own.
 */
package unnamed;

public interface ButtonStateListener extends StateListener {}
