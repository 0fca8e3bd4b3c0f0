package unnamed;

public interface BindingContext {
}
