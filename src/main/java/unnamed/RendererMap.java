package unnamed;

public class RendererMap {
}
