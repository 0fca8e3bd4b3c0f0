/*
 * A closeable handle whose close does nothing, so it can be closed repeatedly.
 */
package unnamed;

class NoOpCloseable implements CloseableHandle {
	@Override
	public void close() {
	}
}
