package unnamed;

public class ListChangeAdapter<T> {
}
