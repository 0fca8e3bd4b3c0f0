package unnamed;

public class ContextMenuCreatedSignal {
}
