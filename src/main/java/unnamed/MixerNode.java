package unnamed;

public interface MixerNode extends CursorFollowAware {
}
