/*
 * Abstract ModelObject subclass adding no members; it only names this level of the hierarchy.
 */
package unnamed;

public abstract class BaseObject2 extends com.drarovan.ramona.core.ModelObject {
}
