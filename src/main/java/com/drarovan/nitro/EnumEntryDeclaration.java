/*
 * One named entry of an enumeration, with an optional value expression. The owning EnumDeclaration
 * must set the owner and the index before accept and analysis. accept names the entry's own scope
 * after the owner. Analysis reduces the value to an integer literal and adds an "index" constant
 * to that scope. Member lookups on an entry are handed to the owner together with the entry's
 * index, which is how prev, next and index become relative to the entry.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import unnamed.AssertionHelper;

public final class EnumEntryDeclaration extends Declaration
{
   EnumEntryDeclaration(final String name, final Expression value)
   {
      // -1 marks an index that has not been set; analysis asserts it has been replaced by a
      // position of 0 or more.
      this.index = -1;
      this.name = name;
      this.value = value;
   }

   public EnumEntryDeclaration(final BinaryReader reader)
      throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException,
      NoSuchMethodException, InvocationTargetException
   {
      // The value is read as a nullable node, matching serialize, because an entry may omit it and
      // receive one during the owner's analysis.
      this(reader.readString(), (Expression) reader.readNullableNode());
   }

   @Override
   public void serialize(final BinaryWriter serializer) throws IOException
   {
      serializer.writeKind(NodeKind.EnumEntryDeclaration);
      serializer.writeString(this.name);
      serializer.writeNullableNode(this.value);
      serializer.endNode();
   }

   @Override
   public void accept(final Scope2 parentScope) throws MultipleDeclarationException, DuplicateTypeException
   {
      this.scope = new Scope2(parentScope, "enum entry " + this.enumDeclaration.describe() + "." + this.name);
      // The base accept gets the entry's own scope rather than parentScope; analysis later places
      // the index constant in that same scope.
      super.accept(this.scope);
   }

   @Override
   void resolve(final LlvmModuleWriter codeGenContext)
   {
   }

   @Override
   protected void doResolve(final LlvmModuleWriter codeGenContext)
   {
   }

   @Override
   public String describe()
   {
      return this.name;
   }

   Expression getValue()
   {
      return this.value;
   }

   void setValue(final Expression value)
   {
      this.value = value;
   }

   public EnumEntryDeclaration copy()
   {
      // An entry that was never given a value is copied without one.
      final EnumEntryDeclaration enumEntryDeclaration = new EnumEntryDeclaration(this.name, this.value == null ? null : this.value.copy());
      enumEntryDeclaration.setLocation(this.getLocation());
      return enumEntryDeclaration;
   }

   public EnumEntryDeclaration resolveEntry() throws CompilerErrorException, CompilerException
   {
      // Reached only after analysis has replaced the value with its resolved form.
      assert AssertionHelper.check(this.value.isResolved());
      return this;
   }

   @Override
   public Declaration resolve() throws CompilerErrorException, CompilerException
   {
      return this.resolveEntry();
   }

   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      writer.write(this.name);
      // Before analysis, an entry without a value writes only its name; after the owner fills in a
      // default, that value is written too, as in B = 1.
      if (this.value != null)
      {
         writer.write(" = ");
         this.value.writeSource(writer);
      }
   }

   @Override
   public Type getType()
   {
      assert AssertionHelper.check(this.isAnalyzed());
      return this.enumDeclaration.getEnumType();
   }

   void setEnumDeclaration(final EnumDeclaration enumDeclaration)
   {
      this.enumDeclaration = enumDeclaration;
   }

   int getIntValue() throws CompilerException
   {
      assert AssertionHelper.check(this.value.isConstant());
      if (!this.value.isConstant())
      {
         throw new CompilerException(this.getLocation(), "Enum entry must have a constant value: " + this.name);
      }
      // Analysis has already required an IntegerValueExpression, so the cast holds; the long value
      // is narrowed to int.
      return (int) ((IntegerValueExpression) this.value).getValue();
   }

   @Override
   Declaration findMember(final String memberName) throws MemberNotFoundException
   {
      // For index 1 of 3 entries, next gives entry 2 and prev gives entry 0.
      return this.enumDeclaration.resolveMember(this.index, memberName);
   }

   EnumDeclaration getEnumDeclaration()
   {
      return this.enumDeclaration;
   }

   public void setIndex(final int index)
   {
      this.index = index;
   }

   public ConstantDeclaration getIndexConstant()
   {
      return this.indexConstant;
   }

   @Override
   protected void doAnalyze() throws CompilerErrorException, CompilerException
   {
      this.value.ensureAnalyzed();
      // The resolved form must be an integer literal; any other expression is rejected here, even
      // when its type is integral.
      this.value = this.value.resolve();

      if (!(this.value instanceof IntegerValueExpression))
      {
         throw new CompilerException(this.value.getLocation(), "Constant integer expression expected");
      }
      assert AssertionHelper.check(this.index >= 0);

      (this.indexConstant = new ConstantDeclaration(new IntegerLiteralType(), "index", new IntegerValueExpression(this.index))).accept(this.scope);
      // This constant is what the entry's index member resolves to through the owner's
      // resolveMember.
      this.indexConstant.ensureAnalyzed();
   }

   @Override
   public Object clone()
   {
      return copy();
   }

   private EnumDeclaration enumDeclaration;
   private final String name;
   private Expression value;
   private int index;
   private ConstantDeclaration indexConstant;
   private Scope2 scope;
}
