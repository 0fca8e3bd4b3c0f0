package unnamed;

/**
 * A place a device's side-chain input (or a named binding) takes its audio from, such as a
 * track's pre- or post-fader tap. The extension API's audio sources wrap one.
 */
public interface SourceRef {
}
