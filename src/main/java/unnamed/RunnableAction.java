package unnamed;

public class RunnableAction {
}
