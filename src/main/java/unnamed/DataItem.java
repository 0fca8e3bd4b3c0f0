package unnamed;

public interface DataItem {
}
