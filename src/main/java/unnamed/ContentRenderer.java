package unnamed;

public interface ContentRenderer {
}
