package unnamed;

public interface MixerNode extends CursorFollowAware {
    void attachOwner(Key key, AbstractContainerNode abstractContainerNode);
}
