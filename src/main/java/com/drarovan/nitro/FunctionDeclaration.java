package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * A function: its name, return type, parameters and body. A function without a body is one the
 * runtime or LLVM provides, written as a declaration under its link name; one with a body is
 * defined in the module. A method's first parameter is the instance it is called on.
 */
public final class FunctionDeclaration extends Declaration {
    private final String name;
    Type returnType;
    private final List<FunctionArgumentDeclaration> arguments;
    private Statement body;
    /** Declared by LLVM for each type it is used with (an overloaded intrinsic), so no declaration is written. */
    private final boolean implicitlyDeclared;
    private Visibility visibility = Visibility.HIDDEN;
    private Linkage linkage = Linkage.INTERNAL;
    private String linkName;
    private String labelName;
    private Type owner;
    private Scope2 functionScope;

    FunctionDeclaration(final String name, final Type returnType, final List arguments, final Statement body,
        final boolean implicitlyDeclared) {
        this.name = name;
        this.returnType = returnType;
        this.arguments = new ArrayList<FunctionArgumentDeclaration>(arguments);
        this.body = body;
        this.implicitlyDeclared = implicitlyDeclared;
    }

    public FunctionDeclaration(final BinaryReader reader)
        throws InvalidClassIdentifierException, IOException, IllegalAccessException,
        InstantiationException, NoSuchMethodException, InvocationTargetException {
        // name, return type, parameters, body, flag: the order serialize writes them
        this(reader.readString(), (Type) reader.readNode(), reader.readNodeList(), (Statement) reader.readNullableNode(),
            reader.readBoolean());
    }

    @Override
    public void serialize(final BinaryWriter writer) throws IOException {
        writer.writeKind(NodeKind.FunctionDeclaration);
        writer.writeString(name);
        writer.writeNode(returnType);
        writer.writeNodeList(arguments);
        writer.writeNullableNode(body);
        writer.writeBoolean(implicitlyDeclared);
        writer.endNode();
    }

    String getName() {
        return name;
    }

    @Override
    public String describe() {
        return name;
    }

    /**
     * The function as its signature reads, e.g. "f32 gain(f32, i32)", for messages.
     */
    String getPrettyName() {
        final StringBuilder text = new StringBuilder(returnType.describe()).append(' ').append(name).append('(');
        for (int i = 0; i < arguments.size(); i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(getParameterType(i).describe());
        }
        return text.append(')').toString();
    }

    Type getReturnType() {
        return returnType;
    }

    List<FunctionArgumentDeclaration> getArguments() {
        return arguments;
    }

    Type getParameterType(final int index) {
        return arguments.get(index).getType();
    }

    /**
     * A function's type is its signature (a template instance's callee is typed so).
     */
    @Override
    public Type getType() {
        return getFunctionType();
    }

    FunctionType getFunctionType() {
        final List<Type> types = new ArrayList<Type>();
        for (final FunctionArgumentDeclaration argument : arguments) {
            types.add(argument.getType());
        }
        return new FunctionType(returnType, types);
    }

    void setVisibility(final Visibility visibility) {
        this.visibility = visibility;
    }

    void setLinkage(final Linkage linkage) {
        this.linkage = linkage;
    }

    /**
     * The symbol the function has outside the module (a runtime or LLVM function).
     */
    void setLinkName(final String linkName) {
        this.linkName = linkName;
    }

    /**
     * The symbol a function of a component or structure is defined under in the module.
     */
    void setLabelName(final String labelName) {
        this.labelName = labelName;
    }

    /**
     * The structure or component type the function is a method of. A method that doesn't declare
     * the instance as its first parameter, this, is given it (a component calls its should_process
     * function, declared without parameters, with this).
     */
    void setOwner(final Type owner) throws MultipleDeclarationException, DuplicateTypeException {
        this.owner = owner;
        if (arguments.isEmpty() || !arguments.get(0).describe().equals("this")) {
            final FunctionArgumentDeclaration self = new FunctionArgumentDeclaration(new ReferenceType(owner), "this");
            arguments.add(0, self);
            if (functionScope != null) {
                self.accept(functionScope);
                functionScope.getScope().declare("this", self);
            }
        }
    }

    private String symbol() {
        if (linkName != null) {
            return linkName;
        }
        return labelName != null ? labelName : getLabel() + name;
    }

    /**
     * The symbol as the module writes it after "@": quoted where it holds characters a plain LLVM
     * name can't (a method's link name holds its parameter types, such as "<Smooth&>").
     */
    private String llvmSymbol() {
        final String symbol = symbol();
        return symbol.matches("[-a-zA-Z$._][-a-zA-Z$._0-9]*") ? symbol : '"' + symbol + '"';
    }

    /**
     * The function as a value: its symbol, of the function's type.
     */
    @Override
    NameTypePair getValueType() {
        return new NameTypePair("@" + llvmSymbol(), getFunctionType());
    }

