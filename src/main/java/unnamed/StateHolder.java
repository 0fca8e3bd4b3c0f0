package unnamed;

public interface StateHolder {
}
