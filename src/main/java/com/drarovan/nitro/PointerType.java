/*
 * Models a pointer type in the nitro type tree. It wraps one pointee type and hands most questions
 * to it: scope, member lookup, and whether it is resolved or analyzed. The reading constructor
 * reads back the single pointee node that serialize writes after the kind tag. Analysis first
 * analyzes the pointee, then swaps it for its finished form and rejects a void pointee; resolve
 * and its aliases only do the swap. The many copy and resolve overrides from the supertypes all
 * route to copy or resolve, so each returns a PointerType.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import unnamed.Assertions;

class PointerType extends SequentialType
{
    /**
     * Not final, because doAnalyze and resolve replace it with the pointee's finished type.
     */
    private Type pointeeType;

    /**
     * The assertion requires a non-null pointee, so the other methods dereference it without
     * checking.
     */
    PointerType(Type pointeeType)
    {
        assert Assertions.check(pointeeType != null);

        this.pointeeType = pointeeType;
    }

    public PointerType(BinaryReader input) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        this((Type) input.readNode());
    }

    @Override
    public void serialize(BinaryWriter output) throws IOException
    {
        output.writeKind(NodeKind.PointerType);

        output.writeNode(pointeeType);

        output.endNode();
    }

    /**
     * Recurses through the pointee, so each level of pointer adds one "*" to the pointee's name.
     */
    @Override
    public String getTypeName()
    {
        if (pointeeType instanceof VoidType)
            return "i8*";
        else
            return pointeeType.getTypeName() + "*";
    }

    @Override
    public void writeSource(IndentingWriter output) throws IOException
    {
        pointeeType.writeSource(output);
        output.write('*');
    }

    @Override
    public Type getPointeeType()
    {
        return pointeeType;
    }

    /**
     * Any non-negative integer is accepted as a pointer value; negative values are rejected.
     */
    @Override
    public boolean isValidValue(long v)
    {
        return v >= 0;
    }

    @Override
    public int getByteSize()
    {
        return 8;
    }

    @Override
    public int getSize()
    {
        return 8;
    }

    /**
     * Copies the pointee through copyType instead of sharing it, and keeps the source location so
     * diagnostics on the copy point at the same place.
     */
    public PointerType copy()
    {
        var copy = new PointerType(pointeeType.copyType());
        copy.setLocation(getLocation());
        return copy;
    }

    /**
     * Equality is structural: two pointers are the same when their pointees are, even if they are
     * distinct objects.
     */
    @Override
    public boolean isSameAs(Type another)
    {
        if (!(another instanceof PointerType))
            return false;

        PointerType that = (PointerType) another;

        return getPointeeType().isSameAs(that.getPointeeType());
    }

    /**
     * Checks run in order: a non-pointer target fails, and a null pointer target always accepts. A
     * target that points to an array also accepts when this pointee fits the array's element type;
     * otherwise the two pointees are compared. Example: a pointer to float against a pointer to a
     * float array of 4 first succeeds through the element check. If that check fails, the array
     * type itself is still tried as the pointee.
     */
    @Override
    public boolean isCompatibleWith(Type target)
    {
        if (!(target instanceof PointerType))
            return false;

        if (target instanceof NullPointerType)
            return true;

        PointerType that = (PointerType) target;
        Type otherPointeeType = that.getPointeeType();

        if (otherPointeeType instanceof ArrayType)
        {
            // a pointer to an array is also compatible with a pointer to its elements
            Type elementType = otherPointeeType.getPointeeType();
            if (getPointeeType().isCompatibleWith(elementType))
                return true;
        }

        return getPointeeType().isCompatibleWith(that.getPointeeType());
    }

    /**
     * The pointee must be analyzed before finishType runs, and the void check looks at the
     * finished type, so a pointee that only finishes as void is still rejected.
     */
    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException
    {
        pointeeType.analyze();

        pointeeType = pointeeType.finishType();

        if (pointeeType instanceof VoidType)
            throw new CompilerException(getLocation(), "void pointers are not allowed by nitro");
    }

    /**
     * Unlike doAnalyze, it neither analyzes the pointee nor rejects void; it only swaps in the
     * finished type and returns this same object.
     */
    public PointerType resolve() throws CompilerErrorException, CompilerException
    {
        pointeeType = pointeeType.finishType();

        return this;
    }

    @Override
    public boolean isPointer()
    {
        return true;
    }

    /**
     * A pointer's length is not known when compiling, so no constant index is out of its bounds.
     */
    @Override
    boolean isValidIndex(long index)
    {
        return true;
    }

    /**
     * A pointer counts as resolved exactly when its pointee does; isAnalyzed below follows the
     * same rule.
     */
    @Override
    boolean isResolved()
    {
        return pointeeType.isResolved();
    }

    @Override
    public void accept(Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException
    {
        pointeeType.accept(getScope());
    }

    @Override
    boolean isAnalyzed()
    {
        return pointeeType.isAnalyzed();
    }

    @Override
    public Scope2 getScope()
    {
        return pointeeType.getScope();
    }

    /**
     * Member access follows one level of pointer to the pointee's members. When the pointee is
     * itself a pointer, the access is reported as an error instead of following a second level.
     */
    @Override
    Declaration findMember(String memberName) throws MemberAccessOnPointerException, MemberNotFoundException
    {
        if (pointeeType instanceof PointerType)
            throw new MemberAccessOnPointerException(getLocation(), this, memberName);

        return pointeeType.findMember(memberName);
    }

    /**
     * The pointee computes the member pointer from the same LLVM pointer, so the pointer adds no
     * extra step.
     */
    @Override
    NameTypePair getMemberPointer(LlvmModuleWriter module, NameTypePair llvmPointer, String memberName) throws MemberNotFoundException, IOException
    {
        return pointeeType.getMemberPointer(module, llvmPointer, memberName);
    }

    /**
     * Passes the element list straight to the module's getelementptr builder without consulting
     * the pointee.
     */
    NameTypePair getElementPointer(LlvmModuleWriter module, NameTypePair type, NameTypePair llvmPointer, List<AbstractCodeElement> elements) throws IOException
    {
        return module.createGetElementPtr(type, llvmPointer, elements);
    }

    /**
     * Calls back into the module's pointer handler with this object, so the module picks the
     * handling for pointer types.
     */
    @Override
    Result accept(LlvmModule toType) throws MissingFileException, CompilerException
    {
        return toType.getPointerType(this);
    }

    @Override
    public SequentialType resolveSequential() throws CompilerErrorException, CompilerException
    {
        return resolve();
    }

    @Override
    public SequentialType copySequential()
    {
        return copy();
    }

    @Override
    public Type finishType() throws CompilerErrorException, CompilerException
    {
        return resolve();
    }

    @Override
    public Type copyType()
    {
        return copy();
    }

    @Override
    public Copyable resolveNode() throws CompilerErrorException, CompilerException
    {
        return resolve();
    }

    @Override
    public Copyable copyNode()
    {
        return copy();
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    @Override
    public String llvmTypeName()
    {
        // As in the type name, a void pointee is spelled as a byte pointer.
        return pointeeType instanceof VoidType ? "i8*" : pointeeType.llvmTypeName() + "*";
    }
}
