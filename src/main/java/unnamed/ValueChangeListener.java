package unnamed;

public interface ValueChangeListener {
}
