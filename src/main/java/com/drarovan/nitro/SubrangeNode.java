/*
 * Writes one numbered debug subrange record with a count and, when it is non-zero, a lower bound.
 * A count of -1 is printed with no lower bound. writeSubrange can be called on its own, while
 * writeSource adds the index prefix and the line end.
 */
package com.drarovan.nitro;

import java.io.IOException;

import com.drarovan.base.io.IndentingWriter;

final class SubrangeNode extends DebugInfoNode {
	SubrangeNode(final int index, final int lowerBound, final int count) {
		super(index);
		this.lowerBound = lowerBound;
		this.count = count;
	}

	@Override
	void writeSource(final IndentingWriter w) throws IOException {
		w.write("!" + index + " = ");
		writeSubrange(w);
		w.newLine();
	}

	void writeSubrange(final IndentingWriter w) throws IOException {
		// a count of -1 marks an unbounded range
		if (count == -1) {
			w.write("!DISubrange(count: -1)");
		} else {
			w.write("!DISubrange(count: " + count);
			// A zero lower bound is left out. For example, count 8 with lower bound 1 prints
			// !DISubrange(count: 8, lowerBound: 1), and count 8 with lower bound 0 prints
			// !DISubrange(count: 8).
			if (lowerBound != 0)
				w.write(", lowerBound: " + lowerBound);
			w.write(")");
		}
	}

	private final int lowerBound;
	private final int count;
}
