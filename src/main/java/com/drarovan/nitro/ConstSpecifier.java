/*
 * Specifier node for const with no state: analysis does nothing, the source form is the word
 * const, and serialization writes only the node kind, so the reading constructor consumes nothing
 * more.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

class ConstSpecifier extends Specifier {
    ConstSpecifier() {

    }

    public ConstSpecifier(BinaryReader reader) {
        this();
    }

    public ConstSpecifier copy() {
        // Each copy method returns a new instance that carries over only the flag.
        var result = new ConstSpecifier();
		result.setFlagged(isFlagged());
        return result;
		}

    @Override
    protected void doAnalyze() {

    }

	@Override
    public void writeSource(IndentingWriter target) throws IOException {
        target.write("const");
    }

    @Override
    public void serialize(BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.ConstSpecifier);
        writer.endNode();
    }

    @Override
	public Specifier copySpecifier() {
		return copy();
	}

    @Override
    public Copyable copyNode() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }
}
