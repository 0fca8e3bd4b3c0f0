/*
 * Represents a structure declaration in the syntax tree and carries it from parsing through memory
 * layout to code output. The constructor takes the member list and creates a StructureType bound
 * to this declaration. accept registers that type in the outer scope and declares each member in a
 * child scope. resolveOperands sorts the members into kinds, fills the name map, lays out the
 * variables with padding unless the structure is packed, and then builds a constructor from the
 * members' initializers. doResolve emits the named type and its functions, and findMember returns
 * results only after resolveOperands has run.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.antlr.v4.runtime.BufferedTokenStream;
import org.antlr.v4.runtime.CharStreams;

import unnamed.Assertions;

final class StructureDeclaration extends Declaration {
    private final String name;
    private final List<Declaration> members;
    boolean packed = false;

    private final StructureType structType;
    /**
     * Keyed by each member's describe(); functions are stored as one OverloadedFunctionDeclaration
     * per name, which holds all overloads including the generated constructor.
     */
    private final HashMap<String, Declaration> membersByName = new HashMap<>();
    private InitBlockDeclaration initBlock;
    /**
     * Holds the variables in layout order after resolveOperands, including the generated padding
     * members; StructureType reads it for size, member indices and type comparison.
     */
    final List<VariableDeclaration> variables = new ArrayList<>();
    private final List<FunctionDeclaration> functions = new ArrayList<>();
    private final List<ConstantDeclaration> constants = new ArrayList<>();
    private final List<StaticAssertDeclaration> staticAsserts = new ArrayList<>();
    /**
     * Stays null when no variable needs initializing and there is no init block.
     */
    private FunctionDeclaration constructor = null;
    /**
     * Largest member alignment seen during layout; it starts at 1, so a structure with no
     * variables has alignment 1.
     */
    private int alignment = 1;

    StructureDeclaration(String name, List<Declaration> members) {
        for (Declaration member : members) {
            assert Assertions.check(member != null);
        }
        this.name = name;
        // The list is kept as given, not copied, and buildInitializer later appends to it, so it
        // must accept additions.
        this.members = members;
        structType = new StructureType(this);
    }

    public StructureDeclaration(BinaryReader serializer)
        throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException,
        NoSuchMethodException, InvocationTargetException {
        // Reads the name and then the member list, the same order serialize writes them.
        this(serializer.readString(), serializer.readNodeList());
    }

    @Override
    public void serialize(BinaryWriter serializer) throws IOException {
        // Serialization is limited to unresolved declarations; once resolved, members also holds
        // the generated constructor.
        assert Assertions.check(!isResolved());
        serializer.writeKind(NodeKind.StructureDeclaration);
        serializer.writeString(name);
        serializer.writeNodeList(members);
        serializer.endNode();
    }

    @Override
    public Declaration copy() {
        // Each member is copied deeply, so the copy is unresolved and has its own StructureType;
        // the packed flag and the layout are not carried over.
        ArrayList<Declaration> newMembers = new ArrayList<>();
        for (Declaration member : members) {
            Declaration declaration = member.copy();
            assert Assertions.check(declaration != null);
            newMembers.add(declaration);
        }
        StructureDeclaration declaration = new StructureDeclaration(this.name, newMembers);
        declaration.setLocation(getLocation());
        return declaration;
    }

    @Override
    public void accept(Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException {
        Scope2 structScope = new Scope2(scope, "struct " + name);
        super.accept(structScope);
        ((Copyable) structType).accept(structScope);
        // The type is registered in the outer scope under label plus name, the same string
        // getQualifiedName returns, while the members go into structScope.
        scope.getTypeTable().addType(getLabel() + name, structType);

        for (Declaration member : members) {
            member.setExported(true);
            member.accept(structScope);
        }
    }

    @Override
    public void setLocation(VersionTag version) {
        super.setLocation(version);
        // The structure's type carries the declaration's location; the null check is needed
        // because setLocation can run before structType is assigned.
        if (this.structType != null)
            ((Copyable) this.structType).setLocation(version);
    }

    @Override
    protected void resolveOperands() throws CompilerErrorException, CompilerException {
        // Only "@packed" is recognized here, and it must be set before the layout loop below,
        // which reads packed.
        if (annotations != null) {
            for (final Annotation annotation : annotations) {
                if (annotation.getName().equals("@packed")) {
                    setPacked(true);
                }
            }
        }
        // resolveOperands must run only once; a second pass would find its own earlier entries and
        // report duplicates.
        assert Assertions.check(membersByName.isEmpty());
        for (Declaration member : members) {
            member.setLabel(getLabel());
            // A valid non-function member needs a unique name. Because functions are stored under
            // their name as well, a variable declared after a function of the same name is
            // rejected here.
            if (member.isValid() && !(member instanceof FunctionDeclaration)) {
                if (membersByName.containsKey(member.describe()))
                    throw new MultipleDeclarationException(member);
                membersByName.put(member.describe(), member);
            }
            if (member instanceof FunctionDeclaration) {
                Declaration old = membersByName.get(member.describe());
                OverloadedFunctionDeclaration overloadedFunction;
                // The first function with a given name starts a new overload set. A later one
                // joins that set, and a name already held by a non-function is an error.
                if (old == null) {
                    overloadedFunction = new OverloadedFunctionDeclaration(null);
                    overloadedFunction.setModule(getModule());
                    // registered in membersByName below
                } else if (old instanceof OverloadedFunctionDeclaration) {
                    overloadedFunction = (OverloadedFunctionDeclaration) old;
                } else {
                    throw new MultipleDeclarationException(member);
                }
                FunctionDeclaration function = (FunctionDeclaration) member;
                function.setExported(true);
                function.setOwner(getStructType());

                // Link name example: with an empty label, structure Vec, function add and one
                // argument whose format specifier is F, the result is "__Vec_add_$<F>". With no
                // arguments it is "__Vec_add_".
                function.setLinkName(mangledFunctionName(function));

                overloadedFunction.addOverload(function);
                functions.add(function);
                membersByName.put(member.describe(), overloadedFunction);
            } else if (member instanceof VariableDeclaration) {
                final VariableDeclaration varDecl = (VariableDeclaration) member;
                variables.add(varDecl);
                varDecl.setExported(true);
            } else if (member instanceof InitBlockDeclaration) {
                final InitBlockDeclaration decl = (InitBlockDeclaration) member;
                if (initBlock != null)
                    throw new MultipleDeclarationException(member);
                initBlock = decl;
            } else if (member instanceof ConstantDeclaration) {
                constants.add((ConstantDeclaration) member);
            } else if (member instanceof StaticAssertDeclaration) {
                staticAsserts.add((StaticAssertDeclaration) member);
            }
        }

        // The structure type, constants and static asserts are resolved before the layout, and the
        // functions after it.
        structType.ensureResolved();
        for (ConstantDeclaration constant : constants) {
            constant.ensureResolved();
        }
        for (StaticAssertDeclaration assertion : staticAsserts) {
            assertion.ensureResolved();
        }
        // Layout example when not packed: a 1-byte member with alignment 1 sits at 0, which leaves
        // offset 1. A following 4-byte member with alignment 4 gives posInAlign 1, so a 3-byte pad
        // goes at 1, the member at 4, and the offset becomes 8.
        int offset = 0;
        for (int i = 0; i < variables.size(); i++) {
            final VariableDeclaration variable = variables.get(i);
            variable.ensureResolved();
            final Type type = variable.getType();
            // A variable's required alignment can raise its type's alignment; the value must be
            // nonzero for the modulo below.
            final int typeAlignment = Math.max(variable.getRequiredAlignment(), type.alignment());
            alignment = Math.max(alignment, typeAlignment);
            final int posInAlign = offset % typeAlignment;
            if (!packed && posInAlign > 0) {
                // pad required
                final int padding = (typeAlignment - posInAlign) % typeAlignment;
                final VariableDeclaration alignmentVar = new VariableDeclaration(null,
                    new ArrayType(new UInt8Type(), new IntegerValueExpression(padding)),
                    "___alignPad" + variable.describe(), null);
                alignmentVar.setModule(getModule());
                alignmentVar.setPadding(true);
                alignmentVar.ensureResolved();
                // The pad is inserted into the list being iterated, so the original variable moves
                // to i + 1. The ++i steps onto it, so it is laid out in this pass and not visited
                // again.
                variables.add(i, alignmentVar);
                alignmentVar.setOffset(offset);
                offset += padding;
                ++i; // insert at index i, index now points to original variable
                assert Assertions.check(offset % typeAlignment == 0);
            }
            variable.setOffset(offset);
            offset += type.storageSize();
        }
        // Tail padding makes the total size a multiple of the largest alignment. For example, a
        // 4-byte member followed by a 1-byte member ends at 5, and 3 bytes are added to reach 8.
        if (!packed) {
            final int posInAlign = offset % alignment;
            if (posInAlign != 0) {
                final int padding = (alignment - posInAlign) % alignment;
                final VariableDeclaration alignmentVar = new VariableDeclaration(null,
                    new ArrayType(new UInt8Type(), new IntegerValueExpression(padding)),
                    "___finalAlignPad", null);
                alignmentVar.setModule(getModule());
                alignmentVar.ensureResolved();
                variables.add(alignmentVar);
                alignmentVar.setOffset(offset);
            }
        }
        for (FunctionDeclaration function : functions) {
            function.ensureResolved();
        }
        // The constructor is built after layout, so the padding variables are visited too; they
        // have no initializer and are not structures, so they add no statements.
        buildInitializer();
    }

    /**
     * Builds a method that takes a reference named this. For each variable it either assigns a
     * copy of the variable's initializer or calls the nested structure's constructor, and it
     * appends the init block body last. The result is registered in membersByName, functions and
     * members.
     */
    private void buildInitializer() throws CompilerErrorException, CompilerException {
        final List<FunctionArgumentDeclaration> funcArgs = new ArrayList<>();
        funcArgs.add(new FunctionArgumentDeclaration(new ReferenceType(getStructType()), "this"));
        final List<Statement> statements = new ArrayList<>();
        for (final VariableDeclaration variable : variables) {
            final Expression initializer = variable.getInitializer();
            if (initializer != null) {
                final MemberAccessExpression memberVariable = new MemberAccessExpression(
                    new IdentifierExpression("this"), variable.describe());
                statements.add(new AssignStatement(memberVariable, initializer.copy()));
            } else {
                final Type variableType = variable.getType();
                if (variableType instanceof StructureType) {
                    final StructureDeclaration declaration = ((StructureType) (variableType)).getDeclaration3();
                    assert Assertions.check(declaration != null);
                    final FunctionDeclaration constructor = declaration.getConstructor();
                    if (constructor != null) {
                        // call the member's constructor
                        final MemberAccessExpression memberVariable = new MemberAccessExpression(
                            new IdentifierExpression(variable.describe()), constructor.describe());
                        statements.add(new CallExpression(memberVariable, new ArrayList<>()));
                    }
                }
            }
        }
        // The init block runs after all member initialization because its body is added last.
        if (initBlock != null)
            statements.add(initBlock.getBody());
        // With nothing to run, no constructor is created and getConstructor stays null.
        if (statements.isEmpty())
            return;
        final BlockStatement body = new BlockStatement(null, null, statements);

        // Named by constructorName with no argument suffix. For example, with an empty label and
        // structure Vec the name is "__Vec_constructor".
        constructor = new FunctionDeclaration(constructorName(), new VoidType(), funcArgs, body, false);
        constructor.setExported(true);
        constructor.setOwner(getStructType());
        constructor.setModule(getModule());
        constructor.ensureResolved();
        constructor.setVisibility(Visibility.VISIBLE);
        constructor.setLinkage(Linkage.EXTERNAL);

        final OverloadedFunctionDeclaration overloadedFunction = new OverloadedFunctionDeclaration(null);
        overloadedFunction.setModule(getModule());
        overloadedFunction.addOverload(constructor);
        membersByName.put(constructor.describe(), overloadedFunction);

        functions.add(constructor);
        // Appending to members lets doResolve emit the constructor along with the other functions.
        members.add(constructor);
    }

    public FunctionDeclaration getConstructor() {
        return constructor;
    }

    @Override
    void resolve(LlvmModuleWriter context) {
    }

    String getQualifiedName() {
        return getLabel() + name;
    }

    /**
     * Builds a literal type body. Variables of types T1 and T2 give "{T1, T2}", or "<{T1, T2}>"
     * when packed, and no variables give "{}". Padding members appear in the list because they are
     * in variables, and anonymous uses each type's description in place of its name.
     */
    public String describe(boolean anonymous) {
        final StringBuilder memberList = new StringBuilder((packed ? "<" : "") + "{");
        boolean first = true;
        for (final VariableDeclaration variable : getVariables()) {
            if (first)
                first = false;
            else
                memberList.append(", ");
            final Type type = variable.getType();
            memberList.append(anonymous ? type.getDescription() : type.getTypeName());
        }
        memberList.append("}").append(packed ? ">" : "");
        return memberList.toString();
    }

    @Override
    public void doResolve(LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException,
        CompilerException, IOException {
        // Variables need only the type definition; only function and template members are resolved
        // into code.
        writer.defineNamedType(getQualifiedName(), describe(false));
        for (final Declaration member : members) {
            if (member instanceof FunctionDeclaration || member instanceof TemplateDeclaration) {
                member.resolveOnce(writer);
            }
        }
    }

    @Override
    public void writeSource(IndentingWriter code) throws IOException {
        writeAnnotations(code);
        code.writeLine("struct " + name);
        code.writeLine("{");
        code.indent();
        for (final Declaration member : members) {
            member.writeSource(code);
        }
        code.unindent();
        code.writeLine("}");
    }

    @Override
    public String describe() {
        return name;
    }

    public StructureType getStructType() {
        return structType;
    }

    public void setPacked(boolean packed) {
        this.packed = packed;
    }

    public Declaration findMember(String name) {
        // Lookups return null for unknown names, and the map is filled only by resolveOperands.
        assert Assertions.check(name != null && !name.isBlank());
        return membersByName.get(name);
    }

    @Override
    public Declaration fail(String name) throws MemberNotFoundException {
        final Declaration member = findMember(name);
        if (member == null) {
            throw new MemberNotFoundException(this, name);
        }
        return member;
    }

    public List<VariableDeclaration> getVariables() {
        return variables;
    }

    /**
     * Parses text as a single structure declaration and rethrows any recognition error recorded on
     * the parse tree. Otherwise it returns the node stored in the context's declaration field.
     */
    static public StructureDeclaration parse(String text) {
        StructureDeclarationContext parseTree = new NitroParser(
            new BufferedTokenStream(new NitroLexer(CharStreams.fromString(text)))).structureDeclaration();
        if (parseTree.exception != null) {
            throw parseTree.exception;
        }
        return parseTree.declaration;
    }

    /**
     * A type's name as it stands in a mangled function name: within angle brackets.
     */
    private static String mangleTypeName(String typeName) {
        return "<" + typeName + ">";
    }

    /**
     * Whether the structure's code has been written.
     */
    boolean isDefined() {
        return isWritten();
    }

    private String mangle(String functionName) {
        // For label "m." and structure Vec, mangle("f") gives "__m.Vec_f".
        return "__" + getLabel() + name + "_" + functionName;
    }

    private String mangledFunctionName(FunctionDeclaration function) {
        final String functionName = function.describe();
        String suffix = "";
        for (final FunctionArgumentDeclaration argument : function.getArguments()) {
            // Each argument adds "$" and its format specifier in angle brackets, so two arguments
            // give "$<A>$<B>".
            suffix = suffix + "$" + mangleTypeName(argument.getType().formatSpecifier());
        }
        return mangle(functionName) + "_" + suffix;
    }

    private String constructorName() {
        return mangle("constructor");
    }

    /**
     * Returns true only when checkInvariants is an overload set that has an overload callable with
     * no arguments on a reference to this structure and that returns a BooleanType.
     */
    boolean hasInvariantCheck() {
        Declaration member = findMember("checkInvariants");
        if (!(member instanceof OverloadedFunctionDeclaration)) {
            return false;
        }
        OverloadedFunctionDeclaration check = (OverloadedFunctionDeclaration) member;
        FunctionDeclaration function = check.resolveOverload(new ArrayList<>(),
            new ReferenceType(getStructType()));
        if (function == null) {
            return false;
        }

        if (!(function.returnType instanceof BooleanType)) {
            return false;
        }

        return true;
    }

    public int getAlignment() {
        // Meaningful only after resolveOperands has completed the layout; before that it is 1.
        return alignment;
    }

    @Override
    public Type getType() {
        return getStructType();
    }

    @Override
    public Copyable copyNode() {
        // Both copyNode and clone give a deep, unresolved copy through copy().
        return copy();
    }

    @Override
    public Object clone() {
        return copy();
    }

}
