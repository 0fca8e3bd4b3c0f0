package unnamed;

public interface DataType {
}
