package unnamed;

public interface DocumentContent {
}
