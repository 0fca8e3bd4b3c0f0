package unnamed;

public interface ObservableDouble {
}
