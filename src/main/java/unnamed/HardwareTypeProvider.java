package unnamed;

/**
 * A type that {@link DummyAudioGraph} implements; no caller uses members of it, so it declares none.
 */
public interface HardwareTypeProvider {
}
