package unnamed;

public interface ChainLink {
    ChainLink getNext();

    void clipSelectedChanged(AutomatedClip automatedClip);

    void clipMutedChanged(AutomatedClip automatedClip);

    void clipEnabledChanged(AutomatedClip automatedClip);
}
