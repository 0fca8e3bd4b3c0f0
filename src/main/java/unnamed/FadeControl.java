package unnamed;

/**
 * A fade control of a clip editor; its fade target is enabled with the loop.
 */
public interface FadeControl {

    Object getFadeTarget();
}
