package unnamed;

public abstract class ResultProcessor {
}
