package unnamed;

/** A tool at the level of its type's object members; its list members are at the ToolObject level. */
public interface AbstractTool extends ToolObject {
}
