package unnamed;

public class DeferredBinding {
}
