/*
 * Holds the argument expressions of a println statement. accept places them in the scope.
 * doAnalyze must then run: it replaces each argument with a resolved value, fills functions with
 * one dbg_print overload per argument, index for index, and sets endFunction. registerSymbols
 * relies on those results to emit one call per argument and a final call that ends the line.
 * serialize, writeSource and copyStatement carry only the arguments, so a copy must be analyzed
 * again before its code is written.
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
 * "println(a, b);": prints each value through the runtime's dbg_print overload for its type, then
 * ends the line through dbg_print_endl.
 */
final class PrintlnStatement extends Statement
{
    PrintlnStatement(final List arguments)
    {
        // A new list is made because doAnalyze overwrites entries with set; the caller's list is
        // left as it was.
        this.arguments = new ArrayList(arguments);
    }

    public PrintlnStatement(final BinaryReader reader)
        throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        // Only the argument list is read back, matching serialize; the chosen overloads are
        // rebuilt by doAnalyze.
        this(reader.readNodeList());
    }

    @Override
    public void serialize(final BinaryWriter writer) throws IOException
    {
        writer.writeKind(NodeKind.PrintlnStatement);
        writer.writeNodeList(arguments);
        writer.endNode();
    }

    @Override
    public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException
    {
        super.accept(scope);
        for (final Iterator iterator = arguments.iterator(); iterator.hasNext();)
            ((Expression) iterator.next()).accept(getScope());
    }

    /**
     * Each argument is read as a value and paired with the dbg_print overload its type selects.
     */
    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException
    {
        // Both names are looked up through the enclosing scope of the statement's scope. A result
        // that is not an OverloadedFunctionDeclaration leaves the function null, which ends in a
        // CompilerException.
        final Declaration print = getScope().getScope().lookupDeclaration("dbg_print");
        final Declaration endl = getScope().getScope().lookupDeclaration("dbg_print_endl");
        // Clearing first keeps functions aligned with arguments by index if analysis runs again.
        functions.clear();
        for (int i = 0; i < arguments.size(); i++)
        {
            // The argument is already in the scope; the dereference wrapper reads a reference as
            // its value.
            Expression argument = new ReferenceDereferenceExpression(new ReferenceDereferenceExpression((Expression) arguments.get(i)));
            argument.analyze();
            argument = argument.resolve();
            // The resolved argument is stored back so that registerSymbols evaluates the same
            // expression the overload was chosen for.
            arguments.set(i, argument);
            FunctionDeclaration function = null;
            if (print instanceof OverloadedFunctionDeclaration)
            {
                final List<Type> types = new ArrayList<Type>();
                types.add(argument.getType());
                // The overload is matched on a one-element type list; a float argument, for
                // example, gives [float].
                function = ((OverloadedFunctionDeclaration) print).resolveOverload(types, null);
            }
            if (function == null)
                throw new CompilerException(getLocation(), "dbg_print is not declared for " + argument.getType().describe());
            function.resolveSignature();
            functions.add(function);
        }
        // Reset before the lookup so that a null result cannot leave an older function in place.
        endFunction = null;
        if (endl instanceof OverloadedFunctionDeclaration)
            endFunction = ((OverloadedFunctionDeclaration) endl).resolveOverload(new ArrayList<Type>(), null);
        if (endFunction == null)
            throw new CompilerException(getLocation(), "dbg_print_endl is not declared");
        endFunction.resolveSignature();
    }

    @Override
    void accept(final LlvmModuleWriter writer)
    {
    }

    @Override
    void registerSymbols(final LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException
    {
        emitDebugLocation(writer);
        for (int i = 0; i < arguments.size(); i++)
        {
            final FunctionDeclaration function = functions.get(i);
            // The argument is cast to the first parameter type of its overload, so a value that
            // only converts to that type is converted before the call.
            final Type parameterType = function.getArguments().get(0).getType();
            final List<NameTypePair> values = new ArrayList<NameTypePair>();
            values.add(CastExpression.wrap((Expression) arguments.get(i), parameterType, getScope(), true).evaluate(writer));
            writer.createCall(function.getReturnType(), function.getValueType(), values, debugLocation);
        }
        // This runs after the loop even when there are no arguments, so println() emits only the
        // line end.
        writer.createCall(endFunction.getReturnType(), endFunction.getValueType(), new ArrayList<NameTypePair>(), debugLocation);
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException
    {
        writer.write("println(");
        // The separator is written only while another argument follows; for a and b the output is
        // "a, b".
        for (final Iterator iterator = arguments.iterator(); iterator.hasNext();)
        {
            ((Expression) iterator.next()).writeSource(writer);
            if (iterator.hasNext())
                writer.write(", ");
        }
        writer.writeLine(");");
    }

    @Override
    public Statement copyStatement()
    {
        final List copies = new ArrayList();
        // Only the argument expressions are copied; functions and endFunction stay empty until the
        // copy is analyzed.
        for (final Iterator iterator = arguments.iterator(); iterator.hasNext();)
            copies.add(((Expression) iterator.next()).copy());
        final PrintlnStatement copy = new PrintlnStatement(copies);
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    public Copyable copyNode()
    {
        return copyStatement();
    }

    @Override
    public Object clone()
    {
        return copyStatement();
    }

    private final List arguments;
    /**
     * Entry i is the dbg_print overload for argument i, set by doAnalyze and read by
     * registerSymbols.
     */
    private final List<FunctionDeclaration> functions = new ArrayList<FunctionDeclaration>();
    private FunctionDeclaration endFunction;
}
