/*
 * Represents a call in the syntax tree, read from and written to the binary node stream and
 * printed back as source. Analysis resolves the callee to an overload, a plain function, a
 * template instance or a function-typed variable, which fixes the return type. It then rewrites
 * the argument list in place: it resolves each argument, dereferences it where needed, may insert
 * a receiver at the front, and wraps each argument in an implicit cast to its parameter type.
 * evaluate later passes exactly these converted values to createCall. accept must run before
 * doAnalyze, because analysis reads getScope().
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import unnamed.Checks;

class CallExpression extends Expression {

    /**
     * Stays null until doAnalyze picks a declaration; getType returns it as is.
     */
    private Type returnType;
    private Expression callee;
    /**
     * The caller's list is kept, not copied, and must be mutable: doAnalyze and resolve replace
     * elements, and an overloaded method call inserts its receiver at index 0.
     */
    private final List arguments;
    /**
     * Set for overloads, plain functions and template instances; the function-typed-variable case
     * leaves it null and sets functionType instead, which is what evaluate and the parameter loop
     * test on.
     */
    private FunctionDeclaration resolvedDeclaration;
    private FunctionType functionType;

    CallExpression(Expression callee, List arguments) {
        assert Checks.check(callee != null);
        this.callee = callee;
        this.arguments = arguments;
    }

    public CallExpression(BinaryReader d) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Reads callee first and then the argument list, the same order serialize writes them.
        this((Expression) d.readNode(), d.readNodeList());
    }

    @Override
    public void serialize(final BinaryWriter s) throws IOException {
        s.writeKind(NodeKind.CallExpression);
        s.writeNode(callee);
        s.writeNodeList(arguments);
        s.endNode();
    }

    @Override
    int getPrecedence() {
        // Same precedence as a cast.
        return 2;
    }

    @Override
    public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(scope);
        // Callee and arguments are registered in this node's own scope, getScope(), not in the
        // scope passed in.
        callee.accept(getScope());

        for (Expression e : (List<Expression>) arguments) {
            // An argument that is already emitted is not accepted a second time.
            if (!e.isEmitted())
                e.accept(getScope());
        }
    }

    @Override
    Type getType() {
        return returnType;
    }

    @Override
    public void writeSource(final IndentingWriter w) throws IOException {
        // For a callee f with arguments a and b this prints "f(a, b)"; no arguments give "f()".
        callee.writeSource(w);
        w.writeChar('(');
        boolean first = true;
        for (Expression e : (List<Expression>) arguments) {
            if (first)
                first = false;
            else
                w.write(", ");
            e.writeSource(w);
        }
        w.writeChar(')');
    }


    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        // The callee must be analyzed and resolved before getReferencedDeclaration below is asked,
        // and the resolved node replaces the original.
        callee.ensureAnalyzed();
        callee = callee.resolve();

        // Checked on the resolved callee; only a member access supplies an explicit receiver
        // object for overload selection.
        boolean hadInstance = callee instanceof MemberAccessExpression;

        for (int k = 0; k < arguments.size(); k++) {
            Expression e = (Expression) arguments.get(k);
            e.ensureAnalyzed();
            Expression resolved = e.resolve();
            // A reference to a reference is dereferenced once before the argument is stored back.
            if (resolved.getType() != null && resolved.getType().isReferenceToReference()) {
                // a reference variable's name: the address it holds is passed on
                resolved = ReferenceDereferenceExpression.dereference(resolved);
            }
            arguments.set(k, resolved);
        }


        // The kind of declaration the callee names selects how the target and return type are
        // found; any other kind is a compile error.
        Declaration decl = callee.getReferencedDeclaration();

        if (decl instanceof OverloadedFunctionDeclaration) {
            OverloadedFunctionDeclaration overloadedFunction = (OverloadedFunctionDeclaration) decl;


            Scope scope = getScope().getScope();
            Expression instance = null;

            if (hadInstance) {
                MemberAccessExpression accessExpression = (MemberAccessExpression) callee;
                instance = accessExpression.getObject();
            } else {

                // With no explicit receiver, an implicit "this" is used when the enclosing scope
                // declares one, built and run through accept, analysis and resolve like any parsed
                // identifier.
                if (scope.isDeclared("this")) {
                    instance = new IdentifierExpression("this");
                    instance.accept(getScope());
                    instance.ensureAnalyzed();
                    instance = instance.resolve();
                }
            }

            // Overload selection sees the arguments and the receiver, which may be null.
            FunctionDeclaration func = overloadedFunction.findOverload(arguments, instance);
            if (func == null)
                throw new NoMatchingCandidateException(overloadedFunction, arguments, getLocation());
            resolvedDeclaration = func;

            returnType = func.getReturnType();

            // A method takes one more parameter than the arguments written. Example: a method with
            // parameters (self, x) called as o.m(x) gives 2 == 1 + 1, so o is put in front and the
            // conversion loop below lines it up with parameter 0.
            boolean methodCall = resolvedDeclaration.getArguments().size() == arguments.size() + 1;
            if (methodCall && instance != null) {
                // we found an overloaded method
                arguments.add(0, instance);
            }

        } else if (decl instanceof FunctionDeclaration) {

            FunctionDeclaration function = (FunctionDeclaration) decl;
            function.ensureAnalyzed();

            // A plain function has no overload choice; the arguments only have to match it.
            if (!function.matches(arguments))
                throw new NoMatchingCandidateException(function, arguments, getLocation());

            resolvedDeclaration = function;
            returnType = function.getReturnType();
        } else if (decl instanceof VariableDeclaration) {
            VariableDeclaration variableDecl = (VariableDeclaration) decl;
            // The variable's declared type is canonicalized first, so a type alias for a function
            // type is accepted too.
            Type type = variableDecl.getDeclaredType().getCanonicalType();
            if (!(type instanceof FunctionType)) {
                throw new CompilerException(getLocation(), "Variable type is not a function type");
            }
            this.functionType = (FunctionType) type;
            this.returnType = functionType.getReturnType();
        } else if (decl instanceof TemplateDeclaration) {
            TemplateDeclaration templateDecl = (TemplateDeclaration) decl;
            // The template is instantiated from the argument list, and the resulting function acts
            // as the resolved declaration.
            resolvedDeclaration = templateDecl.instantiateFunction(arguments);
            this.returnType = resolvedDeclaration.getReturnType();

        } else {
            throw new CompilerException(getLocation(), "Error in call expression");
        }

        // Only a declaration has a signature to resolve; a function-typed variable takes its
        // parameter types from functionType.
        if (resolvedDeclaration != null)
            resolvedDeclaration.resolveSignature();


        // convert every argument to the type of its parameter
        int off = 0;
        // Parameter types come from the declaration or from the function type. Example: an int32
        // variable passed to an int64 parameter fails isSameType and is wrapped in an implicit
        // CastExpression.
        for (int i = 0; i < this.arguments.size(); i++) {
            Expression arg = (Expression) this.arguments.get(i);
            Type to;
            if (resolvedDeclaration != null)
                to = resolvedDeclaration.getParameterType(i + off);
            else
                to = functionType.getArgumentType(i + off);

            // A reference argument for a value parameter is loaded first, and so is a pointer
            // argument for a non-pointer parameter, so the cast below starts from the loaded type.
            if (arg.getType().isReference() && !to.isReference()) {
                arg = ReferenceDereferenceExpression.dereference(arg);
            }
            if (arg.getType().isPointer() && !to.isPointer()) {
                arg = ReferenceDereferenceExpression.dereference(arg);
            }

            if (!arg.getType().isSameType(to)) {
                arg = CastExpression.wrap(arg, to, getScope(), true);
            }
            this.arguments.set(i, arg);
        }

        Type type = callee.getType();
        // A callee of pointer type that is a reference, or whose canonical type is a pointer, is
        // dereferenced. Because this node is created after the tree's analysis pass, it is run
        // through accept, analysis and resolve here.
        if (type != null && type.isPointer() && (type.isReference() || type.getCanonicalType() instanceof PointerType)) {
            callee = new ReferenceDereferenceExpression(this.callee);
            callee.accept(getScope());
            callee.ensureAnalyzed();
            callee = callee.resolve();
        }
    }

    /**
     * Nothing is emitted through this visitor; code comes from evaluate.
     */
    @Override
    void accept(LlvmModuleWriter v) {

    }

    /**
     * Resolves each argument in place, but the call itself is never folded, so the node always
     * returns itself.
     */
    @Override
    public Expression resolve() throws CompilerErrorException, CompilerException {
        for (int k = 0; k < arguments.size(); k++)
            arguments.set(k, ((Expression) arguments.get(k)).resolve());
        return this;
    }

    /**
     * Deep copy of the callee and of every argument, keeping the source location. Analysis results
     * such as the return type and the resolved declaration are not carried over.
     */
    public CallExpression copyCall() {
        ArrayList copiedArgs = new ArrayList();

        for (Expression expr : (List<Expression>) arguments) {
            copiedArgs.add(expr.copy());
        }

        CallExpression copy = new CallExpression(callee.copy(), copiedArgs);
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    protected NameTypePair evaluate(final LlvmModuleWriter v) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        // Each argument's symbols are registered before its emitted value is taken, in argument
        // order, which includes any receiver put in front.
        prepare(v);
        List args = new ArrayList();

        for (Expression a : (List<Expression>) this.arguments) {
            a.registerSymbols(v);
            args.add(a.getEmittedValue());
        }

        // A resolved declaration is called directly through its value; a function-typed variable
        // is evaluated to get the value to call.
        if (resolvedDeclaration != null)
            this.value = v.createCall(returnType, resolvedDeclaration.getValueType(), args, debugLocation);
        else
            this.value = v.createCall(returnType, callee.evaluate(v), args, debugLocation);
        return value;
    }

    /**
     * Every copy variant delegates to copyCall, and the simplify variants below delegate to
     * resolve.
     */
    @Override
    public Expression copy() {
        return copyCall();
    }

    @Override
    public Statement copyStatement() {
        return copyCall();
    }

    @Override
    public Statement simplifyStatement() throws CompilerErrorException, CompilerException {
        return resolve();
    }

    @Override
    public Copyable simplifyNode() throws CompilerErrorException, CompilerException {
        return resolve();
    }

    @Override
    public Copyable copyNode() {
        return copyCall();
    }

    @Override
    public Object clone() {
        return copyCall();
    }
}
