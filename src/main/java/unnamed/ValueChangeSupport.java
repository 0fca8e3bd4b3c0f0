package unnamed;

public class ValueChangeSupport {
}
