package unnamed;

public interface ResourceBase2 extends FilterColumnValue, ListItem {
}
