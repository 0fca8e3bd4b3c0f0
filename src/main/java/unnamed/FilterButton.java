package unnamed;

public interface FilterButton {
}
