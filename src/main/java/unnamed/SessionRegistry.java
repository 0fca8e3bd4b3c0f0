package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The files that search sessions have started to load and not yet seen loaded, and those loaded
 * since; one registry serves every session.
 */
public final class SessionRegistry
{
	private static final SessionRegistry instance = new SessionRegistry();

	private final Set<String> pending = new LinkedHashSet<>();
	private final Set<String> loaded = new LinkedHashSet<>();

	public static SessionRegistry getInstance() {
		return instance;
	}

	private SessionRegistry() {
	}

	/** A session started to load the file at the path. */
	public synchronized void addPending(final String path) {
		pending.add(path);
		loaded.remove(path);
	}

	/** The file at the path is loaded. */
	public synchronized void notifyLoaded(final String path) {
		pending.remove(path);
		loaded.add(path);
	}

	public synchronized boolean isPending(final String path) {
		return pending.contains(path);
	}

	public synchronized boolean isLoaded(final String path) {
		return loaded.contains(path);
	}
}
