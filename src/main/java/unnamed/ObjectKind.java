package unnamed;

public interface ObjectKind {
}
