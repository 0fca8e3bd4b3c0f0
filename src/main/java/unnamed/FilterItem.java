package unnamed;

public interface FilterItem {
}
