package unnamed;

public interface LabelKind {
}
