package unnamed;

public interface NumericAttribute {
}
