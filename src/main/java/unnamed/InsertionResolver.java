package unnamed;

public interface InsertionResolver {
}
