package unnamed;

public interface ListChangeListener {
}
