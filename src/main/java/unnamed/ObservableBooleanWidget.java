/*
 * Reads byte ranges from a file through a cache of fixed-size pages and opens the file only when a
 * read needs it. read turns the range into page indexes, serves a range inside one page as a slice
 * of that page's bytes, and copies a range spanning pages into a pooled buffer. getPage keeps the
 * page list sorted by index so it can binary search and insert. expire drops pages whose reference
 * yields null, updates the rest and closes an idle file; release closes it immediately.
 */
package unnamed;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class ObservableBooleanWidget extends PagedSource
{
	private final File file;
	private final int pageSize;
	private final long fileLength;
	private RandomAccessFile raf;
	private final List pages;
	private long lastAccessTime;
	private long idleCloseMillis;

	/**
	 * The idle timeout argument is stored in idleCloseMillis, and expire closes an open file once it
	 * has been idle for that long.
	 */
	ObservableBooleanWidget(final File file, final int pageSize, final long fileLength, final long idleCloseMillis) {
		this.pages = new ArrayList();
		this.file = file;
		this.pageSize = pageSize;
		this.fileLength = fileLength;
		this.idleCloseMillis = idleCloseMillis;
	}

	@Override
	protected void release() {
		assert this.canAccess();
		if (this.raf != null) {
			try {
				this.raf.close();
			}
			catch (IOException ex) {}
			// Close errors are ignored; clearing raf makes the next read reopen the file.
			this.raf = null;
		}
	}

	@Override
	public ByteView read(final long offset, final int length, final boolean atBeginning, final BufferPool pool) throws IOException {
		assert this.canAccess();
		assert AssertHelper.check(length > 0);
		// Recorded before any I/O; expire compares against it to decide when to close the file.
		this.lastAccessTime = System.currentTimeMillis();
		if (this.raf == null) {
			this.raf = new RandomAccessFile(this.file, "r");
		}
		// end is clamped to the current file length: with pageSize 4096 and a 1000-byte file,
		// offset 5000 gives firstPage 1 and lastPage 0, hence EOFException.
		final long end = Math.min(this.raf.length(), offset + length);
		final long firstPage = offset / this.pageSize;
		final long lastPage = end / this.pageSize;
		if (lastPage < firstPage) {
			throw new EOFException();
		}
		assert AssertHelper.check(lastPage >= firstPage);
		if (lastPage == firstPage) {
			final Page page = this.getPage(firstPage, atBeginning);
			final byte[] bytes = page.load(this.raf, this.pageSize);
			// Example: pageSize 4096, offset 5000 and length 100 give page 1, start 904 and up to
			// 100 bytes, fewer if the page holds less.
			final int start = (int)(offset - firstPage * this.pageSize);
			assert AssertHelper.check(start >= 0);
			if (start >= page.validLength) {
				throw new EOFException();
			}
			final int count = Math.min(length, page.validLength - start);
			return new ByteSlice(bytes, start, count);
		}
		else {
			// Spanning case, e.g. offset 4000 and length 300 on full pages: 96 bytes come from
			// page 0, then 204 from page 1. A read ending exactly on a page boundary still visits
			// the last page, with remaining 0.
			final byte[] buffer = pool.allocate(length);
			int copied = 0;
			try {
				final Page first = this.getPage(firstPage, atBeginning);
				final byte[] firstBytes = first.load(this.raf, this.pageSize);
				final int start = (int)(offset - firstPage * this.pageSize);
				final int count = first.validLength - start;
				assert AssertHelper.check(start >= 0);
				assert AssertHelper.check(count > 0);
				System.arraycopy(firstBytes, start, buffer, copied, count);
				copied += count;
				for (long index = firstPage + 1L; index < lastPage; ++index) {
					System.arraycopy(this.getPage(index, atBeginning).load(this.raf, this.pageSize), 0, buffer, copied, this.pageSize);
					copied += this.pageSize;
				}
				final Page last = this.getPage(lastPage, atBeginning);
				final byte[] lastBytes = last.load(this.raf, this.pageSize);
				final int remaining = Math.min(length - copied, last.validLength);
				if (remaining > 0) {
					System.arraycopy(lastBytes, 0, buffer, copied, remaining);
					copied += remaining;
				}
			}
			catch (EOFException e) {
				// An EOF after some bytes were copied returns the partial range; only an empty
				// result rethrows.
				if (copied == 0) {
					throw e;
				}
			}
			return new ByteSlice(buffer, 0, copied);
		}
	}

	private Page getPage(final long index, final boolean atBeginning) {
		final Page page = new Page(index);
		final int position = Collections.binarySearch(this.pages, page);
		if (position >= 0) {
			return (Page)this.pages.get(position);
		}
		// pages past the end of the file are not cached in this mode
		if (atBeginning) {
			if (index >= this.file.length() / this.pageSize) {
				return page;
			}
		}
		// -position - 1 is the insertion point from binarySearch, which keeps the list sorted for
		// later lookups.
		this.pages.add(-position - 1, page);
		return page;
	}

	@Override
	protected void expire(final long time) {
		assert this.canAccess();
		final Iterator iterator = this.pages.iterator();
		while (iterator.hasNext()) {
			final Page page = (Page)iterator.next();
			if (page.reference.get() == null) {
				iterator.remove();
			}
			else {
				page.update(time, this.fileLength);
			}
		}
		// Cached pages stay in the list after the file closes; only the handle is released.
		if (this.raf != null && time - this.lastAccessTime >= this.idleCloseMillis) {
			try {
				this.raf.close();
			}
			catch (IOException ex) {}
			this.raf = null;
		}
	}
}
