/*
 * Holds one scope's overloads of a name and links to the set of the enclosing scope. findOverload
 * resolves every overload's signature, then passes the argument types and the instance's type to
 * resolveOverload, which scores each overload through matchScore. Analysis and IR writing are
 * passed on to each overload in the order they were added.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The functions of one name in a scope. A call picks the overload whose parameters the arguments
 * fit best (most arguments of exactly the parameter's type); where none of this scope's fits, the
 * set of the enclosing scope is asked.
 */
public final class OverloadedFunctionDeclaration extends Declaration {
    /**
     * The parent is shared by copies and is left out of serialize.
     */
    private final OverloadedFunctionDeclaration parent;
    private final List<FunctionDeclaration> overloads = new ArrayList<FunctionDeclaration>();

    OverloadedFunctionDeclaration(final OverloadedFunctionDeclaration parent) {
        this.parent = parent;
    }

    @Override
    public void serialize(final BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.OverloadedFunctionDeclaration);
        writer.writeNodeList(overloads);
        writer.endNode();
    }

    void addOverload(final FunctionDeclaration function) {
        overloads.add(function);
    }

    /**
     * The overload for arguments of these types (and the instance's type for a method), or null.
     */
    FunctionDeclaration resolveOverload(final List<Type> argumentTypes, final Type instanceType) {
        FunctionDeclaration best = null;
        // Starting at -1 with a strict > means a negative score is never picked, and on a tie the
        // earlier overload wins. With scores 2, -1, 2, the first overload is chosen.
        int bestScore = -1;
        for (final FunctionDeclaration function : overloads) {
            int score = function.matchScore(argumentTypes, instanceType);
            // An overload that does not fit as a method call is scored again without the instance
            // type.
            if (score < 0 && instanceType != null) {
                score = function.matchScore(argumentTypes, null);
            }
            if (score > bestScore) {
                best = function;
                bestScore = score;
            }
        }
        // The enclosing scope is asked only when no overload here scored 0 or more.
        if (best == null && parent != null) {
            return parent.resolveOverload(argumentTypes, instanceType);
        }
        return best;
    }

    FunctionDeclaration findOverload(final List arguments, final Expression instance)
        throws CompilerErrorException, CompilerException {
        for (final FunctionDeclaration function : overloads) {
            // Every signature is resolved before any overload is scored.
            function.resolveSignature();
        }
        return resolveOverload(FunctionDeclaration.typesOf(arguments), instance != null ? instance.getType() : null);
    }

    @Override
    public String describe() {
        // An empty set describes as "". Otherwise the first overload's description stands for the
        // whole set.
        return overloads.isEmpty() ? "" : overloads.get(0).describe();
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        for (final FunctionDeclaration function : overloads) {
            function.ensureAnalyzed();
        }
    }

    @Override
    void resolve(final LlvmModuleWriter writer)
        throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        resolveOnce(writer);
    }

    @Override
    protected void doResolve(final LlvmModuleWriter writer)
        throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        for (final FunctionDeclaration function : overloads) {
            function.write(writer);
        }
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        for (final FunctionDeclaration function : overloads) {
            function.writeSource(writer);
        }
    }

    @Override
    public Declaration copy() {
        final OverloadedFunctionDeclaration copy = new OverloadedFunctionDeclaration(parent);
        for (final FunctionDeclaration function : overloads) {
            // Each overload is copied through copy(), and the exported flag is copied below.
            copy.addOverload((FunctionDeclaration) function.copy());
        }
        copy.setExported(isExported());
        return copy;
    }
}
