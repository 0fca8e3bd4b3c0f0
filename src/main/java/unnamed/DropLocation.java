package unnamed;

public interface DropLocation {
}
