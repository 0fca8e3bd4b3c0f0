/*
 * Abstract BaseItem subclass typed as ItemAccess; it adds no members of its own.
 */
package unnamed;

public abstract class DocumentHolder extends BaseItem implements ItemAccess {
}
