/*
 * The static specifier, which carries no data besides its location. serialize writes only the
 * kind, and the BinaryReader constructor reads nothing further. Every copy route creates a new
 * instance with the same location.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

class StaticSpecifier extends Specifier {

    StaticSpecifier() {

    }

    /**
     * Nothing follows the kind in the stream, so the reader is not consulted.
     */
    public StaticSpecifier(final BinaryReader reader) {
        this();
    }

    public StaticSpecifier copyStaticSpecifier() {
        // Each copy is a distinct object that carries this one's location.
        final StaticSpecifier staticSpecifier = new StaticSpecifier();
        staticSpecifier.setLocation(getLocation());
        return staticSpecifier;
    }

    @Override
    protected void doAnalyze() {
        // nothing to analyze
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        writer.write("static");
    }

    @Override
    public void serialize(final BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.StaticSpecifier);
    }

    @Override
    public Specifier copySpecifier() {
        return copyStaticSpecifier();
    }

    @Override
    public Copyable copyNode() {
        return copyStaticSpecifier();
    }

    @Override
    public Object clone() {
        return copyStaticSpecifier();
    }
}
