package unnamed;

public class OperationBase {
}
