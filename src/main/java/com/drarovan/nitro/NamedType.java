/*
 * A type written by name in the source and bound to a real type during resolution. resolveOperands
 * looks the name up through the scope, resolves the type it finds and stores that type's actual
 * type. Size, alignment, type strings, member lookup, equivalence and the LLVM type name then
 * forward to the stored type. Before resolution only the name is known, so those forwarding
 * methods need resolveOperands to have run first.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

import unnamed.Assertions;

public class NamedType extends Type
{
    public NamedType(String name)
    {
        this.name = name;
    }

    public NamedType(BinaryReader reader) throws IOException {
        this(reader.readString());
    }

    @Override
    public void serialize(BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.NamedType);
        writer.writeString(name);
        writer.endNode();
    }

    String getName()
    {
        return name;
    }

    @Override
    public void writeSource(IndentingWriter w)
            throws IOException
    {
        w.write(name);
    }

    @Override
    public void resolveOperands()
            throws CompilerErrorException, CompilerException
    {
        resolvedType = getScope().getScope().lookupType(name);
        if (resolvedType == null)
            throw new TypeNotFoundException(this);
        // Resolving the found type first lets its getActualType return its final target, so a name
        // for another named type stores the end type, not the intermediate name.
        resolvedType.ensureResolved();
        resolvedType = resolvedType.getActualType();
    }

    public NamedType copyExpression()
    {
        NamedType e = new NamedType(name);
        e.setLocation(getLocation());
        return e;
    }

    @Override
    public Type getActualType()
    {
        // Returns this node until resolveOperands has stored a target.
        return resolvedType != null ? resolvedType : this;
    }

    @Override
    public Declaration findMember(String memberName)
            throws MemberAccessOnPointerException, MemberNotFoundException
    {
        return resolvedType.findMember(memberName);
    }

    @Override
    public NameTypePair emitMemberAccess(LlvmModuleWriter ctx, NameTypePair value, String memberName)
    {
        return null;
    }

    @Override
    Result accept(LlvmModule context)
            throws MissingFileException, CompilerException
    {
        // Code emission expects named types to have been replaced by their targets already; with
        // assertions disabled it emits the target instead.
        assert Assertions.check(false, "This should be reduced at this point.");
        return resolvedType.accept(context);
    }

    @Override
    public Type copy()
    {
        return copyExpression();
    }

    @Override
    public boolean isEquivalent(Type other)
    {
        // Compares from the other side against the resolved target, so a NamedType is equivalent
        // to whatever its target is equivalent to.
        return other.isEquivalent(resolvedType);
    }

    @Override
    public String getTypeString()
    {
        return resolvedType.getTypeString();
    }

    @Override
    public int getSize()
    {
        return resolvedType.getSize();
    }

    @Override
    public int getAlignment()
    {
        return resolvedType.getAlignment();
    }

    @Override
    public Copyable resolveNode()
    {
        return getActualType();
    }

    @Override
    public Copyable copyNode()
    {
        return copyExpression();
    }

    @Override
    public Object clone()
    {
        return copyExpression();
    }

    private final String name;
    Type resolvedType;

    @Override
    public String llvmTypeName()
    {
        return resolvedType.llvmTypeName();
    }
}
