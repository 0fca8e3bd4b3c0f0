package unnamed;

public interface Hyperlink {
}
