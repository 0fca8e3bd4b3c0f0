package unnamed;

public abstract class ToolbarWidget {
}
