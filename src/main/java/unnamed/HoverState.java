package unnamed;

public interface HoverState {
}
