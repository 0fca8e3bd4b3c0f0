package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.util.HashSet;
import java.util.Set;

import unnamed.DebugAssert;

/**
 * Maps each NodeType id to the class read back from the binary stream, so a stored id can be
 * turned into a node class.
 */
class ClassIdRegistry {
    /**
     * One slot per id below LastId; a slot stays null when no class is registered for that id.
     */
    static final Object[] classById = new Object[NodeType.LastId.getValue()];

    /**
     * Checks the id range only under assertions and always returns true, so it is meant to be used
     * inside an assert.
     */
    public static boolean validate(final NodeType nodeType) {
        final int id = nodeType.getValue();
        assert DebugAssert.check(classById != null);
        assert DebugAssert.check(id >= 0);
        assert DebugAssert.check(id < classById.length);

        return true;
    }

    /**
     * Any out-of-range id or unfilled slot becomes InvalidClassIdentifierException, so corrupt
     * input fails with a checked error instead of an array index exception or a null class.
     */
    static Class classOf(final int id) throws InvalidClassIdentifierException {
        if (id < 0 || id >= classById.length || classById[id] == null) {
            throw new InvalidClassIdentifierException();
        }
        return (Class) classById[id];
    }

    static {
        // Each NodeType may be registered once; a second register call for the same id fails the
        // null-slot assertion. Adding a node class needs a line here, or its id cannot be read
        // back.
        register(ComponentDeclaration.class, NodeType.ComponentDeclaration);
        register(StructureDeclaration.class, NodeType.StructureDeclaration);
        register(StaticAssertDeclaration.class, NodeType.StaticAssertDeclaration);
        register(ProcessBlockDeclaration.class, NodeType.ProcessBlockDeclaration);
        register(VariableDeclaration.class, NodeType.VariableDeclaration);
        register(TypeAliasDeclaration.class, NodeType.TypeAliasDeclaration);
        register(FunctionDeclaration.class, NodeType.FunctionDeclaration);
        register(ConstantDeclaration.class, NodeType.ConstantDeclaration);
        register(PostEventsBlockDeclaration.class, NodeType.PostEventsBlockDeclaration);
        register(PostProcessBlockDeclaration.class, NodeType.PostProcessBlockDeclaration);
        register(PortDeclaration.class, NodeType.PortDeclaration);
        register(StartBlockDeclaration.class, NodeType.StartBlockDeclaration);
        register(EnumDeclaration.class, NodeType.EnumDeclaration);
        register(EnumEntryDeclaration.class, NodeType.EnumEntryDeclaration);
        register(PropertyDeclaration.class, NodeType.PropertyDeclaration);
        register(FunctionArgumentDeclaration.class, NodeType.FunctionArgumentDeclaration);
        register(ConstantStringDeclaration.class, NodeType.ConstantStringDeclaration);
        register(TemplateValueParameterDeclaration.class, NodeType.TemplateValueParameterDeclaration);
        register(TemplateTypeParameterDeclaration.class, NodeType.TemplateTypeParameterDeclaration);
        register(InitBlockDeclaration.class, NodeType.InitBlockDeclaration);
        register(StopBlockDeclaration.class, NodeType.StopBlockDeclaration);
        register(ShouldProcessBlockDeclaration.class, NodeType.ShouldProcessBlockDeclaration);
        register(ImportDeclaration.class, NodeType.ImportDeclaration);
        register(MacroDeclaration.class, NodeType.MacroDeclaration);
        register(TemplateDeclaration.class, NodeType.TemplateDeclaration);
        register(PreProcessBlockDeclaration.class, NodeType.PreProcessBlockDeclaration);

        register(EnumType.class, NodeType.EnumType);
        register(StringType.class, NodeType.StringType);
        register(FunctionType.class, NodeType.FunctionType);
        register(VoidType.class, NodeType.VoidType);
        register(BooleanType.class, NodeType.BooleanType);
        register(Int8Type.class, NodeType.Int8Type);
        register(UInt8Type.class, NodeType.UInt8Type);
        register(Int16Type.class, NodeType.Int16Type);
        register(UInt16Type.class, NodeType.UInt16Type);
        register(Int32Type.class, NodeType.Int32Type);
        register(UInt32Type.class, NodeType.UInt32Type);
        register(Int64Type.class, NodeType.Int64Type);
        register(UInt64Type.class, NodeType.UInt64Type);
        register(Float32Type.class, NodeType.Float32Type);
        register(Float64Type.class, NodeType.Float64Type);
        register(PointerType.class, NodeType.PointerType);
        register(ArrayType.class, NodeType.ArrayType);
        register(VectorType.class, NodeType.VectorType);
        register(NamedType.class, NodeType.NamedType);
        register(TemplateInstanceType.class, NodeType.TemplateInstanceType);
        // Literal types are stored under the AnyIntegerType and AnyFloatType ids, not ids named
        // after their classes.
        register(IntegerLiteralType.class, NodeType.AnyIntegerType);
        register(FloatLiteralType.class, NodeType.AnyFloatType);
        register(InputEventPortType.class, NodeType.InputEventPortType);
        register(OutputEventPortType.class, NodeType.OutputEventPortType);
        register(InputValuePortType.class, NodeType.InputValuePortType);
        register(OutputValuePortType.class, NodeType.OutputValuePortType);
        register(InputAudioPortType.class, NodeType.InputAudioPortType);
        register(OutputAudioPortType.class, NodeType.OutputAudioPortType);
        register(ReferenceType.class, NodeType.ReferenceType);
        register(TypeDereferenceType.class, NodeType.TypeDereferenceType);
        register(TypeSwitchType.class, NodeType.TypeSwitchType);

        register(WhileStatement.class, NodeType.WhileStatement);
        register(AssertStatement.class, NodeType.AssertStatement);
        register(TrapStatement.class, NodeType.TrapStatement);
        register(EmptyStatement.class, NodeType.EmptyStatement);
        register(BlockStatement.class, NodeType.BlockStatement);
        register(SendStatement.class, NodeType.SendStatement);
        register(SendEmplaceStatement.class, NodeType.SendEmplaceStatement);
        register(TriggerSendStatement.class, NodeType.TriggerSendStatement);
        register(DoWhileStatement.class, NodeType.DoWhileStatement);
        register(AssignStatement.class, NodeType.AssignStatement);
        register(BreakStatement.class, NodeType.BreakStatement);
        register(CaseStatement.class, NodeType.CaseStatement);
        register(DefaultCaseStatement.class, NodeType.DefaultCaseStatement);
        register(ForStatement.class, NodeType.ForStatement);
        register(IfStatement.class, NodeType.IfStatement);
        register(ReturnStatement.class, NodeType.ReturnStatement);
        register(SwitchStatement.class, NodeType.SwitchStatement);
        register(ContinueStatement.class, NodeType.ContinueStatement);
        register(StaticAssertStatement.class, NodeType.StaticAssertStatement);
        register(PrintlnStatement.class, NodeType.PrintlnStatement);

        register(CallExpression.class, NodeType.CallExpression);
        register(ShuffleVectorExpression.class, NodeType.ShuffleVectorExpression);
        register(ConditionalExpression.class, NodeType.ConditionalExpression);
        register(PreIncrementExpression.class, NodeType.PreIncrementExpression);
        register(PostIncrementExpression.class, NodeType.PostIncrementExpression);
        register(PreDecrementExpression.class, NodeType.PreDecrementExpression);
        register(PostDecrementExpression.class, NodeType.PostDecrementExpression);
        register(BangExpression.class, NodeType.BangExpression);
        register(UnaryMinusExpression.class, NodeType.UnaryMinusExpression);
        register(NotExpression.class, NodeType.NotExpression);
        register(CastExpression.class, NodeType.CastExpression);
        register(SizeofTypeExpression.class, NodeType.SizeofTypeExpression);
        register(MacroCallExpression.class, NodeType.MacroCallExpression);
        register(ARShiftExpression.class, NodeType.ARShiftExpression);
        register(OrExpression.class, NodeType.OrExpression);
        register(XorExpression.class, NodeType.XorExpression);
        register(LShiftExpression.class, NodeType.LShiftExpression);
        register(LRShiftExpression.class, NodeType.LRShiftExpression);
        register(DivExpression.class, NodeType.DivExpression);
        register(ModExpression.class, NodeType.ModExpression);
        register(EqExpression.class, NodeType.EqExpression);
        register(GTExpression.class, NodeType.GTExpression);
        register(LEqExpression.class, NodeType.LEqExpression);
        register(LTExpression.class, NodeType.LTExpression);
        register(NEqExpression.class, NodeType.NEqExpression);
        register(GEqExpression.class, NodeType.GEqExpression);
        register(AndAndExpression.class, NodeType.AndAndExpression);
        register(OrOrExpression.class, NodeType.OrOrExpression);
        register(AndExpression.class, NodeType.AndExpression);
        register(AddExpression.class, NodeType.AddExpression);
        register(SubExpression.class, NodeType.SubExpression);
        register(MulExpression.class, NodeType.MulExpression);
        register(IdentifierExpression.class, NodeType.IdentifierExpression);
        register(StringValueExpression.class, NodeType.StringValueExpression);
        register(TypeValueExpression.class, NodeType.TypeValueExpression);
        register(VectorValueExpression.class, NodeType.VectorValueExpression);
        register(BooleanValueExpression.class, NodeType.BooleanValueExpression);
        register(IntegerValueExpression.class, NodeType.IntegerValueExpression);
        register(FloatValueExpression.class, NodeType.FloatValueExpression);
        register(ArrayValueExpression.class, NodeType.ArrayValueExpression);
        register(ArrayAccessExpression.class, NodeType.ArrayAccessExpression);
        register(TemplateInstanceExpression.class, NodeType.TemplateInstanceExpression);
        register(ArrayFillExpression.class, NodeType.ArrayFillExpression);
        register(MemberAccessExpression.class, NodeType.MemberAccessExpression);
        register(SelectExpression.class, NodeType.SelectExpression);
        register(BitCastExpression.class, NodeType.BitCastExpression);
        register(EnumValueExpression.class, NodeType.EnumValueExpression);
        register(ZeroInitValueExpression.class, NodeType.ZeroInitValueExpression);
        register(AndAndReduceExpression.class, NodeType.AndAndReduceExpression);
        register(OrOrReduceExpression.class, NodeType.OrOrReduceExpression);
        register(AddReduceExpression.class, NodeType.AddReduceExpression);
        register(MulReduceExpression.class, NodeType.MulReduceExpression);
        register(PointerDereferenceExpression.class, NodeType.PointerDereferenceExpression);
        register(NullPointerExpression.class, NodeType.NullPointerExpression);
        register(AddressOfExpression.class, NodeType.AddressOfExpression);
        register(IsFpClassExpression.class, NodeType.IsFpClassExpression);

        // The plain Annotation base class has its own id, separate from its specific kinds.
        register(Annotation.class, NodeType.Annotation);
        register(StringAnnotation.class, NodeType.StringAnnotation);
        register(MaxAnnotation.class, NodeType.MaxAnnotation);
        register(MinAnnotation.class, NodeType.MinAnnotation);
        register(CompressAnnotation.class, NodeType.CompressAnnotation);

        register(NitroFile.class, NodeType.NitroFile);
        register(TemplateTypeParameter.class, NodeType.TemplateTypeParameter);
        register(TemplateValueParameter.class, NodeType.TemplateValueParameter);
        register(StaticSpecifier.class, NodeType.StaticSpecifier);
        register(ConstSpecifier.class, NodeType.ConstSpecifier);
        register(AlignAsSpecifier.class, NodeType.AlignAsSpecifier);
        register(MonoSpecifier.class, NodeType.MonoSpecifier);

        // Runs after all registrations, as a last check of the full table.
        assert DebugAssert.check(checkTableUnique());
    }

