package unnamed;

public interface ShortArrayAttribute {
}
