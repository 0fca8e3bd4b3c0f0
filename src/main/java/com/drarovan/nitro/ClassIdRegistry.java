/*
 * Fills a static table from node-kind id to node class once, when the class is initialized, and
 * then answers lookups by id. The static block calls register for each kind. register checks by
 * assertion that the id is in range, that its slot is empty and that the class has a public
 * constructor taking a BinaryReader, then stores the class. classOf is the read path: it turns a
 * bad or unregistered id into InvalidClassIdentifierException. Every check outside classOf is an
 * assert statement, so those checks run only when assertions are enabled.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.util.HashSet;
import java.util.Set;

import unnamed.DebugAssert;

/**
 * Maps each NodeKind id to the class read back from the binary stream, so a stored id can be
 * turned into a node class.
 */
class ClassIdRegistry {
    /**
     * Indexed by NodeKind value and sized to LastId's value, so valid ids run from zero to that
     * value minus one and LastId itself has no slot. The field must stay above the static block,
     * because static initializers run in textual order and register would otherwise see a null
     * array. Slots hold Class objects but are typed Object.
     */
    static final Object[] classById = new Object[NodeKind.LastId.getValue()];

    /**
     * Returns true in every case so a caller can write it inside an assert. Its range checks on
     * the kind's id take effect only with assertions enabled, and it does not check that the kind
     * was registered.
     */
    public static boolean validate(final NodeKind nodeType) {
        final int id = nodeType.getValue();
        assert DebugAssert.check(classById != null);
        assert DebugAssert.check(id >= 0);
        assert DebugAssert.check(id < classById.length);

        return true;
    }

    static Class classOf(final int id) throws InvalidClassIdentifierException {
        // An id is rejected in three cases: it is below zero, it is at or past the table length,
        // or its slot was never filled by register. If LastId's value were 150, ids 0 to 149 would
        // be looked up and 150 would throw.
        if (id < 0 || id >= classById.length || classById[id] == null) {
            throw new InvalidClassIdentifierException();
        }
        // The cast holds because register, the only code here that writes the table, stores Class
        // objects.
        return (Class) classById[id];
    }

