package unnamed;

public class LayerEvents {
}
