/*
 * Conditional expression node printed as "(c) ? (a) : (b)". doAnalyze wraps each operand in two
 * dereference layers, analyzes and simplifies it, and requires the condition to be boolean. It
 * then coerces both values to one type with OperandTypeCoercer. When the condition is a vector and
 * the result is a number, the result type is widened to a vector and both values are splatted into
 * it. simplifyExpression folds a constant condition into one branch, and evaluate emits all three
 * operands and then one select. getType returns null until doAnalyze has set resultType.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import unnamed.AssertUtil;

final class SelectExpression extends Expression
{
    SelectExpression(Expression condition, Expression trueValue, Expression falseValue)
    {
        this.condition = condition;
        this.trueValue = trueValue;
        this.falseValue = falseValue;
    }
    
    public SelectExpression(BinaryReader reader) throws InvalidClassIdentifierException, IOException,
    IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        this((Expression) reader.readNode(), (Expression) reader.readNode(), (Expression) reader.readNode());
    }
    
    @Override
    public void serialize(BinaryWriter out) throws IOException
    {
        out.writeKind(NodeKind.SelectExpression);
        out.writeNode(condition);
        out.writeNode(trueValue);
        out.writeNode(falseValue);
        out.endNode();
    }
    
    @Override
    int getPrecedence()
    {
        return 16;
    }
    
    @Override
    public void accept(Scope2 builder) throws MultipleDeclarationException, DuplicateTypeException
    {
        super.accept(builder);
        condition.accept(getScope());
        trueValue.accept(getScope());
        falseValue.accept(getScope());
    }
    
    @Override
    Type getType()
    {
        // Returns null until doAnalyze has run.
        return resultType;
    }
    
    @Override
    public void writeSource(IndentingWriter out) throws IOException
    {
        // Every operand is wrapped in parentheses, so its own precedence never changes how the
        // printed text is read.
        out.write('(');
        condition.writeSource(out);
        out.write(") ? (");
        trueValue.writeSource(out);
        out.write(") : (");
        falseValue.writeSource(out);
        out.write(")");
    }

    public SelectExpression copySelect()
    {
        // Copies all three operands and the location but not resultType, so the copy must be
        // analyzed again.
        SelectExpression copy = new SelectExpression(condition.copy(), trueValue.copy(), falseValue.copy());
        copy.setLocation(getLocation());
        return copy;
    }

    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException
    {
        assert AssertUtil.check(!isResolved());
        
        // Each operand is wrapped in two ReferenceDereferenceExpression layers before analysis, so
        // the type that is checked and coerced is the type of the dereferenced node.
        condition = new ReferenceDereferenceExpression(new ReferenceDereferenceExpression(condition));
        condition.analyze();
        // The condition must be a BooleanType or pass isInstanceOf(BooleanType.class). Any other
        // type throws before either value is analyzed.
        if (!(condition.getType() instanceof BooleanType) && !condition.getType().isInstanceOf(BooleanType.class))
            throw new TypeMismatchException(condition.getType(), new BooleanType(), condition.getLocation());
        condition = condition.simplifyExpression();
        
        trueValue = new ReferenceDereferenceExpression(new ReferenceDereferenceExpression(trueValue));
        trueValue.analyze();
        trueValue = trueValue.simplifyExpression();
        
        falseValue = new ReferenceDereferenceExpression(new ReferenceDereferenceExpression(falseValue));
        falseValue.analyze();
        falseValue = falseValue.simplifyExpression();
        
        // The coercer may replace either value, so both are read back from getLeft and getRight.
        // The result type is taken from the true value, and simplifyExpression later asserts that
        // both values now share that type.
        final OperandTypeCoercer coercer = new OperandTypeCoercer(trueValue, falseValue, getScope());
        coercer.coerceOperands();
        
        trueValue = coercer.getLeft();
        falseValue = coercer.getRight();
        resultType = trueValue.getType();
        
        // A vector condition selects per lane, so scalar results are widened to a vector of the same length
        if (condition.getType() instanceof VectorType && resultType instanceof NumberType)
        {
            // Example: a vector condition of length 4 with a numeric result gives a vector of that
            // number type with length 4. The new vector type is bound to this scope before both
            // values are splatted into it.
            final VectorType boolType = (VectorType) condition.getType();
            final VectorType resultVecType = new VectorType(resultType, boolType.getLength());
            resultVecType.accept(getScope());
            
            resultType = resultVecType;
            trueValue = resultVecType.splat(trueValue);
            falseValue = resultVecType.splat(falseValue);
        }
    }
    
    @Override
    void accept(LlvmModuleWriter strategy)
    {
    }
    
    @Override
    public Expression simplifyExpression() throws CompilerErrorException, CompilerException
    {
        assert AssertUtil.check(isResolved());
        assert AssertUtil.check(condition.isAnalyzed());
        assert AssertUtil.check(trueValue.isAnalyzed());
        assert AssertUtil.check(falseValue.isAnalyzed());
        assert AssertUtil.check(trueValue.getType().isSameType(falseValue.getType()));
        assert AssertUtil.check(getType().isSameType(trueValue.getType()));
        
        if (condition instanceof BooleanValueExpression)
            return ((BooleanValueExpression) condition).isTrue() ? trueValue : falseValue;
        
        return this;
    }
    
    @Override
    protected NameTypePair evaluate(LlvmModuleWriter context) throws CompilerErrorException, MissingFileException,
    CompilerException, IOException
    {
        assert AssertUtil.check(isResolved());
        assert AssertUtil.check(isAnalyzed());
        
        // All three operands are emitted before the select, so both values are always computed,
        // whichever branch the condition picks.
        condition.registerSymbols(context);
        trueValue.registerSymbols(context);
        falseValue.registerSymbols(context);
        
        emitDebugLocation(context);
        
        // The select's result is kept in value and also returned.
        value = context.createSelect(condition.getEmittedValue(), trueValue.getEmittedValue(), falseValue.getEmittedValue(), debugLocation);
        return value;
    }

    @Override
    public Expression copy()
    {
        return this.copySelect();
    }

    @Override
    public Statement copyStatement()
    {
        return this.copySelect();
    }

    @Override
    public Statement simplifyStatement() throws CompilerErrorException, CompilerException
    {
        return this.simplifyExpression();
    }

    @Override
    public Copyable simplifyNode() throws CompilerErrorException, CompilerException
    {
        return this.simplifyExpression();
    }

    @Override
    public Copyable copyNode()
    {
        return this.copySelect();
    }

    @Override
    public Object clone()
    {
        return this.copySelect();
    }

    private Expression condition;
    private Expression trueValue;
    private Expression falseValue;
    /**
     * Set by doAnalyze. It becomes a VectorType when a vector condition widened a numeric result.
     */
    private Type resultType;
}