    /**
     * Declares the function in the scope and opens its own scope, where the parameters are declared
     * and the body lives.
     */
    @Override
    public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(scope);
        scope.getSymbolTable().declare(describe(), this);
        functionScope = new Scope2(scope, name, getLocation());
        functionScope.markFunctionBoundary();
        functionScope.setFunctionNames(name, symbol());
        functionScope.setFunction(this);
        functionScope.setType(returnType);
        returnType.accept(functionScope);
        for (final FunctionArgumentDeclaration argument : arguments) {
            argument.accept(functionScope);
            functionScope.getScope().declare(argument.describe(), argument);
        }
        if (body != null) {
            body.accept(functionScope);
        }
    }

    @Override
    protected void resolveOperands() throws CompilerErrorException, CompilerException {
        // A function the compiler made is only placed (setModule): its own scope opens here.
        if (functionScope == null) {
            accept(getScope());
        }
        resolveSignature();
        if (body != null) {
            body.ensureResolved();
        }
    }

    /**
     * Resolves the return and parameter types, which a call needs before the body is looked at.
     */
    void resolveSignature() throws CompilerErrorException, CompilerException {
        returnType = returnType.resolve();
        returnType.ensureAnalyzed();
        for (final FunctionArgumentDeclaration argument : arguments) {
            argument.ensureResolved();
            argument.ensureAnalyzed();
        }
    }

    /**
     * A function that returns a value must not let control reach the end of its body.
     */
    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        ensureResolved();
        if (body == null) {
            return;
        }
        body.ensureAnalyzed();
        body = body.simplifyStatement();
        if (!(returnType instanceof VoidType) && !body.isTerminal()) {
            throw new MissingReturnException(this);
        }
    }

    /**
     * How well the arguments fit the parameters: -1 when they don't, else the number of arguments
     * of exactly the parameter's type. The instance, when given, goes to the first parameter.
     */
    int matchScore(final List<Type> argumentTypes, final Type instanceType) {
        int offset = 0;
        int score = 0;
        if (instanceType != null && arguments.size() == argumentTypes.size() + 1) {
            if (!getParameterType(0).getDereferencedType().isSameType(instanceType.getDereferencedType())) {
                return -1;
            }
            offset = 1;
        } else if (arguments.size() != argumentTypes.size()) {
            return -1;
        }
        for (int i = 0; i < argumentTypes.size(); i++) {
            final Type parameter = getParameterType(i + offset);
            final Type argument = argumentTypes.get(i);
            if (parameter.isSameType(argument) || parameter.isSameType(argument.getDereferencedType())) {
                score++;
            } else if (!parameter.isAssignableFrom(argument.getDereferencedType())) {
                return -1;
            }
        }
        return score;
    }

    static List<Type> typesOf(final List arguments) {
        final List<Type> types = new ArrayList<Type>();
        for (final Object argument : arguments) {
            types.add(((Expression) argument).getType());
        }
        return types;
    }

    boolean matches(final List arguments) {
        return matchScore(typesOf(arguments), null) >= 0;
    }

    /**
     * Writes the function: a declaration for one without a body, else its definition.
     */
    void write(final LlvmModuleWriter writer)
        throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        resolveOnce(writer);
    }

    @Override
    void resolve(final LlvmModuleWriter writer)
        throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        write(writer);
    }

    /**
     * Declares a function without a body; defines one with a body: the variables' storage in the
     * entry block, then the body, with a return added where a void body ends without one.
     */
    @Override
    protected void doResolve(final LlvmModuleWriter writer)
        throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        if (body == null) {
            if (!implicitlyDeclared) {
                writer.declareFunction(returnType, llvmSymbol(), arguments);
            }
            return;
        }
        final List<AbstractCodeElement> metadata = new ArrayList<AbstractCodeElement>();
        final SubprogramMetadata subprogram = writer.getModule().getFunction(this);
        if (subprogram != null) {
            metadata.add(subprogram);
        }
        // a debug build keeps every function as written, so a debugger can step through it
        final List<AttributeItem> attributes = new ArrayList<AttributeItem>();
        if (getScope().getSettings().isDebug()) {
            attributes.add(new NoInlineAttribute());
            attributes.add(new OptNoneAttribute());
        }
        writer.defineFunction(visibility, linkage, returnType, llvmSymbol(), arguments, metadata, attributes);
        body.accept(writer);
        final String start = "Start_" + writer.nextMetadataId();
        writer.createBranch(start, new ArrayList<AbstractCodeElement>());
        writer.startBlock(start);
        body.registerSymbols(writer);
        if (!body.isTerminal()) {
            writer.createReturn(returnType, null, new ArrayList<AbstractCodeElement>());
        }
        writer.endFunction();
    }

    @Override
    public void writeSource(final IndentingWriter writer) throws IOException {
        writeAnnotations(writer);
        returnType.writeSource(writer);
        writer.write(" " + name + "(");
        for (int i = 0; i < arguments.size(); i++) {
            if (i > 0) {
                writer.write(", ");
            }
            arguments.get(i).writeSource(writer);
        }
        writer.write(")");
        if (body == null) {
            writer.writeLine(";");
        } else {
            writer.writeLine("");
            body.writeSource(writer);
        }
    }

    @Override
    public Declaration copy() {
        final List<FunctionArgumentDeclaration> copies = new ArrayList<FunctionArgumentDeclaration>();
        for (final FunctionArgumentDeclaration argument : arguments) {
            copies.add((FunctionArgumentDeclaration) argument.copy());
        }
        final FunctionDeclaration copy = new FunctionDeclaration(name, returnType.copyType(), copies,
            body != null ? body.copyStatement() : null, implicitlyDeclared);
        copy.setLocation(getLocation());
        copy.setExported(isExported());
        copy.visibility = visibility;
        copy.linkage = linkage;
        copy.linkName = linkName;
        copy.labelName = labelName;
        copy.owner = owner;
        return copy;
    }
}
