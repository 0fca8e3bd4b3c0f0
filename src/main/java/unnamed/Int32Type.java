/*
 * The single int32 type, reached through getInstance or instance. It lists the types an int32 may
 * convert to and builds string forms of int32 expressions. castTo hands double and float to its
 * own helper converters, int64 to an object cast, and bool to the base class. addChildren
 * publishes those helpers along with derived members: note names and pitch classes as text, and
 * two boolean tests.
 */
package unnamed;

import com.drarovan.ramona.expression.Expression;
import com.drarovan.ramona.expression.NumericConstant;
import com.drarovan.ramona.expression.StringConstant;
import com.drarovan.ramona.expression.ValueExpression;

import java.util.List;
import java.util.function.IntFunction;
import java.util.function.IntPredicate;
import com.drarovan.ramona.core.Node;

public class Int32Type extends Type {
    /**
     * Created eagerly, and the private constructor keeps it the only instance, so accepts,
     * isSameType and castTo can compare types with ==.
     */
    private static final Int32Type INSTANCE = new Int32Type();
    private final DoubleType2 doubleType = new DoubleType2();

    public static Int32Type getInstance() {
        return INSTANCE;
    }

    public static Int32Type instance() {
        return INSTANCE;
    }

    private final FloatType floatType = new FloatType();
    private final BoolType2 boolType = new BoolType2();

    private Int32Type() {
    }

    @Override
    public boolean accepts(final Type other) {
        return other == this
                || other == Int64Type.getInstance()
                || other == FloatTypeRef.getInstance()
                || other == DoubleType.getInstance()
                || other == BoolType.getInstance();
    }

    @Override
    public boolean isSameType(final Type other) {
        return other == this;
    }

    @Override
    protected ValueExpression createExpression(Expression expr, Context2 ctx) {
        // Callers must pass a non-null int32 expression and a context; these checks run only with
        // assertions enabled.
        assert AssertUtil.check(expr != null);
        assert AssertUtil.check(expr.getType()==this);
        assert AssertUtil.check(ctx != null);
        // A constant is turned into text now, so 42 becomes "42"; any other expression gets a
        // FunctionExpr that applies Integer.toString to the value.
        if (expr instanceof NumericConstant constant) {
            return new StringConstant(constant.getValue().toString());
        }
        return new FunctionExpr(expr, ctx, (x) -> Integer.toString(x));
    }

    private Signal createFunctionSignal(final String name, IntFunction function) {
        return new FunctionSignal(this, name, function);
    }

    private Signal createPredicateSignal(final String name, IntPredicate predicate) {
        return new PredicateSignal(this, name, predicate);
    }

    @Override
    public void addChildren(List children) {
        // The base class's children come first, then the double, float and bool helpers, then the
        // derived members in this order.
        super.addChildren(children);
        children.add(doubleType);
        children.add(floatType);
        children.add(boolType);
        children.add(createFunctionSignal("midiKey", (x) -> {
            final String[] names = new String[]{ "C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B" };
            // Adding 1200 keeps the remainder non-negative for keys down to -1200. For example, 61
            // gives index 1 and octave 61/12-2 = 3, so the result is "C#3". Key -1201 gives index
            // -1 and the result is ERR.
            final int nameIndex = (x + 12 * 100) % 12;
            // Key 0 lies in octave -2
            final int octave = (x / 12 - 2);
            // Java division truncates toward zero, so key -1 gives B with octave -2, the same
            // octave as key 0.
            if (nameIndex < 0) {
                return "ERR";
            }
            var name = names[nameIndex];
            return name + octave;
        }));
        children.add(createFunctionSignal("pitchClass", (x) -> {
            // Same index rule as midiKey, but it returns only the pitch class, spelled with the
            // Unicode music sharp sign; 61 gives C and that sign.
            final String[] names = new String[]{ "C", "C\u266F", "D", "D\u266F", "E", "F", "F\u266F", "G", "G\u266F", "A", "A\u266F", "B" };
            final int nameIndex = (x + 12 * 100) % 12;
            if (nameIndex < 0) {
                return "ERR";
            }
            return names[nameIndex];
        }));
        children.add(createFunctionSignal("pitchClassFlat", (x) -> {
            // Same rule with flat spellings using the Unicode music flat sign, so 61 gives D
            // followed by the flat sign.
            final String[] names = new String[]{ "C", "D\u266D", "D", "E\u266D", "E", "F", "G\u266D", "G", "A\u266D", "A", "B\u266D", "B" };
            final int nameIndex = (x + 12 * 100) % 12;
            if (nameIndex < 0) {
                return "ERR";
            }
            return names[nameIndex];
        }));
        // Both tests become boolean members through PredicateSignal, and each predicate receives
        // the raw int32 value.
        children.add(createPredicateSignal("svfSupportQ", (x) -> x != 13 && x != 9 && x != 10));
        children.add(createPredicateSignal("svfSupportGain", (x) -> x == 3 || x == 5 || x == 6));
    }

    @Override
    public Expression castTo(Expression source, Type targetType) {
        // The target must be accepted and must differ from int32; with assertions off, any other
        // target falls through to the base class.
        assert AssertUtil.check(accepts(targetType));
        assert AssertUtil.check(!isSameType(targetType));
        // Double and float go through the helpers, which fold constants; int64 never folds, so
        // even a constant gets an object cast to long.
        if (targetType == DoubleType.getInstance()) {
            return doubleType.createExpression(source);
        }
        if (targetType == FloatTypeRef.getInstance()) {
            return floatType.createExpression(source);
        }
        if (targetType == Int64Type.getInstance()) {
            return new com.drarovan.ramona.expression.ObjectCastNode("long", source);
        }
        // Bool is the only other accepted target, and it is left to the base class.
        return super.castTo(source, targetType);
    }

    @Override
    protected Node createNode(Expression expr, Signal signalTarget) {
        return new SignalNode(expr, signalTarget);
    }

    protected ExprNode createExprNode(Expression expr, Context3 ctx3) {
        return new ExprNode(expr, ctx3);
    }

    protected ExprNodeFactory createExprNodeFactory(Expression expr, Context3 ctx) {
        return new ExprNodeFactory(expr, ctx);
    }

    protected Node4 createNode4(Expression expr, Context3 ctx) {
        return new Node4(expr, ctx);
    }

    /**
     * The node-kind overrides delegate to the factories above: Node5 requests get a Node4, Node2
     * requests an ExprNodeFactory, and Node3 requests an ExprNode.
     */
    @Override
    protected Node5 createNode5(Expression expr, Context3 ctx) {
        return createNode4(expr, ctx);
    }

    @Override
    protected Node2 createNode2(Expression expr, Context3 ctx) {
        return createExprNodeFactory(expr, ctx);
    }

    @Override
    protected Node3 createNode3(Expression expr, Context3 ctx) {
        return createExprNode(expr, ctx);
    }

    /**
     * There is one instance, so a copy is the instance itself.
     */
    @Override
    public Int32Type copyType() {
        return this;
    }

    /**
     * The type name and toString both give "int32".
     */
    @Override
    public String getTypeName() {
        return "int32";
    }

    @Override
    public String toString() {
        return "int32";
    }
}
