package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

/**
 * The "mono" specifier of a variable: one value shared by all voices of a component instead of one
 * per voice.
 */
class MonoSpecifier extends Specifier {
    MonoSpecifier() {
    }

    /**
     * Nothing follows the kind tag in the binary form, so reading consumes no fields.
     */
    public MonoSpecifier(BinaryReader reader) {
        this();
    }

    @Override
    protected void doAnalyze() {
    }

    @Override
    public void writeSource(IndentingWriter target) throws IOException {
        target.write("mono");
    }

    @Override
    public void serialize(BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.MonoSpecifier);
        writer.endNode();
    }

    @Override
    public Specifier copySpecifier() {
        final MonoSpecifier copy = new MonoSpecifier();
        copy.setLocation(getLocation());
        return copy;
    }
}
