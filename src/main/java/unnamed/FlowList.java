package unnamed;

public interface FlowList {
}
