package unnamed;

public class DeferredAction {
}
