package unnamed;

public abstract class ActionContext {
}
