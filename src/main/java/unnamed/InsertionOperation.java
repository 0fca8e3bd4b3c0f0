package unnamed;

public interface InsertionOperation {
}
