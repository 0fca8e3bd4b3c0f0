package unnamed;

public interface GridParameter {
}
