package unnamed;

public interface TimeGrid {
}
