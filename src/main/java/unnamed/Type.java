package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.ValueExpression;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the Nitro language's types. A named type resolves to the type it names
 * ({@link #resolvedType}); everything that compares or inspects types goes through the actual
 * type behind such names. The base answers as a plain value type with no members, elements or
 * pointee; the kinds of type that have them override the matching methods.
 */
public abstract class Type extends ResultType {
    /** The type this one stands for once resolved, or null when it stands for itself. */
    protected Type resolvedType;
    private boolean analyzed;

    protected Type() {
        super(null);
    }

    /**
     * A type is named by its type name.
     */
    @Override
    public String getName() {
        return getTypeName();
    }

    public Type getActualType() {
        return resolvedType != null ? resolvedType.getActualType() : this;
    }

    public Type getCanonicalType() {
        return getActualType();
    }

    public Type resolveType() {
        return getActualType();
    }

    public Type resolve() {
        return getActualType();
    }

    public String getTypeName() {
        return getClass().getSimpleName();
    }

    /**
     * The type as it is written in messages.
     */
    public String describe() {
        return getActualType().getTypeName();
    }

    public String toSourceString() {
        return describe();
    }

    /**
     * True when both stand for the same type: the same actual type object, or types that
     * describe themselves alike.
     */
    public boolean isSameAs(final Type other) {
        if (other == null) {
            return false;
        }
        final Type a = getActualType();
        final Type b = other.getActualType();
        return a == b || (a.getClass() == b.getClass() && a.describe().equals(b.describe()));
    }

    public boolean isSameType(final Type other) {
        return isSameAs(other);
    }

    /**
     * Whether a value of the other type can be used where this type is expected.
     */
    public boolean isCompatibleWith(final Type other) {
        return isSameAs(other);
    }

    public boolean isPointer() {
        return false;
    }

    public boolean isReference() {
        return false;
    }

    public boolean isIntegral() {
        return false;
    }

    public boolean isSequential() {
        return false;
    }

    /**
     * The type a pointer or reference points to; null for other types.
     */
    public Type getPointeeType() {
        return null;
    }

    /**
     * The type of the elements of an array, vector or enumeration; null for other types.
     */
    public Type getElementType() {
        return null;
    }

    /**
     * A copy of the type, for use in another place of the program.
     */
    public abstract Type copyType();

    public Type copy() {
        return copyType();
    }

    public String toSource() {
        return toSourceString();
    }

    public boolean isAnalyzed() {
        return analyzed;
    }

    /**
     * Analyzes the type once; later calls do nothing.
     */
    public void ensureAnalyzed() {
        if (!analyzed) {
            analyzed = true;
            doAnalyze();
        }
    }

    public void analyze() {
        ensureAnalyzed();
    }

    /**
     * Checks the parts of the type. A type made of other types analyzes them here.
     */
    protected void doAnalyze() {
        if (resolvedType != null) {
            resolvedType.ensureAnalyzed();
        }
    }

    public Type getResolvedType() {
        return getActualType();
    }

    public Type getUnderlyingType() {
        return getActualType();
    }

    public Type getBaseType() {
        return getActualType();
    }

    /**
     * The type without its qualifier; a plain type has none, so it is its actual type.
     */
    public Type stripQualifier() {
        return getActualType();
    }

    /**
     * Resolves what the type names; a plain type is resolved already.
     */
    public void ensureResolved() {
        if (resolvedType != null) {
            resolvedType.ensureResolved();
        }
    }

    /**
     * The type a reference refers to; any other type stands for itself.
     */
    public Type referent() {
        final Type actual = getActualType();
        return actual.isReference() ? actual.getPointeeType() : actual;
    }

    public Type getReferencedType() {
        return referent();
    }

    public boolean isReferenceType() {
        return getActualType().isReference();
    }

    /**
     * Whether an expression of this type can be assigned where the other type is expected (castTo
     * gives the conversion).
     */
    public boolean accepts(final Type other) {
        return isCompatibleWith(other);
    }

    /**
     * Adds the members of the type (its conversions and value functions, each a {@link Signal}) to
     * the list. A named type has the members of the type it names; a plain type has none.
     */
    public void addChildren(final List children) {
        if (resolvedType != null) {
            resolvedType.addChildren(children);
        }
    }

    /**
     * The expression converted to the target type through the member of this type that gives a
     * value of it; null when the type has no such member.
     */
    public Expression castTo(final Expression source, final Type targetType) {
        final List children = new ArrayList();
        addChildren(children);
        for (final Object child : children) {
            if (child instanceof Signal && targetType.isSameAs(((Signal) child).getType())) {
                return ((Signal) child).createExpression(source);
            }
        }
        return null;
    }

    /**
     * The expression, of this type, as a string-valued expression.
     */
    protected ValueExpression createExpression(final Expression expr, final Context2 ctx) {
        return new ToStringExpr(expr);
    }

    /** The node the type builds for the signal applied to the expression. */
    protected com.drarovan.ramona.core.Node createNode(final Expression expr, final Signal signalTarget) {
        return new SignalNode(expr, signalTarget);
    }

    /** The expression node the type builds for the expression in the context. */
    protected Node2 createNode2(final Expression expr, final Context3 ctx) {
        return new ExprNodeFactory(expr, ctx);
    }

    /** The expression node the type builds for the expression in the context. */
    protected Node3 createNode3(final Expression expr, final Context3 ctx) {
        return new ExprNode(expr, ctx);
    }

    /** The expression node the type builds for the expression in the context. */
    protected Node5 createNode5(final Expression expr, final Context3 ctx) {
        return new Node4(expr, ctx);
    }

    public boolean isAssignableFrom(final Type other) {
        return isCompatibleWith(other);
    }

    public boolean isAssignable(final Type other) {
        return isCompatibleWith(other);
    }

    public boolean isCompatible(final Type other) {
        return isCompatibleWith(other);
    }

    public boolean isConvertibleFrom(final Type other) {
        return isCompatibleWith(other);
    }

    public boolean isEquivalent(final Type other) {
        return isSameAs(other);
    }

    /**
     * Whether the actual type behind any names is of the given kind.
     */
    public boolean isInstanceOf(final Class<? extends Type> kind) {
        return kind.isInstance(getActualType());
    }

    public String getTypeString() {
        return describe();
    }

    public String toDisplayString() {
        return describe();
    }

    public String getDescription() {
        return describe();
    }

    /**
     * Whether values of the type can be indexed: arrays, vectors and the like, which have an
     * element type.
     */
    public boolean isIndexable() {
        return getElementType() != null;
    }

    // A plain value type is no number and no literal; the number and literal types override these.
    public boolean isFloat() {
        return false;
    }

    public boolean isLiteral() {
        return false;
    }

    @Override
    public String toString() {
        return describe();
    }
}
