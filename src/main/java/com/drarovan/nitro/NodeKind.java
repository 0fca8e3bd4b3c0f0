/*
 * Gives each syntax-tree node kind a fixed integer id; VoidType.serialize, for one, passes its
 * kind from this enum to writeKind. The ids are grouped by category, but declaration order does
 * not follow them, so ordinal() and getValue() differ. For example, PostProcessBlockDeclaration
 * has ordinal 9 but value 126, and PortDeclaration has ordinal 10 but value 9. Every id from 0
 * through 149 appears exactly once.
 */
package com.drarovan.nitro;

import unnamed.AssertSupport;

enum NodeKind {
    ComponentDeclaration(0),
    StructureDeclaration(1),
    StaticAssertDeclaration(2),
    ProcessBlockDeclaration(3),
    VariableDeclaration(4),
    TypeAliasDeclaration(5),
    FunctionDeclaration(6),
    ConstantDeclaration(7),
    PostEventsBlockDeclaration(8),
    /**
     * Its id follows neither neighbour; the position of a constant in this list has no bearing on
     * its id.
     */
    PostProcessBlockDeclaration(126),
    PortDeclaration(9),
    StartBlockDeclaration(10),
    EnumDeclaration(11),
    PropertyDeclaration(12),
    FunctionArgumentDeclaration(13),
    ConstantStringDeclaration(14),
    TemplateValueParameterDeclaration(15),
    TemplateTypeParameterDeclaration(16),
    InitBlockDeclaration(17),
    StopBlockDeclaration(18),
    OverloadedFunctionDeclaration(19),
    ShouldProcessBlockDeclaration(20),
    ImportDeclaration(21),
    MacroDeclaration(22),
    TemplateDeclaration(23),
    EnumEntryDeclaration(114),
    PreProcessBlockDeclaration(133),

    /**
     * Type kinds use 24 to 43, with 116 to 125 and 129 placed among them.
     */
    EnumType(24),
    StringType(25),
    FunctionType(26),
    VoidType(27),
    BooleanType(28),
    Int8Type(29),
    UInt8Type(30),
    Int16Type(31),
    UInt16Type(32),
    Int32Type(33),
    UInt32Type(34),
    Int64Type(35),
    UInt64Type(36),
    Float32Type(37),
    Float64Type(38),
    AnyFloatType(117),
    PointerType(39),
    ArrayType(40),
    VectorType(41),
    NamedType(42),
    TemplateInstanceType(43),
    AnyIntegerType(116),
    InputEventPortType(118),
    OutputEventPortType(119),
    InputValuePortType(120),
    OutputValuePortType(121),
    InputAudioPortType(122),
    OutputAudioPortType(123),
    ReferenceType(124),
    TypeDereferenceType(125),
    TypeSwitchType(129),

    /**
     * Statement kinds use 44 to 61, plus 131 and 145.
     */
    WhileStatement(44),
    AssertStatement(45),
    TrapStatement(46),
    EmptyStatement(47),
    BlockStatement(48),
    SendStatement(49),
    SendEmplaceStatement(50),
    TriggerSendStatement(51),
    DoWhileStatement(52),
    AssignStatement(53),
    BreakStatement(54),
    CaseStatement(55),
    DefaultCaseStatement(56),
    ForStatement(57),
    IfStatement(58),
    ReturnStatement(59),
    SwitchStatement(60),
    ContinueStatement(61),
    StaticAssertStatement(131),
    PrintlnStatement(145),

    /**
     * Expression kinds mostly use 62 to 106. AddExpression, at 115, sits ahead of SubExpression at
     * 91, and later additions take ids from 127 up to 149.
     */
    CallExpression(62),
    ShuffleVectorExpression(63),
    ConditionalExpression(64),
    PreIncrementExpression(65),
    PostIncrementExpression(66),
    PreDecrementExpression(67),
    PostDecrementExpression(68),
    BangExpression(69),
    UnaryMinusExpression(70),
    NotExpression(71),
    CastExpression(72),
    SizeofTypeExpression(73),
    MacroCallExpression(74),
    ARShiftExpression(75),
    OrExpression(76),
    XorExpression(77),
    LShiftExpression(78),
    LRShiftExpression(79),
    DivExpression(80),
    ModExpression(81),
    EqExpression(82),
    GTExpression(83),
    LEqExpression(84),
    LTExpression(85),
    NEqExpression(86),
    GEqExpression(87),
    AndAndExpression(88),
    OrOrExpression(89),
    AndExpression(90),
    AddExpression(115),
    SubExpression(91),
    MulExpression(92),
    IdentifierExpression(93),
    StringValueExpression(94),
    TypeValueExpression(95),
    VectorValueExpression(96),
    BooleanValueExpression(97),
    IntegerValueExpression(98),
    FloatValueExpression(99),
    DictionaryValueExpression(100),
    ArrayValueExpression(101),
    ArrayAccessExpression(102),
    TemplateInstanceExpression(103),
    ArrayFillExpression(104),
    MemberAccessExpression(105),
    SelectExpression(106),
    BitCastExpression(127),
    EnumValueExpression(128),
    ZeroInitValueExpression(132),
    AndAndReduceExpression(134),
    OrOrReduceExpression(135),
    AddReduceExpression(136),
    MulReduceExpression(137),
    PointerDereferenceExpression(142),
    NullPointerExpression(143),
    AddressOfExpression(144),
    IsFpClassExpression(146),
    IsNullPointerExpression(147),
    ReferenceInitStatement(148),
    ArrayFillType(149),

    /**
     * Annotations, the file node, template parameters and specifiers use 107 to 113, 130 and 138
     * to 141.
     */
    Annotation(107),
    StringAnnotation(108),
    MaxAnnotation(109),
    MinAnnotation(110),
    CompressAnnotation(130),
    NitroFile(111),
    TemplateTypeParameter(112),
    TemplateValueParameter(113),
    StaticSpecifier(138),
    ConstSpecifier(139),
    AlignAsSpecifier(140),
    MonoSpecifier(141),
    /**
     * Sentinel one above the highest id in use (149). Raise it whenever a kind with a higher id is
     * added, or getValue's assertion fails.
     */
    LastId(150),

    ;
    /**
     * Id given at construction and returned by getValue; it is fixed per constant.
     */
    private final int value;

    private NodeKind(final int value) {
        this.value = value;
    }

    public int getValue() {
        // Every kind other than LastId must report an id below LastId's own. LastId is exempt so
        // its value can be read as the bound.
        assert AssertSupport.check(value < LastId.value || this == LastId);
        return value;
    }

}
