package unnamed;

public interface ItemListView {
}
