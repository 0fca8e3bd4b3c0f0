package unnamed;

public interface EditState {
}
