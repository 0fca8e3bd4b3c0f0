package unnamed;

public interface OnlineResourceCatalog {
}
