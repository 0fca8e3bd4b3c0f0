package unnamed;

public interface LongArrayAttribute {
}
