package unnamed;

public interface DocumentNode5 {
}
