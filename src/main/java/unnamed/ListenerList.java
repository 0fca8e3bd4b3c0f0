package unnamed;

public class ListenerList<T> {
}
