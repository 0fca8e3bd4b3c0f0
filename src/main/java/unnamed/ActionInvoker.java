package unnamed;

public class ActionInvoker {
}
