package unnamed;

public class OperationCancelled {
}
