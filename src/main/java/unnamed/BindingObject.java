package unnamed;

public interface BindingObject {
}
