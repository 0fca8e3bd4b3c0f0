package unnamed;

public interface ResourceBase2 extends FilterColumnValue, ListItem, com.drarovan.ramona.core.Callback, com.drarovan.ramona.core.ResourceObject {
}
