package com.drarovan.nitro;


/**
 * Base for sequential types; the element type is the simplified type itself.
 */
public abstract class SequentialType extends Type
{
    @Override
    public boolean isSequential()
    {
        return true;
    }
    
    @Override
    public Type getElementType() throws CompilerErrorException, CompilerException
    {
        return this.simplify();
    }
    
    @Override
    public Type getCanonicalType()
    {
        // The canonical form is a fresh copy, so callers may change it without affecting this
        // type.
        return this.copy();
    }
    
    public abstract SequentialType simplify() throws CompilerErrorException, CompilerException;
    
    public abstract SequentialType copy();
    
    @Override
    public Copyable simplifyNode() throws CompilerErrorException, CompilerException
    {
        return this.simplify();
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
}
