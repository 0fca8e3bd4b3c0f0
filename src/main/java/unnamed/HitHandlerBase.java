package unnamed;

public abstract class HitHandlerBase {
}
