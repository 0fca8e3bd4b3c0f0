package unnamed;

public interface ClipRenderListener {
    boolean isAlwaysActive();
}
