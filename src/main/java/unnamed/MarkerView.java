package unnamed;

public interface MarkerView {
}
