/*
 * Holds a macro's name, its parameter names and its body statement. Accepting the declaration into
 * a scope registers it in the macro table that MacroCallExpression searches with lookupMacro.
 * Analysis only rejects repeated parameter names. Both resolve steps emit nothing, because the
 * body produces code only through a call's expansion. Serialization writes the name, then the
 * parameters as a string array, then the body.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * "macro name(a, b) statement": a named statement with parameter names, entered in the scope's
 * macro table; a call expands a copy of the body with the arguments bound to the parameters.
 */
public final class MacroDeclaration extends Declaration {
    MacroDeclaration(final String name, final List parameters, final Statement body) {
        this.name = name;
        // copy() passes this same list into a new declaration, and this new ArrayList keeps the
        // two declarations' lists apart.
        this.parameters = new ArrayList(parameters);
        this.body = body;
    }

    public MacroDeclaration(final BinaryReader reader)
        throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Reads in the order serialize writes: the name, the parameter names, then the body.
        this(reader.readString(), reader.readStringList(), (Statement) reader.readNode());
    }

    @Override
    public void serialize(final BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.MacroDeclaration);
        writer.writeString(name);
        // Each element of the raw list must be a String, or toArray into a String[] throws
        // ArrayStoreException.
        writer.writeStringArray((String[]) parameters.toArray(new String[parameters.size()]));
        writer.writeNode(body);
        writer.endNode();
    }

    @Override
    public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(scope);
        // Registers the macro by name, at the level where call expressions later look macros up.
        getScope().getScope().defineMacro(name, this);
    }

    @Override
    void resolve(final LlvmModuleWriter writer) {
    }

    @Override
    protected void doResolve(final LlvmModuleWriter writer) {
    }

    /**
     * Each parameter name may be given once; the body is checked only where it is expanded, with
     * the arguments bound.
     */
    @Override
    protected void doAnalyze() throws CompilerException {
        // HashSet.add returns false for a name already present. For parameters (a, b, a), the
        // third name stops the loop and the error names a.
        final java.util.Set seen = new java.util.HashSet();
        for (final Iterator iterator = parameters.iterator(); iterator.hasNext();) {
            final String parameter = (String) iterator.next();
            if (!seen.add(parameter)) {
                throw new CompilerException(getLocation(), "Macro " + name + " has parameter " + parameter + " more than once");
            }
        }
    }

    @Override
    public String describe() {
        return name;
    }

    public List getParameters() {
        return parameters;
    }

    public Statement getBody() {
        return body;
    }

    @Override
    public Declaration copy() {
        // The body is deep-copied, and the location is carried over because the constructor does
        // not set it.
        final MacroDeclaration copy = new MacroDeclaration(name, parameters, body.copyStatement());
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        writer.write("macro ");
        writer.write(name);
        writer.write("(");
        // The separator goes only between names, so two parameters print as (a, b) and an empty
        // list prints as ().
        for (final Iterator iterator = parameters.iterator(); iterator.hasNext();) {
            writer.write((String) iterator.next());
            if (iterator.hasNext()) {
                writer.write(", ");
            }
        }
        // writeLine ends the header line, so the body's source starts on the next line.
        writer.writeLine(")");
        body.writeSource(writer);
    }

    /**
     * copyNode and clone both return copy(), so every copying route gets its own body and keeps
     * the location.
     */
    @Override
    public Copyable copyNode() {
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }

    private final String name;
    private final List parameters;
    private final Statement body;
}
