package unnamed;

public class OffsetRunnableAction {
}
