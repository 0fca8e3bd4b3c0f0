package unnamed;

public interface ChannelButtons {
    void setExpand(boolean flag);

    KeyHandle getEnabledTarget();
}
