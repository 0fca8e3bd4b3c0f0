/*
 * Abstract class adding filter-column, list-item, callback and resource-object types to its base.
 */
package unnamed;

public abstract class ResourceBase2 extends AbstractResourceBase2 implements FilterColumnValue, ListItem, com.drarovan.ramona.core.Callback, com.drarovan.ramona.core.ResourceObject {
}
