package unnamed;

public interface StringArrayAttribute {
}
