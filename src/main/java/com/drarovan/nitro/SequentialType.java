package com.drarovan.nitro;


/**
 * Base for sequential types (arrays, vectors, pointers): types whose values are reached element by
 * element.
 */
public abstract class SequentialType extends Type
{
    @Override
    public boolean isSequential()
    {
        return true;
    }
    
    @Override
    public Type getCanonicalType()
    {
        // The canonical form is a fresh copy, so callers may change it without affecting this
        // type.
        return this.copy();
    }
    
    /**
     * The type once the names it uses are bound.
     */
    public SequentialType resolveSequential() throws CompilerErrorException, CompilerException
    {
        return (SequentialType) this.resolve();
    }
    
    public SequentialType resolveSequence() throws CompilerErrorException, CompilerException
    {
        return this.resolveSequential();
    }
    
    /**
     * A copy of the type that has not been placed in a scope, resolved or analyzed.
     */
    public SequentialType copySequential()
    {
        return (SequentialType) this.copy();
    }
    
    public SequentialType copySequence()
    {
        return this.copySequential();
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
