/*
 * A use of an enum entry as a value; it keeps the entry, its enum and the entry's value
 * expression. Analysis resolves the value, checks that the element type accepts it and wraps it in
 * a cast to the element type. Evaluation writes that wrapped value and remembers the result.
 * Members relative to an entry, such as next, need a known entry, while members of the whole enum,
 * such as size, do not. The "value" member is reached through hasMember and getMember rather than
 * findMember.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

import unnamed.AssertionHelper;

public class EnumValueExpression extends Expression
{
   private final EnumDeclaration enumDeclaration;
   private final EnumEntryDeclaration entry;
   private Expression value;
   private NameTypePair emittedValue;

   private EnumValueExpression(EnumEntryDeclaration enumEntryDeclaration, EnumDeclaration enumDeclaration, Expression expression)
   {
      this.entry = enumEntryDeclaration;
      this.enumDeclaration = enumDeclaration;
      this.value = expression;
   }

   EnumValueExpression(EnumEntryDeclaration enumEntryDeclaration)
   {
      // Takes the entry's value as it stands, so the entry must already have one, as the owner's
      // analysis gives to entries declared without a value.
      this(enumEntryDeclaration, enumEntryDeclaration.getEnumDeclaration(), enumEntryDeclaration.getValue());
   }

   public EnumValueExpression(BinaryReader reader)
   {
      throw new IllegalStateException();
   }

   @Override
   public Expression copy()
   {
      // The copy shares the entry, the enum and the value expression rather than copying them.
      final EnumValueExpression enumValueExpression = new EnumValueExpression(this.entry, this.enumDeclaration, this.value);
      enumValueExpression.setLocation(this.getLocation());
      return enumValueExpression;
   }

   @Override
   public void serialize(BinaryWriter serializer)
   {
      throw new IllegalStateException();
   }


   @Override
   protected void doAnalyze() throws CompilerErrorException, CompilerException
   {
      final Type elementType = this.enumDeclaration.getElementType();

      this.value.ensureAnalyzed();
      this.value = this.value.resolve();

      if (!elementType.isAssignableFrom(this.value.getType()))
      {
         throw new TypeMismatchException(this.value, elementType);
      }
      // The value is replaced by its cast to the element type; evaluate and isConstant then work
      // on the cast.
      this.value = CastExpression.wrap(this.value, elementType, this.getScope(), true);
   }


   @Override
   public void writeSource(IndentingWriter writer) throws IOException
   {
      if (this.entry != null)
      {
         writer.write(this.enumDeclaration.describe() + "." + this.entry.describe());
      }
      else
      {
         this.value.writeSource(writer);
      }
   }

   @Override
   Type getType()
   {
      return this.enumDeclaration.getEnumType();
   }

   @Override
   int getPrecedence()
   {
      // As the lowest number, 0 means that a parent expression with a precedence of 0 or more
      // writes this one without parentheses.
      return 0;
   }

   @Override
   boolean isConstant()
   {
      return this.value.isConstant();
   }

   @Override
   NameTypePair evaluate(LlvmModuleWriter context) throws CompilerErrorException, MissingFileException, CompilerException, IOException
   {
      // The result is kept in emittedValue as well as returned.
      this.emittedValue = this.value.evaluate(context);
      return this.emittedValue;
   }

   @Override
   public Declaration findMember(final String memberName) throws CompilerException
   {
      switch (memberName)
      {
         case "prev":
         case "next":
         case "forward":
         case "backward":
         case "index":
         {
            if (this.entry != null)
            {
               return this.entry.findMember(memberName);
            }
            assert AssertionHelper.check(!this.value.isConstant());
            throw new CompilerException(this.getLocation(),
               "`" + this.value.toSourceString() + "." + memberName + "' can only be used with constant values.");
         }
         case "last":
         case "first":
         case "size":
         {
            // Members of the whole enum do not depend on a position, so they work without an
            // entry.
            return this.enumDeclaration.resolveMember(-1, memberName);
         }
         case "value":
         {
            // value is not looked up as a declaration; hasMember and getMember answer it with the
            // value expression.
            throw new IllegalStateException();
         }
         default:
         {
            throw new MemberNotFoundException(this, memberName);
         }
      }
   }

   @Override
   boolean hasMember(final String memberName)
   {
      // Unlike the base version, only value counts as a member here, whatever members the type
      // has.
      switch (memberName)
      {
         case "value":
         {
            return true;
         }
         default:
         {
            return false;
         }
      }
   }

   @Override
   Expression getMember(final String memberName) throws MemberNotFoundException
   {
      switch (memberName)
      {
         case "value":
         {
            return this.value;
         }
         default:
         {
            return super.getMember(memberName);
         }
      }
   }

   public EnumEntryDeclaration getEntry()
   {
      return this.entry;
   }

   @Override
   boolean isSameValue(Expression expression)
   {
      // Two constant enum values match only when they refer to the same entry object, as Color.Red
      // twice does; no other kind of expression ever matches.
      if (this.isConstant() && expression.isConstant() && expression instanceof EnumValueExpression)
      {
         EnumValueExpression enumValueExpression = (EnumValueExpression) expression;
         return enumValueExpression.entry == this.entry;
      }
      return false;
   }

   @Override
   public Object clone()
   {
      return copy();
   }
}
