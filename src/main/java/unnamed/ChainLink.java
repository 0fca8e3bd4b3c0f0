/*
 * A named link that leads to a next link and is told when a clip's selection, mute or enabled
 * state changes.
 */
package unnamed;

public interface ChainLink {
    String getName();

    ChainLink getNext();

    void clipSelectedChanged(AutomatedClip automatedClip);

    void clipMutedChanged(AutomatedClip automatedClip);

    void clipEnabledChanged(AutomatedClip automatedClip);
}
