package unnamed;

public interface PolyphonyMode {
}