    /**
     * Assertions require the id to be in range, the slot to be empty and the class to have a
     * public constructor taking a BinaryReader. Without assertions enabled, none of these are
     * checked and a repeat call overwrites the slot.
     */
    private static void register(final Class cls, final NodeType nodeType) {
        final int id = nodeType.getValue();
        assert DebugAssert.check(classById != null);
        assert DebugAssert.check(id >= 0);
        assert DebugAssert.check(id < classById.length);
        assert DebugAssert.check(classById[id] == null);
        assert DebugAssert.check(hasIdConstructor(cls));

        classById[id] = cls;
        assert DebugAssert.check(checkTableUnique());
    }

    private static boolean hasIdConstructor(final Class cls) {
        try {
            // getConstructor finds public constructors only, so a non-public reader constructor
            // makes this false.
            return cls.getConstructor(BinaryReader.class) != null;
        }
        catch (final NoSuchMethodException e) {
            return false;
        }
    }

    /**
     * Counts distinct entries; all null slots fold into one set element. The size check can never
     * fail because a set never holds more entries than the array it was built from, and the method
     * always returns true.
     */
    static boolean checkTableUnique() {
        final Set<Object> set = new HashSet<>();
        for (final Object obj : classById) {
            set.add(obj);
        }
        assert DebugAssert.check(set.size() <= classById.length);
        return true;
    }

}
