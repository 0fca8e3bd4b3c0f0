package unnamed;

/**
 * What a range of a take lane's composition plays from: a take, whose clip is its content, placed
 * at its clip start and played from its play start.
 */
public interface TakeSlot {
    Callback2 getClip();

    double getClipStart();

    double getPlayStart();
}
