/*
 * Represents an import in the syntax tree. Its real work happens during analysis, when the scope's
 * importer loads the module by path. It serializes as its kind tag followed by the path, and
 * writes itself back as the source text it came from. Both resolve steps are empty, so it emits no
 * IR.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

/**
 * "import path;": loads a library module through the scope's importer when analyzed, so that its
 * declarations are known to the declarations after it.
 */
public final class ImportDeclaration extends Declaration {
    ImportDeclaration(final String path) {
        this.path = path;
    }

    /**
     * Reads just the path string, the one field serialize writes after the kind tag.
     */
    public ImportDeclaration(final BinaryReader reader) throws IOException {
        this(reader.readString());
    }

    @Override
    public void serialize(final BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.ImportDeclaration);
        writer.writeString(path);
        writer.endNode();
    }

    @Override
    void resolve(final LlvmModuleWriter writer) {
    }

    @Override
    protected void doResolve(final LlvmModuleWriter writer) {
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        try {
            // If loading fails with an IOException, the failure becomes a CompilerException at
            // this import's location, with the original exception kept as the cause.
            getScope().getImporter().importModule(path);
        } catch (final IOException e) {
            throw new CompilerException(getLocation(), "Cannot import " + path, e);
        }
    }

    @Override
    public String describe() {
        return path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public Declaration copy() {
        // The constructor leaves the location unset, so it is copied over here.
        final ImportDeclaration copy = new ImportDeclaration(path);
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        writer.write("import ");
        writer.write(path);
        writer.writeLine(";");
    }

    @Override
    public Copyable copyNode() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }

    private final String path;
}