    static {
        // Each NodeKind may be registered once; a second register call for the same id fails the
        // null-slot assertion. Adding a node class needs a line here, or its id cannot be read
        // back.
        register(ComponentDeclaration.class, NodeKind.ComponentDeclaration);
        // Each class goes into the slot of its own kind's id, so the order of these calls does not
        // affect lookup.
        register(StructureDeclaration.class, NodeKind.StructureDeclaration);
        register(StaticAssertDeclaration.class, NodeKind.StaticAssertDeclaration);
        register(ProcessBlockDeclaration.class, NodeKind.ProcessBlockDeclaration);
        register(VariableDeclaration.class, NodeKind.VariableDeclaration);
        register(TypeAliasDeclaration.class, NodeKind.TypeAliasDeclaration);
        register(FunctionDeclaration.class, NodeKind.FunctionDeclaration);
        register(ConstantDeclaration.class, NodeKind.ConstantDeclaration);
        register(PostEventsBlockDeclaration.class, NodeKind.PostEventsBlockDeclaration);
        register(PostProcessBlockDeclaration.class, NodeKind.PostProcessBlockDeclaration);
        register(PortDeclaration.class, NodeKind.PortDeclaration);
        register(StartBlockDeclaration.class, NodeKind.StartBlockDeclaration);
        register(EnumDeclaration.class, NodeKind.EnumDeclaration);
        register(EnumEntryDeclaration.class, NodeKind.EnumEntryDeclaration);
        register(PropertyDeclaration.class, NodeKind.PropertyDeclaration);
        register(FunctionArgumentDeclaration.class, NodeKind.FunctionArgumentDeclaration);
        register(ConstantStringDeclaration.class, NodeKind.ConstantStringDeclaration);
        register(TemplateValueParameterDeclaration.class, NodeKind.TemplateValueParameterDeclaration);
        register(TemplateTypeParameterDeclaration.class, NodeKind.TemplateTypeParameterDeclaration);
        register(InitBlockDeclaration.class, NodeKind.InitBlockDeclaration);
        register(StopBlockDeclaration.class, NodeKind.StopBlockDeclaration);
        register(ShouldProcessBlockDeclaration.class, NodeKind.ShouldProcessBlockDeclaration);
        register(ImportDeclaration.class, NodeKind.ImportDeclaration);
        register(MacroDeclaration.class, NodeKind.MacroDeclaration);
        register(TemplateDeclaration.class, NodeKind.TemplateDeclaration);
        register(PreProcessBlockDeclaration.class, NodeKind.PreProcessBlockDeclaration);

        // Type nodes. A duplicate kind anywhere in this block trips the empty-slot assertion when
        // assertions are on.
        register(EnumType.class, NodeKind.EnumType);
        register(StringType.class, NodeKind.StringType);
        register(FunctionType.class, NodeKind.FunctionType);
        register(VoidType.class, NodeKind.VoidType);
        register(BooleanType.class, NodeKind.BooleanType);
        register(Int8Type.class, NodeKind.Int8Type);
        register(UInt8Type.class, NodeKind.UInt8Type);
        register(Int16Type.class, NodeKind.Int16Type);
        register(UInt16Type.class, NodeKind.UInt16Type);
        register(Int32Type.class, NodeKind.Int32Type);
        register(UInt32Type.class, NodeKind.UInt32Type);
        register(Int64Type.class, NodeKind.Int64Type);
        register(UInt64Type.class, NodeKind.UInt64Type);
        register(Float32Type.class, NodeKind.Float32Type);
        register(Float64Type.class, NodeKind.Float64Type);
        register(PointerType.class, NodeKind.PointerType);
        register(ArrayType.class, NodeKind.ArrayType);
        register(VectorType.class, NodeKind.VectorType);
        register(NamedType.class, NodeKind.NamedType);
        register(TemplateInstanceType.class, NodeKind.TemplateInstanceType);
        // The two literal types are filed under the AnyIntegerType and AnyFloatType kinds, so
        // reading those ids back yields IntegerLiteralType and FloatLiteralType.
        register(IntegerLiteralType.class, NodeKind.AnyIntegerType);
        register(FloatLiteralType.class, NodeKind.AnyFloatType);
        register(InputEventPortType.class, NodeKind.InputEventPortType);
        register(OutputEventPortType.class, NodeKind.OutputEventPortType);
        register(InputValuePortType.class, NodeKind.InputValuePortType);
        register(OutputValuePortType.class, NodeKind.OutputValuePortType);
        register(InputAudioPortType.class, NodeKind.InputAudioPortType);
        register(OutputAudioPortType.class, NodeKind.OutputAudioPortType);
        register(ReferenceType.class, NodeKind.ReferenceType);
        register(TypeDereferenceType.class, NodeKind.TypeDereferenceType);
        register(TypeSwitchType.class, NodeKind.TypeSwitchType);

        // Statement nodes. Every class registered here must have a public BinaryReader
        // constructor, or with assertions enabled class initialization fails.
        register(WhileStatement.class, NodeKind.WhileStatement);
        register(AssertStatement.class, NodeKind.AssertStatement);
        register(TrapStatement.class, NodeKind.TrapStatement);
        register(EmptyStatement.class, NodeKind.EmptyStatement);
        register(BlockStatement.class, NodeKind.BlockStatement);
        register(SendStatement.class, NodeKind.SendStatement);
        register(SendEmplaceStatement.class, NodeKind.SendEmplaceStatement);
        register(TriggerSendStatement.class, NodeKind.TriggerSendStatement);
        register(DoWhileStatement.class, NodeKind.DoWhileStatement);
        register(AssignStatement.class, NodeKind.AssignStatement);
        register(BreakStatement.class, NodeKind.BreakStatement);
        register(CaseStatement.class, NodeKind.CaseStatement);
        register(DefaultCaseStatement.class, NodeKind.DefaultCaseStatement);
        register(ForStatement.class, NodeKind.ForStatement);
        register(IfStatement.class, NodeKind.IfStatement);
        register(ReturnStatement.class, NodeKind.ReturnStatement);
        register(SwitchStatement.class, NodeKind.SwitchStatement);
        register(ContinueStatement.class, NodeKind.ContinueStatement);
        register(StaticAssertStatement.class, NodeKind.StaticAssertStatement);
        register(PrintlnStatement.class, NodeKind.PrintlnStatement);

        // Expression nodes, one slot per kind, placed by the kind value rather than by position.
        register(CallExpression.class, NodeKind.CallExpression);
        register(ShuffleVectorExpression.class, NodeKind.ShuffleVectorExpression);
        register(ConditionalExpression.class, NodeKind.ConditionalExpression);
        register(PreIncrementExpression.class, NodeKind.PreIncrementExpression);
        register(PostIncrementExpression.class, NodeKind.PostIncrementExpression);
        register(PreDecrementExpression.class, NodeKind.PreDecrementExpression);
        register(PostDecrementExpression.class, NodeKind.PostDecrementExpression);
        register(BangExpression.class, NodeKind.BangExpression);
        register(UnaryMinusExpression.class, NodeKind.UnaryMinusExpression);
        register(NotExpression.class, NodeKind.NotExpression);
        register(CastExpression.class, NodeKind.CastExpression);
        register(SizeofTypeExpression.class, NodeKind.SizeofTypeExpression);
        register(MacroCallExpression.class, NodeKind.MacroCallExpression);
        register(ARShiftExpression.class, NodeKind.ARShiftExpression);
        register(OrExpression.class, NodeKind.OrExpression);
        register(XorExpression.class, NodeKind.XorExpression);
        register(LShiftExpression.class, NodeKind.LShiftExpression);
        register(LRShiftExpression.class, NodeKind.LRShiftExpression);
        register(DivExpression.class, NodeKind.DivExpression);
        register(ModExpression.class, NodeKind.ModExpression);
        register(EqExpression.class, NodeKind.EqExpression);
        register(GTExpression.class, NodeKind.GTExpression);
        register(LEqExpression.class, NodeKind.LEqExpression);
        register(LTExpression.class, NodeKind.LTExpression);
        register(NEqExpression.class, NodeKind.NEqExpression);
        register(GEqExpression.class, NodeKind.GEqExpression);
        register(AndAndExpression.class, NodeKind.AndAndExpression);
        register(OrOrExpression.class, NodeKind.OrOrExpression);
        register(AndExpression.class, NodeKind.AndExpression);
        register(AddExpression.class, NodeKind.AddExpression);
        register(SubExpression.class, NodeKind.SubExpression);
        register(MulExpression.class, NodeKind.MulExpression);
        register(IdentifierExpression.class, NodeKind.IdentifierExpression);
        register(StringValueExpression.class, NodeKind.StringValueExpression);
        register(TypeValueExpression.class, NodeKind.TypeValueExpression);
        register(VectorValueExpression.class, NodeKind.VectorValueExpression);
        register(BooleanValueExpression.class, NodeKind.BooleanValueExpression);
        register(IntegerValueExpression.class, NodeKind.IntegerValueExpression);
        register(FloatValueExpression.class, NodeKind.FloatValueExpression);
        register(ArrayValueExpression.class, NodeKind.ArrayValueExpression);
        register(ArrayAccessExpression.class, NodeKind.ArrayAccessExpression);
        register(TemplateInstanceExpression.class, NodeKind.TemplateInstanceExpression);
        register(ArrayFillExpression.class, NodeKind.ArrayFillExpression);
        register(MemberAccessExpression.class, NodeKind.MemberAccessExpression);
        register(SelectExpression.class, NodeKind.SelectExpression);
        register(BitCastExpression.class, NodeKind.BitCastExpression);
        register(EnumValueExpression.class, NodeKind.EnumValueExpression);
        register(ZeroInitValueExpression.class, NodeKind.ZeroInitValueExpression);
        register(AndAndReduceExpression.class, NodeKind.AndAndReduceExpression);
        register(OrOrReduceExpression.class, NodeKind.OrOrReduceExpression);
        register(AddReduceExpression.class, NodeKind.AddReduceExpression);
        register(MulReduceExpression.class, NodeKind.MulReduceExpression);
        register(PointerDereferenceExpression.class, NodeKind.PointerDereferenceExpression);
        register(NullPointerExpression.class, NodeKind.NullPointerExpression);
        register(AddressOfExpression.class, NodeKind.AddressOfExpression);
        register(IsFpClassExpression.class, NodeKind.IsFpClassExpression);
        register(IsNullPointerExpression.class, NodeKind.IsNullPointerExpression);
        // ReferenceInitStatement and ArrayFillType sit in the expression group, but each slot
        // comes from the kind passed, so the grouping only aids reading.
        register(ReferenceInitStatement.class, NodeKind.ReferenceInitStatement);
        register(ArrayFillType.class, NodeKind.ArrayFillType);

        // Annotation kinds, including the plain Annotation class for its own kind.
        register(Annotation.class, NodeKind.Annotation);
        register(StringAnnotation.class, NodeKind.StringAnnotation);
        register(MaxAnnotation.class, NodeKind.MaxAnnotation);
        register(MinAnnotation.class, NodeKind.MinAnnotation);
        register(CompressAnnotation.class, NodeKind.CompressAnnotation);

        // Remaining kinds: the file root, template parameters and declaration specifiers.
        register(NitroFile.class, NodeKind.NitroFile);
        register(TemplateTypeParameter.class, NodeKind.TemplateTypeParameter);
        register(TemplateValueParameter.class, NodeKind.TemplateValueParameter);
        register(StaticSpecifier.class, NodeKind.StaticSpecifier);
        register(ConstSpecifier.class, NodeKind.ConstSpecifier);
        register(AlignAsSpecifier.class, NodeKind.AlignAsSpecifier);
        register(MonoSpecifier.class, NodeKind.MonoSpecifier);

        // A final whole-table pass once every kind is in. Like the per-register checks, it runs
        // only with assertions enabled.
        assert DebugAssert.check(checkTableUnique());
    }

