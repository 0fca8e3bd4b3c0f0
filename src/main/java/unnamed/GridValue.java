package unnamed;

public interface GridValue {
}
