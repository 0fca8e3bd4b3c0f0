package unnamed;

public interface Grid {
}
