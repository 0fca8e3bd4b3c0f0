package unnamed;

public interface Lane {
}
