package unnamed;

public interface ConditionalView {
}
