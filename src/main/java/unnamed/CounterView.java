package unnamed;

public interface CounterView {
}
