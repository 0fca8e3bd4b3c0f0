package unnamed;

public interface ObservableInt {
}
