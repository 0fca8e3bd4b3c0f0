package unnamed;

public interface ObservableBase {
}
