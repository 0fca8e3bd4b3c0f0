/*
 * Declares a checked exception with no members of its own.
 */
package unnamed;

public class CheckedException extends Exception{}
