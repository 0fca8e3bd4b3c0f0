package unnamed;

public interface LinkLabel {
}
