package unnamed;

public class GraphState {
}
