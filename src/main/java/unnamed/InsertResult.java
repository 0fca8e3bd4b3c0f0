package unnamed;

public class InsertResult {
}
