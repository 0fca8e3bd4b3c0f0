package unnamed;

public interface PolyphonyMode {
    void bind(ActionBinding actionBinding);
}
