package unnamed;

public interface ClipRenderListener {
}
