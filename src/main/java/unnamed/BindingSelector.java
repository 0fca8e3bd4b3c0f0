package unnamed;

public interface BindingSelector {
    void addSelectionObserver(Object value);
}
