package unnamed;

public interface PlaceholderVisitor {
}
