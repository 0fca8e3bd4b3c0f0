package unnamed;

public interface BooleanArrayAttribute {
}
