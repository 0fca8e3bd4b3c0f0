package unnamed;

import java.util.stream.Stream;

/**
 * Something whose items hand out content streams.
 */
public interface StreamProvider {
  /** The content streams of all the items, in item order. */
  Stream getStreams();
}
