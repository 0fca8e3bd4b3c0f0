/*
 * Declares a template parameter that stands for a type; the name is its only state, so the binary
 * form, the source form and a copy all carry just that name.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

/**
 * A template parameter that stands for a type, "typename T".
 */
public final class TemplateTypeParameterDeclaration extends TemplateParameterDeclaration {
    TemplateTypeParameterDeclaration(final String name) {
        super(name);
    }

    public TemplateTypeParameterDeclaration(final BinaryReader reader) throws IOException {
        // Reads the name that serialize writes after the kind tag.
        this(reader.readString());
    }

    @Override
    public void serialize(final BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.TemplateTypeParameterDeclaration);
        writer.writeString(name);
        writer.endNode();
    }

    /**
     * There is nothing to analyze: the parameter names no type or value of its own.
     */
    @Override
    protected void doAnalyze() {
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        writer.write("typename " + name);
    }

    @Override
    public TemplateParameterDeclaration copyParameterDeclaration() {
        final TemplateTypeParameterDeclaration copy = new TemplateTypeParameterDeclaration(name);
        copy.setLocation(getLocation());
        return copy;
    }
}
