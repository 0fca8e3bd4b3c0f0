package unnamed;

public class ToolRebindHandler {
}
