package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

/**
 * Debug metadata node for one source position inside a scope.
 */
final class DebugLocation extends DebugInfoNode {

	DebugLocation(final int id, final MetadataNode scope, final int line, final int column) {
		super(id);
		this.scope = scope;
		this.line = line;
		this.column = column;
	}

	@Override
	void writeSource(final IndentingWriter output) throws IOException {
		output.writeLine("!" + index + " = !DILocation(scope: !" + scope.index + ", line: " + line + ", column: " + column + ")");
	}

	private final MetadataNode scope;
	private final int line;
	private final int column;
}
