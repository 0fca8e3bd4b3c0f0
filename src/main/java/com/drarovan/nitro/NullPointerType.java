package com.drarovan.nitro;

/**
 * The type of nullptr: a pointer (to bytes, as LLVM's null is written) that fits every pointer
 * type.
 */
final class NullPointerType extends PointerType
{
    NullPointerType()
    {
        super(new UInt8Type());
    }

    @Override
    public boolean isCompatibleWith(Type target)
    {
        return target instanceof PointerType;
    }

    @Override
    public PointerType copy()
    {
        var copy = new NullPointerType();
        copy.setLocation(getLocation());
        return copy;
    }
}
