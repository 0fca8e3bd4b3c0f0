package unnamed;

public interface LayoutNote {
}
