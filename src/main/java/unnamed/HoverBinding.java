package unnamed;

public class HoverBinding {
}
