package unnamed;

public abstract class ResultType {
}
