package unnamed;

public abstract class ItemListModel {
}
