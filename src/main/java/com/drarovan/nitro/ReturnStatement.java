/*
 * Return statement node with an optional returned expression. It is written to and read from the
 * binary node format, bound to a scope by accept, and checked in doAnalyze. doAnalyze resolves the
 * scope's type to its actual type and makes the expression match it, by dereferencing or by
 * wrapping a cast, and records whether a load is still needed. registerSymbols then emits a branch
 * to the scope's return label when the scope returns by jump, or a direct return otherwise.
 * doAnalyze must run before registerSymbols, because registerSymbols reads returnType and copied.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import unnamed.AssertUtil;

final class ReturnStatement extends Statement
{
    /**
     * A bare return. Outside a return-by-jump scope, doAnalyze accepts it only when the actual
     * return type is a VoidType.
     */
    ReturnStatement()
    {
        this.expression = null;
    }
    
    ReturnStatement(Expression expression)
    {
        this.expression = expression;
    }
    
    public ReturnStatement(BinaryReader reader) throws InvalidClassIdentifierException, IOException,
    IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        // The returned expression is optional, so it is read as a nullable node to match serialize
        // writing it with writeNullableNode.
        this((Expression) reader.readNullableNode());
    }
    
    @Override
    public void serialize(BinaryWriter out) throws IOException
    {
        out.writeKind(NodeKind.ReturnStatement);
        out.writeNullableNode(expression);
        out.endNode();
    }
    
    @Override
    public void accept(Scope2 builder) throws MultipleDeclarationException, DuplicateTypeException
    {
        super.accept(builder);
        
        // A bare return has no expression to bind to the scope.
        if (expression != null)
            expression.accept(getScope());
    }
    
    @Override
    public void writeSource(IndentingWriter out) throws IOException
    {
        // Prints "return x;" when there is an expression and "return;" when there is none.
        out.write("return");
        
        if (expression != null)
        {
            out.write(' ');
            expression.writeSource(out);
        }
        
        out.writeString(";");
    }
    
    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException
    {
        // The scope's type serves as the declared return type. It is resolved and replaced by its
        // actual type, so every comparison below works on the underlying type.
        this.returnType = getScope().getType();
        assert AssertUtil.check(returnType != null);
        // a type named in the declaration (a structure) stands for the type it names
        returnType.ensureResolved();
        this.returnType = returnType.getActualType();
        
        // In a scope that returns by jump, a returned expression throws a mismatch between a void
        // type and the return type. A bare return passes without further checks.
        if (getScope().hasReturnJump())
        {
            if (expression != null)
                throw new TypeMismatchException(new VoidType(), returnType, getLocation());
            
            return;
        }
        
        if (expression != null)
        {
            // The expression is analyzed and simplified before any type test, so the tests see the
            // simplified node.
            expression.analyze();
            expression = expression.simplifyExpression();
            // a reference variable's name: the address it holds is read out first
            if (expression.getType().isReferenceToReference())
                expression = ReferenceDereferenceExpression.dereference(expression);
            
            // When the types differ, three cases are tried in order. If the type one dereference
            // away matches, the expression is dereferenced. If the return type is assignable from
            // the expression's type, a cast is wrapped around it. Otherwise a mismatch is thrown.
            if (!returnType.isSameType(expression.getType()))
            {
                if (returnType.isSameType(expression.getType().getDereferencedType()))
                {
                    expression = ReferenceDereferenceExpression.dereference(expression);
                    // a structure's storage stays an address: its value is read out when returned
                    copied = expression.getType().isReferenceType();
                }
                else if (returnType.isAssignableFrom(expression.getType()))
                {
                    expression = CastExpression.wrap(expression, returnType, getScope(), true);
                }
                else
                {
                    throw new TypeMismatchException(expression, returnType);
                }
            }
        }
        else if (!(returnType instanceof VoidType))
        {
            throw new TypeMismatchException(new VoidType(), returnType, getLocation());
        }
    }
    
    @Override
    void accept(LlvmModuleWriter strategy)
    {
    }
    
    @Override
    public void registerSymbols(LlvmModuleWriter context) throws CompilerErrorException, MissingFileException,
    CompilerException, IOException
    {
        emitDebugLocation(context);
        
        if (getScope().hasReturnJump())
        {
            // Return by jump: the code branches to the scope's return label, then starts a new
            // block named with the next metadata id. Instructions emitted after this statement are
            // placed in that new block.
            context.createBranch(getScope().getReturnLabel(), debugLocation);
            context.startBlock("PostReturnAsJump_" + context.nextMetadataId());
        }
        else
        {
            if (expression != null)
                expression.registerSymbols(context);
            // copied is set only in doAnalyze's dereference branch, where expression is non-null.
            // The value is loaded from its address at the return type's alignment, and that load
            // becomes the value that is returned.
            if (copied)
                expression.value = context.createLoad(expression.getEmittedValue(), returnType.alignment(), debugLocation);
            
            context.createReturn(returnType, expression, debugLocation);
        }
    }
    
    @Override
    public Statement simplifyStatement() throws CompilerErrorException, CompilerException
    {
        if (expression != null)
            expression = expression.simplifyExpression();
        
        return this;
    }
    
    @Override
    public boolean isTerminal()
    {
        // Returns false in a jump scope, where registerSymbols opens a new block after its branch
        // instead of ending with a return.
        return !getScope().hasReturnJump();
    }
    
    /**
     * Deep-copies the expression and keeps the location. returnType and copied start fresh, so the
     * copy must be analyzed again.
     */
    public ReturnStatement copy()
    {
        ReturnStatement stmt = new ReturnStatement(expression != null ? expression.copy() : null);
        stmt.setLocation(getLocation());
        return stmt;
    }
    
    @Override
    public Statement copyStatement()
    {
        return this.copy();
    }
    
    @Override
    public Copyable simplifyNode() throws CompilerErrorException, CompilerException
    {
        return this.simplifyStatement();
    }
    
    @Override
    public Copyable copyNode()
    {
        return this.copy();
    }
    
    @Override
    public Object clone()
    {
        return this.copy();
    }
    
    private Expression expression;
    /**
     * Set by doAnalyze to the actual type of the scope's type. It is null before analysis.
     */
    private Type returnType = null;
    /**
     * Set to true when doAnalyze dereferenced the value and the result is still a reference type.
     * It tells registerSymbols to emit a load before returning.
     */
    private boolean copied;
}
