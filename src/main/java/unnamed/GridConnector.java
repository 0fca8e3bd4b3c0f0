package unnamed;

/** A clip whose content takes audio events (an audio clip), as a paste into clip content tells it. */
public interface GridConnector {
}
