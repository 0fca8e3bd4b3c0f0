package unnamed;

public interface ViewSource {
}
