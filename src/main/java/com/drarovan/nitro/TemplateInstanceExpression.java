/*
 * Expression that applies a template to arguments, in one of two forms. One is a name expression
 * that is resolved to the template during analysis; the other refers directly to a
 * TemplateDeclaration, as instantiateFunction builds it. doAnalyze analyzes the arguments, finds
 * the template and asks it for the instance, whose declared type becomes this expression's type.
 * The expressions also serve as cache keys in TemplateDeclaration, so equals and hashCode compare
 * the template and the arguments rather than identity.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.Check;

public class TemplateInstanceExpression extends Expression {

    /**
     * Set only in the name form, and replaced by its resolved form during analysis.
     */
    private Expression templateExpression;
    private final List arguments;
    /**
     * Given directly in the declaration form; in the name form it is found by doAnalyze.
     */
    private TemplateDeclaration templateDeclaration;
    /**
     * The instance returned by getInstance; null until doAnalyze has run.
     */
    private Declaration instantiatedDeclaration;

    TemplateInstanceExpression(Expression expression, List arguments) {
        this.templateExpression = null;
        this.templateDeclaration = null;
        this.instantiatedDeclaration = null;
        assert (Check.isTrue(expression != null));
        this.templateExpression = expression;
        this.arguments = arguments;
    }

    /**
     * Declaration form, with no name expression; TemplateDeclaration.instantiateFunction uses it
     * to build cache keys.
     */
    TemplateInstanceExpression(TemplateDeclaration templateDeclaration, List arguments) {
        this.templateExpression = null;
        this.templateDeclaration = null;
        this.instantiatedDeclaration = null;
        assert (Check.isTrue(templateDeclaration != null));
        this.arguments = arguments;
        this.templateDeclaration = templateDeclaration;
    }

    /**
     * Either reference may be absent, so both are read as nullable nodes, in the order serialize
     * writes them.
     */
    public TemplateInstanceExpression(BinaryReader deserializer) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this.templateExpression = null;
        this.templateDeclaration = null;
        this.instantiatedDeclaration = null;
        this.templateExpression = (Expression) deserializer.readNullableNode();
        this.templateDeclaration = (TemplateDeclaration) deserializer.readNullableNode();
        this.arguments = deserializer.readNodeList();
    }

    @Override
    public void serialize(BinaryWriter serializer) throws IOException {
        // The assertion requires the name form, yet both references are still written as nullable
        // nodes.
        assert (Check.isTrue(this.templateExpression != null));
        serializer.writeKind(NodeKind.TemplateInstanceExpression);
        serializer.writeNullableNode(this.templateExpression);
        serializer.writeNullableNode(this.templateDeclaration);
        serializer.writeNodeList(this.arguments);
        serializer.endNode();
    }

    @Override
    int getPrecedence() {
        return 0;
    }

    /**
     * Parts are bound only if they have no scope yet, so a template already bound where it is
     * declared keeps that scope.
     */
    @Override
    public void accept(Scope2 parent) throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(parent);
        if (this.templateExpression != null && !this.templateExpression.hasScope()) {
            this.templateExpression.accept(this.getScope());
        }
        if (this.templateDeclaration != null && !this.templateDeclaration.hasScope()) {
            this.templateDeclaration.accept(this.getScope());
        }
        for (TemplateParameter templateParameter : (List<TemplateParameter>) this.arguments) {
            if (templateParameter.hasScope()) continue;
            templateParameter.accept(this.getScope());
        }
    }

    @Override
    Type getType() {
        return this.getReferencedDeclaration().getDeclaredType();
    }

    public TemplateDeclaration getTemplateDeclaration() {
        return this.templateDeclaration;
    }

    /**
     * Emits nothing here; the instances are produced through TemplateDeclaration.doResolve.
     */
    @Override
    void accept(LlvmModuleWriter llvmModuleWriter) {
    }

    /**
     * Each argument is copied with copyParameter and the form is kept; in the declaration form the
     * template itself is copied, giving a new TemplateDeclaration object.
     */
    public TemplateInstanceExpression copyInstance() {
        TemplateInstanceExpression expression;
        ArrayList<TemplateParameter> list = ((List<TemplateParameter>) this.arguments).stream().map(TemplateParameter::copyParameter).collect(Collectors.toCollection(ArrayList::new));
        if (this.templateExpression != null) {
            expression = new TemplateInstanceExpression(this.templateExpression.copyExpression(), list);
        } else {
            expression = new TemplateInstanceExpression(this.templateDeclaration.copyTemplate(), list);
        }
        expression.setLocation(this.getLocation());
        return expression;
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException {
        for (TemplateParameter templateParameter : (List<TemplateParameter>) this.arguments) {
            templateParameter.ensureAnalyzed();
            templateParameter.simplifyNode();
        }
        // The template is looked up only in the expression form; it is instantiated in both forms.
        if (this.templateExpression != null && this.templateDeclaration == null) {
            this.templateExpression.ensureAnalyzed();
            this.templateExpression = this.templateExpression.resolve();
            // The resolved name must refer to a template; otherwise an error is raised at the
            // location of the referenced declaration.
            Declaration declaration = this.templateExpression.getReferencedDeclaration();
            if (!(declaration instanceof TemplateDeclaration)) {
                throw new CompilerException(declaration.getLocation(), "Declaration is not a template declaration");
            }
            this.templateDeclaration = (TemplateDeclaration) declaration;
        }
        if (this.templateDeclaration != null) {
            // This expression itself is the cache key, so equal argument lists on the same
            // template share one instance.
            this.instantiatedDeclaration = this.templateDeclaration.getInstance(this);
        }
    }

    @Override
    public void writeSource(IndentingWriter writer) throws IOException {
        // Prints the name, "!<", the arguments separated by ", " and ">": a name max with
        // arguments A and B gives "max!<A, B>".
        this.templateExpression.writeSource(writer);
        writer.write("!<");
        boolean bl = true;
        if (this.arguments != null) {
            for (TemplateParameter templateParameter : (List<TemplateParameter>) this.arguments) {
                if (bl) {
                    bl = false;
                } else {
                    writer.write(", ");
                }
                templateParameter.writeSource(writer);
            }
        }
        writer.write(">");
    }

    @Override
    public int hashCode() {
        // The hash of the template's source text is XORed with each argument's hash. XOR ignores
        // order, so (A, B) and (B, A) collide, but equals still tells them apart.
        int n = this.templateDeclaration.toSource().hashCode();
        for (TemplateParameter templateParameter : (List<TemplateParameter>) this.arguments) {
            n ^= templateParameter.hashCode();
        }
        return n;
    }

    @Override
    public boolean equals(Object obj) {
        int i;
        if (!(obj instanceof TemplateInstanceExpression)) {
            return false;
        }
        TemplateInstanceExpression templateInstanceExpression = (TemplateInstanceExpression) obj;
        // Templates are compared by identity, and the arguments by position using their own
        // equals.
        if (this.templateDeclaration != templateInstanceExpression.templateDeclaration) {
            return false;
        }
        if (this.arguments.size() != templateInstanceExpression.arguments.size()) {
            return false;
        }
        for (i = 0; i < this.arguments.size(); ++i) {
            if (((TemplateParameter) this.arguments.get(i)).equals(templateInstanceExpression.arguments.get(i))) continue;
            return false;
        }
        return true;
    }

    @Override
    public Declaration getReferencedDeclaration() {
        // Null before analysis; afterwards, the instance that getType reads.
        return this.instantiatedDeclaration;
    }

    public List getArguments() {
        return this.arguments;
    }

    @Override
    NameTypePair evaluate(LlvmModuleWriter llvmModuleWriter) {
        throw new IllegalStateException();
    }

    /**
     * Every copy entry point delegates to copyInstance.
     */
    @Override
    public Expression copy() {
        return this.copyInstance();
    }

    @Override
    public Expression copyExpression() {
        return this.copyInstance();
    }

    @Override
    public Statement copyStatement() {
        return this.copyInstance();
    }

    @Override
    public Copyable copyNode() {
        return this.copyInstance();
    }

    @Override
    public Object clone() {
        return this.copyInstance();
    }
}
