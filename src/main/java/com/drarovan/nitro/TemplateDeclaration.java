/*
 * Template declaration: a list of type and value parameters over one body declaration. Each
 * distinct argument list is instantiated on demand by copying the body into a new scope. doAnalyze
 * counts the parameters and, for a function body without value parameters, maps each type
 * parameter to the function parameters that use it; instantiateFunction reads that map to infer
 * type arguments from call arguments, so doAnalyze must run first. Instances are cached in
 * instances, keyed by TemplateInstanceExpression, whose equals compares the template and the
 * arguments. doResolve resolves every cached instance for LLVM output, while the template itself
 * emits nothing.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Check;

public final class TemplateDeclaration
        extends Declaration {

    /**
     * TemplateParameterDeclaration entries in declared order; position i pairs with argument i in
     * instantiate.
     */
    private final List parameters;
    /**
     * Never analyzed itself (instantiate asserts this); only its copies are bound and analyzed.
     */
    private final Declaration body;
    /**
     * Cache from instance expression to instantiated declaration; an entry first holds the
     * unresolved copy and then the result of resolveSelf.
     */
    private final HashMap instances = new HashMap();
    /**
     * Filled by doAnalyze; any value parameter makes instantiateFunction refuse to infer
     * arguments.
     */
    private int valueParameterCount = 0;
    private int typeParameterCount = 0;
    // For each type parameter, the indices of the function parameters declared with that type
    private final List typeParameterArguments = new ArrayList();
    /**
     * Maps a type parameter's name, as given by describe, to its position in parameters.
     */
    private final HashMap typeParameterIndices = new HashMap();

    TemplateDeclaration(List parameters, Declaration body) {
        this.parameters = parameters;
        this.body = body;
    }

    /**
     * Reads the parameter list and then the body, matching serialize.
     */
    public TemplateDeclaration(BinaryReader deserializer) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this(deserializer.readNodeList(), (Declaration) deserializer.readNode());
    }

    @Override
    public void serialize(BinaryWriter serializer) throws IOException {
        serializer.writeKind(NodeKind.TemplateDeclaration);
        serializer.writeNodeList(this.parameters);
        serializer.writeNode(this.body);
        serializer.endNode();
    }

    @Override
    public void accept(Scope2 parent) throws MultipleDeclarationException, DuplicateTypeException {
        super.accept(parent);
        // Declared under the body's name, so a lookup of that name finds the template rather than
        // the body.
        parent.getSymbolTable().declare(this.describe(), this);
    }

    /**
     * Binds each argument in a fresh scope, copies the body and analyzes it there; the mangled
     * suffix starts with _T and adds one part per argument; a value's starts with $, a type's after
     * the first with '.', so different arguments never give the same suffix.
     */
    private Declaration instantiate(TemplateInstanceExpression templateInstanceExpression) throws CompilerErrorException, CompilerException {
        assert (Check.isTrue(!this.body.isAnalyzed()));
        // The instance scope is a child of the template's own scope, so argument names and the
        // body's free names are resolved where the template is declared, not at the use site.
        Scope2 parent = new Scope2(templateInstanceExpression.getTemplateDeclaration().getScope(), "tpl-instance");
        List arguments = templateInstanceExpression.getArguments();
        assert (Check.isTrue(this.parameters.size() == arguments.size()));
        String string = "_T";
        for (int i = 0; i < this.parameters.size(); ++i) {
            // Copies of both the parameter declaration and the argument are bound here, so the
            // template's and the expression's own nodes are not attached to this instance scope.
            Object tpd = ((TemplateParameterDeclaration) this.parameters.get(i)).copyParameterDeclaration();
            Object tp = ((TemplateParameter) arguments.get(i)).copyParameter();
            // Type argument: analyzed in the instance scope, and its resolved type is defined
            // under the parameter's name. If the format specifiers are "A" and "B", the suffix
            // grows from "_T" to "_TA" and then "_TA.B".
            if ((tpd instanceof TemplateTypeParameterDeclaration) && (tp instanceof TemplateTypeParameter)) {
                ((TemplateTypeParameter) tp).accept(parent);
                ((TemplateTypeParameter) tp).ensureAnalyzed();
                parent.getSymbolTable().define(((TemplateParameterDeclaration) tpd).describe(), ((TemplateTypeParameter) tp).getArgumentType().getResolvedType());
                string = String.valueOf(string) + (i > 0 ? "." : "") + this.escapeName(((TemplateTypeParameter) tp).getArgumentType().formatSpecifier());
                continue;
            }
            // Value argument: becomes a constant of the argument's type, declared under the
            // parameter's name. An initializer whose source reads 3 adds "$3" to the suffix.
            if ((tpd instanceof TemplateValueParameterDeclaration) && (tp instanceof TemplateValueParameter)) {
                ConstantDeclaration constantDeclaration = new ConstantDeclaration(((TemplateValueParameter) tp).getArgumentValue().getType(), ((TemplateParameterDeclaration) tpd).describe(), ((TemplateValueParameter) tp).getArgumentValue());
                constantDeclaration.accept(parent);
                constantDeclaration.ensureAnalyzed();
                parent.getSymbolTable().declare(((TemplateParameterDeclaration) tpd).describe(), constantDeclaration.resolveTypes());
                string = String.valueOf(string) + "$" + this.escapeName(constantDeclaration.getInitializer().toSource());
                continue;
            }
            // Reached when a parameter and its argument are of different kinds, for example a type
            // argument given for a value parameter.
            throw new IllegalStateException();
        }
        Declaration declaration = this.body.copy();
        // The unanalyzed copy is cached before analysis, so a reference to this same instance from
        // inside the body finds it in getInstance instead of instantiating again.
        this.instances.put(templateInstanceExpression, declaration);
        // The mangled suffix becomes the copy's label, so instances made from different arguments
        // get different labels.
        declaration.setLabel(string);
        declaration.accept(parent);
        declaration.ensureAnalyzed();
        Declaration declaration2 = declaration.resolveSelf();
        this.instances.put(templateInstanceExpression, declaration2);
        return declaration2;
    }

    public FunctionDeclaration instantiateFunction(List list) throws CompilerErrorException, CompilerException {
        if (!(this.body instanceof FunctionDeclaration)) {
            throw new CompilerException(this.body.getLocation(), "Declaration is not a function declaration");
        }
        if (this.valueParameterCount > 0) {
            throw new CompilerException(this.body.getLocation(), "Template value parameters cannot be resolved");
        }
        // Collects one inferred type per type parameter, in declaration order, to build the
        // instance key.
        ArrayList arrayList = new ArrayList();
        for (Object item : this.typeParameterArguments) {
            List indices = (List) item;
            if (indices.isEmpty()) {
                throw new CompilerException(this.body.getLocation(), "Cannot find matching template parameter type");
            }
            // The first call argument using this type parameter gives the initial type, with
            // stripQualifier applied twice.
            Type type2 = ((Expression) list.get((Integer) indices.get(0))).getType().stripQualifier().stripQualifier();
            for (int i = 1; i < indices.size(); ++i) {
                Type type3 = ((Expression) list.get((Integer) indices.get(i))).getType().stripQualifier().stripQualifier();
                // Every other call argument for the same parameter must be compatible, and an
                // unresolved first type is replaced by a later one: for f(T a, T b) called with
                // two int arguments, T becomes int.
                if (!type2.isSameAs(type3)) {
                    if (!type2.isCompatibleWith(type3)) {
                        throw new TypeMismatchException(type3, type2, type3.getLocation());
                    }
                    if (!type2.isResolved()) {
                        type2 = type3;
                    }
                }
            }
            // A type parameter used by no function parameter has an empty index list and is
            // reported before indices.get(0) is read.
            if (!type2.isResolved()) {
                throw new CompilerException(type2.getLocation(), "Cannot find matching template parameter type");
            }
            arrayList.add(new TemplateTypeParameter(type2));
        }
        // A fresh key is built and checked against the cache; because equals compares the template
        // by identity and the arguments pairwise, repeated calls with the same inferred types
        // reuse one instance.
        TemplateInstanceExpression templateInstanceExpression = new TemplateInstanceExpression(this, arrayList);
        FunctionDeclaration functionDeclaration = (FunctionDeclaration) this.getInstance(templateInstanceExpression);
        if (functionDeclaration != null) {
            return functionDeclaration;
        }
        functionDeclaration = (FunctionDeclaration) this.instantiate(templateInstanceExpression);
        this.instances.put(templateInstanceExpression, functionDeclaration);
        return functionDeclaration;
    }

    /**
     * The template itself emits nothing; its output is its instances, handled by doResolve.
     */
    @Override
    void resolve(LlvmModuleWriter llvmModuleWriter) {
    }

    /**
     * Resolves each cached instance through resolveOnce.
     */
    @Override
    public void doResolve(LlvmModuleWriter llvmModuleWriter) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        for (Map.Entry entry : (Set<Map.Entry>) this.instances.entrySet()) {
            ((Declaration) entry.getValue()).resolveOnce(llvmModuleWriter);
        }
    }

    @Override
    public String describe() {
        return this.body.describe();
    }

    /**
     * Copies the parameter declarations and the body but not the cache, counts or index tables, so
     * the copy must be analyzed again before use.
     */
    public TemplateDeclaration copyTemplate() {
        ArrayList list = new ArrayList(this.parameters.size());
        Iterator<TemplateParameterDeclaration> iterator = this.parameters.iterator();
        while (iterator.hasNext()) {
            Object e = iterator.next();
            Object d = ((TemplateParameterDeclaration) e).copyParameterDeclaration();
            assert (Check.isTrue(d != null));
            list.add(d);
        }
        TemplateDeclaration templateDeclaration = new TemplateDeclaration(list, this.body.copy());
        templateDeclaration.setLocation(this.getLocation());
        return templateDeclaration;
    }

    @Override
    protected void doAnalyze() throws MultipleDeclarationException {
        // i counts every parameter, type or value, and a repeated type parameter name raises
        // MultipleDeclarationException.
        int i = 0;
        for (Object item : this.parameters) {
            if (item instanceof TemplateTypeParameterDeclaration) {
                ++this.typeParameterCount;
                TemplateTypeParameterDeclaration templateTypeParameterDeclaration = (TemplateTypeParameterDeclaration) item;
                if (this.typeParameterIndices.containsKey(templateTypeParameterDeclaration.describe())) {
                    throw new MultipleDeclarationException((TemplateParameterDeclaration) item);
                }
                this.typeParameterIndices.put(templateTypeParameterDeclaration.describe(), i);
            } else if (item instanceof TemplateValueParameterDeclaration) {
                ++this.valueParameterCount;
            }
            ++i;
        }
        // The inference table exists only for function bodies with no value parameters; it holds
        // one empty list per type parameter.
        if (this.body instanceof FunctionDeclaration && this.valueParameterCount == 0) {
            FunctionDeclaration functionDeclaration = (FunctionDeclaration) this.body;
            int n = functionDeclaration.getArguments().size();
            for (int i2 = 0; i2 < this.typeParameterCount; ++i2) {
                this.typeParameterArguments.add(new ArrayList());
            }
            for (i = 0; i < n; ++i) {
                // A function parameter whose type is a NamedType naming a type parameter is
                // recorded under that parameter: template <T, U> f(T a, int b, T c) gives T → [0,
                // 2] and U → [].
                Object object = functionDeclaration.getParameterType(i);
                if (!(object instanceof NamedType)) continue;
                Integer n2 = (Integer) this.typeParameterIndices.get(((NamedType) object).getName());
                if (n2 == null) continue;
                ((List) this.typeParameterArguments.get(n2)).add(i);
            }
        }
    }

    @Override
    public void writeSource(IndentingWriter writer) throws IOException {
        // Writes the header with parameters separated by ", ", ends it with a line break, then
        // writes the body below it.
        writer.write("template <");
        boolean bl = true;
        for (Object e : this.parameters) {
            if (bl) {
                bl = false;
            } else {
                writer.write(", ");
            }
            ((TemplateParameterDeclaration) e).writeSource(writer);
        }
        writer.writeLine(">");
        this.body.writeSource(writer);
    }

    /**
     * A cache hit returns the stored declaration; otherwise instantiate builds the instance and
     * stores it.
     */
    public Declaration getInstance(TemplateInstanceExpression templateInstanceExpression) throws CompilerErrorException, CompilerException {
        Declaration declaration = (Declaration) this.instances.get(templateInstanceExpression);
        if (declaration != null) {
            return declaration;
        }
        return this.instantiate(templateInstanceExpression);
    }

    /**
     * The text as it may stand in a mangled name: letters and digits stay, every other
     * character becomes '_' and its hexadecimal code, so different texts stay different.
     */
    private String escapeName(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            // The c < 128 test keeps only ASCII letters and digits, since isLetterOrDigit alone
            // would pass other scripts: "a+b" becomes "a_2bb", because '+' has code 0x2b.
            if (Character.isLetterOrDigit(c) && c < 128) {
                builder.append(c);
            } else {
                builder.append('_').append(Integer.toHexString(c));
            }
        }
        return builder.toString();
    }

    /**
     * Every copy entry point delegates to copyTemplate.
     */
    @Override
    public Declaration copy() {
        return this.copyTemplate();
    }

    @Override
    public Copyable copyNode() {
        return this.copyTemplate();
    }

    @Override
    public Object clone() {
        return this.copyTemplate();
    }
}