    /**
     * The checks are asserts ahead of the store. With assertions disabled, a duplicate kind
     * replaces the earlier class, and an out-of-range id throws ArrayIndexOutOfBoundsException
     * from the store itself.
     */
    private static void register(final Class cls, final NodeKind nodeType) {
        final int id = nodeType.getValue();
        assert DebugAssert.check(classById != null);
        assert DebugAssert.check(id >= 0);
        assert DebugAssert.check(id < classById.length);
        assert DebugAssert.check(classById[id] == null);
        // Requires a public constructor with a single BinaryReader parameter, found through
        // reflection.
        assert DebugAssert.check(hasIdConstructor(cls));

        classById[id] = cls;
        // Rescans the whole table after each store, so registering n kinds scans it n times when
        // assertions are on.
        assert DebugAssert.check(checkTableUnique());
    }

    /**
     * Class.getConstructor finds public constructors only, so a class whose BinaryReader
     * constructor is package-private or protected yields false here.
     */
    private static boolean hasIdConstructor(final Class cls) {
        try {
            return cls.getConstructor(BinaryReader.class) != null;
        }
        catch (final NoSuchMethodException e) {
            return false;
        }
    }

    /**
     * Puts every slot into a set, with null slots collapsing into one entry, and checks that the
     * set is no larger than the table. It returns true after the check so it can itself be wrapped
     * in an assert.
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
