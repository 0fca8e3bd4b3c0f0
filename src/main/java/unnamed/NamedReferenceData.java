/*
 * Extends AbstractNamedObject as an abstract class adding no members of its own.
 */
package unnamed;

public abstract class NamedReferenceData extends AbstractNamedObject {
}
