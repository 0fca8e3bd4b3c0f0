/*
 * Abstract selectable ramona model object that adds no members itself.
 */
package unnamed;

public abstract class EditableDocument extends com.drarovan.ramona.core.ModelObject implements SelectableItem {
}
