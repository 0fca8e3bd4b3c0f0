package com.drarovan.nitro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The declarations a module's runtime support brings in, shared by all scopes of the module. The
 * file walks them through its own phases: they are resolved before the file's declarations
 * ({@link #prepare()}), completed with them ({@link #complete()}) and written after the intrinsics
 * ({@link #emit(LlvmModuleWriter)}), each in the order it was registered.
 */
final class RuntimeRegistry
{
    private final List<Declaration> declarations = new ArrayList<Declaration>();

    void register(final Declaration declaration)
    {
        if (!declarations.contains(declaration))
        {
            declarations.add(declaration);
        }
    }

    List<Declaration> getDeclarations()
    {
        return Collections.unmodifiableList(declarations);
    }

    void prepare() throws CompilerErrorException, CompilerException
    {
        for (final Declaration declaration : declarations)
        {
            declaration.ensureResolved();
        }
    }

    void complete() throws CompilerErrorException, CompilerException
    {
        for (final Declaration declaration : declarations)
        {
            declaration.resolveSelf();
        }
    }

    void emit(final LlvmModuleWriter context)
        throws CompilerErrorException, MissingFileException, CompilerException, IOException
    {
        for (final Declaration declaration : declarations)
        {
            declaration.resolveOnce(context);
        }
    }
}
