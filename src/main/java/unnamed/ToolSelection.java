package unnamed;

/**
 * The selection among a tool bar's tools: a positional selector whose first to fifth index name
 * the tools.
 */
public interface ToolSelection extends PositionalSelector {
}
