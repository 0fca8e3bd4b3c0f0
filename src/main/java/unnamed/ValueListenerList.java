package unnamed;

public class ValueListenerList {
}
