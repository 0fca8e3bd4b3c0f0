package unnamed;

public interface IntArrayAttribute {
}
