package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

import unnamed.AssertionHelper;

/**
 * Base of all expressions; an expression is also a statement and emits code during
 * registerSymbols.
 */
abstract class Expression extends Statement
{
   abstract Type getType();

   abstract int getPrecedence();

   abstract NameTypePair evaluate(LlvmModuleWriter codeGenContext)
      throws CompilerErrorException, MissingFileException, CompilerException, IOException;

   protected NameTypePair evaluateMember(final LlvmModuleWriter codeGenContext, final String memberName)
      throws CompilerErrorException, MissingFileException, CompilerException, IOException
   {
      return this.getType().extractMember(codeGenContext, this.evaluate(codeGenContext), memberName);
   }

   protected NameTypePair evaluateWith(final LlvmModuleWriter codeGenContext, final NameTypePair nameTypePair)
      throws CompilerErrorException, MissingFileException, CompilerException, IOException
   {
      this.prepare(codeGenContext);
      // Prepares code generation before evaluating, then combines the result with the given value
      // through the type.
      return this.getType().combineValues(codeGenContext, this.evaluate(codeGenContext), nameTypePair, debugLocation);
   }

   /**
    * Called before the expression's code is written, so that the instructions written for it carry
    * its source location.
    */
   void prepare(final LlvmModuleWriter writer) throws MissingFileException, CompilerException
   {
      emitDebugLocation(writer);
   }

   Declaration getReferencedDeclaration()
   {
      throw new IllegalStateException("Unimplemented");
   }

   // wraps the operand in parentheses when it binds weaker than this expression
   protected final void writeOperand(final IndentingWriter writer, final Expression expression) throws IOException
   {
      // A higher precedence number binds weaker here, e.g. "==" at 10 inside a 0-precedence
      // expression is written in parentheses.
      if (this.getPrecedence() < expression.getPrecedence())
      {
         writer.writeChar('(');
         expression.writeSource(writer);
         writer.writeChar(')');
      }
      else
      {
         expression.writeSource(writer);
      }
   }

   @Override
   public final void registerSymbols(LlvmModuleWriter codeGenContext) throws CompilerErrorException, MissingFileException, CompilerException, IOException
   {
      assert AssertionHelper.check(this.isAnalyzed());
      assert AssertionHelper.check(this.isResolved());

      this.prepare(codeGenContext);

      // Stored so getEmittedValue can return it later; calling it beforehand fails the assertion.
      this.value = this.evaluate(codeGenContext);
   }

   boolean isConstant()
   {
      return false;
   }

   /**
    * Whether the expression is a value known at compile time.
    */
   boolean isConstantValue()
   {
      return isConstant();
   }

   boolean isSameValue(Expression expression)
   {
      return false;
   }

   boolean isAssignable()
   {
      return false;
   }

   @Override
   protected boolean hasNoEffect()
   {
      return super.hasNoEffect();
   }

   @Override
   public boolean isTerminal()
   {
      return false;
   }

   public Declaration findMember(String memberName) throws CompilerException
   {
      return this.getType().findMember(memberName);
   }

   boolean hasMember(String memberName)
   {
      final Type type = this.getType();
      // With an unknown (null) type every member is reported present, so lookups are deferred
      // instead of failing early.
      return type == null || type.hasMember(memberName);
   }

   Expression getMember(String memberName) throws MemberNotFoundException
   {
      // Subclasses that expose members override this; reaching here means the member is not
      // present.
      assert AssertionHelper.check(this.hasMember(memberName));
      throw new MemberNotFoundException(this, memberName);
   }

   @Override
   void accept(LlvmModuleWriter codeGenContext)
   {
   }

   public abstract Expression copy();

   @Override
   public Statement copyStatement()
   {
      return copy();
   }

   public Expression resolve() throws CompilerErrorException, CompilerException
   {
      return this;
   }

   /**
    * Places an expression the compiler made in the given scope and binds the names it uses.
    */
   void resolve(final Scope2 scope) throws CompilerErrorException, CompilerException
   {
      accept(scope);
      ensureResolved();
   }

   /**
    * The expression in its simplest form, as resolve gives it.
    */
   public Expression resolveExpression() throws CompilerErrorException, CompilerException
   {
      return resolve();
   }

   public Expression simplifyExpression() throws CompilerErrorException, CompilerException
   {
      return resolve();
   }

   public Expression copyExpression()
   {
      return copy();
   }

   /**
    * The expression as it is written in messages.
    */
   public String describe()
   {
      return toDisplayString();
   }

   public String toSourceString()
   {
      return toSource();
   }

   /**
    * The expression in its simplest form.
    */
   public Expression simplify() throws CompilerErrorException, CompilerException
   {
      return simplifyExpression();
   }

   /**
    * The expression with the names it uses bound, as resolve gives it.
    */
   public Expression resolveInner() throws CompilerErrorException, CompilerException
   {
      return resolve();
   }

   /**
    * The declaration a name stands for in the expression's scope.
    */
   public Declaration lookupDeclaration(String name) throws CompilerException
   {
      return getScope().getScope().lookupDeclaration(name);
   }

   /**
    * Whether the expression has been checked into a value of a known type.
    */
   boolean isValid()
   {
      return hasType();
   }

   /**
    * Whether any part of the expression is a constant.
    */
   boolean containsConstant()
   {
      return isConstant();
   }

   /**
    * Whether the expression's type is one of the language's own.
    */
   boolean isPredefined()
   {
      return hasType() && getType().isPredefined();
   }

   /**
    * Whether the expression's type opens a scope of its own.
    */
   boolean isScoped()
   {
      return hasType() && getType().isScoped();
   }

   /**
    * Whether the expression's type is known yet.
    */
   public boolean hasType()
   {
      return getType() != null;
   }

   /**
    * The expression's source text, as it is noted beside the instructions written for it.
    */
   String getInstruction()
   {
      return toSource();
   }

   /**
    * Whether the expression can be evaluated: it is checked and has a type.
    */
   boolean isEvaluable()
   {
      return isAnalyzed() && hasType();
   }

   /**
    * Checks the expression and gives its type.
    */
   Type resolveType() throws CompilerErrorException, CompilerException
   {
      ensureAnalyzed();
      return getType();
   }

   /**
    * Forgets the value written for the expression, so it is written again where it is used next.
    */
   protected void resetCache()
   {
      this.value = null;
   }

   /**
    * Whether evaluating the expression changes anything; a constant changes nothing.
    */
   boolean hasSideEffects()
   {
      return !isConstant();
   }

   /**
    * Whether the expression has been placed in a scope yet (as a type's isEmitted): its callers
    * place a node they make in the scope of the one it stands beside, and skip one already placed.
    */
   boolean isEmitted()
   {
      return isRegistered();
   }

   public NameTypePair getEmittedValue()
   {
      assert AssertionHelper.check(this.value != null);
      return this.value;
   }

   @Override
   public Object clone()
   {
      return copy();
   }

   protected NameTypePair value;
}
