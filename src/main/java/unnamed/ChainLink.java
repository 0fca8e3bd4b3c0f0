package unnamed;

public interface ChainLink {
    first getNext();

    void clipSelectedChanged(AutomatedClip automatedClip);

    void clipMutedChanged(AutomatedClip automatedClip);

    void clipEnabledChanged(AutomatedClip automatedClip);
}
