/*
 * Adds no members to ResourceRef; it gives the type another name.
 */
package unnamed;

public interface ResourceRef2 extends ResourceRef {}
