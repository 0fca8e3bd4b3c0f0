package unnamed;

/**
 * A launcher slot of a track as a clip document pastes into it: the clip it holds and the content
 * it is given.
 */
public interface Item3 {

    Clip3 getClip();
    void setContent(SlotContent targetClip);
}
