/*
 * Writes the module-flags metadata line: the fixed !llvm.module.flags prefix, then the tuple's
 * elements, then the closing brace and a line end.
 */
package com.drarovan.nitro;

import java.io.IOException;

import com.drarovan.base.io.IndentingWriter;

public class ModuleFlagsNode extends AbstractCodeElement {

	ModuleFlagsNode(final int index, final MetadataTuple operands) {
		super(index);
		this.operands = operands;
	}

	@Override
	void writeSource(final IndentingWriter w) throws IOException {
		w.write("!llvm.module.flags = !{");
		operands.writeElements(w);
		w.writeLine("}");
	}

	private final MetadataTuple operands;
}
