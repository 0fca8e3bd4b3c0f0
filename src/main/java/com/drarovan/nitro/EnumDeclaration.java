/*
 * Declares an enumeration and builds what hangs off it. Analysis gives each entry its owner, index
 * and value, counting up from the previous value when none is given. It rejects repeated values,
 * adds a "size" constant and registers an EnumType under the enum's name. accept must run before
 * analysis, because it creates the scope the entries and the size constant are placed in. Lookups
 * by name go through findMember. Lookups relative to one entry, such as prev, next or index, go
 * through resolveMember with that entry's index.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import unnamed.AssertionHelper;

public final class EnumDeclaration extends Declaration
{
   /**
    * Holds EnumEntryDeclaration nodes in declaration order; an entry's position here is the index
    * that analysis gives it.
    */
   private final List entries;

   EnumDeclaration(String name, Type type, List list)
   {
      this.name = name;

      // An enum declared without an element type gets Int32Type, so serialize never writes a null
      // type and entries may omit their values.
      this.elementType = type != null ? type : new Int32Type();
      this.entries = list;
   }

   public EnumDeclaration(BinaryReader reader) throws
   InvalidClassIdentifierException,
   IOException,
   IllegalAccessException,
   InstantiationException,
   NoSuchMethodException,
   InvocationTargetException
   {
      // Reads the name, the element type and the entry list in the order serialize writes them.
      this(reader.readString(), (Type) reader.readNode(), reader.readNodeList());
   }

   @Override
   public void serialize(BinaryWriter serializer) throws IOException
   {
      serializer.writeKind(NodeKind.EnumDeclaration);
      serializer.writeString(name);
      serializer.writeNode(elementType);
      serializer.writeNodeList(entries);
      serializer.endNode();
   }

   @Override
   void resolve(LlvmModuleWriter codeGenContext)
   {
   }

   @Override
   public void doResolve(LlvmModuleWriter codeGenContext)
   {
   }

   @Override
   public String describe()
   {
      return this.name;
   }

   @Override
   public void writeSource(IndentingWriter writer)
      throws IOException
   {
      writer.print("enum ");
      elementType.writeSource(writer);
      writer.print(" " + name);
      writer.print("{");
      writer.indent();
      // Every entry is followed by a comma, the last one included.
      for (Iterator iterator = this.entries.iterator(); iterator.hasNext();)
      {
         EnumEntryDeclaration enumEntryDeclaration = (EnumEntryDeclaration) iterator.next();
         enumEntryDeclaration.writeSource(writer);
         writer.print(",");
      }
      writer.unindent();
      writer.print("}");
   }

   @Override
   public void accept(Scope2 parentScope) throws MultipleDeclarationException, DuplicateTypeException
   {
      super.accept(parentScope);
      // The enum's own scope, named after it, holds the entries and the size constant that
      // analysis adds; until accept runs this field is null.
      this.scope = new Scope2(parentScope, "enum " + this.name);
   }

   /**
    * The enum is checked as it is resolved, which defines its type, so the declarations resolved
    * after it (a member or a property of the type) find the type.
    */
   @Override
   protected void resolveOperands() throws CompilerErrorException, CompilerException
   {
      ensureAnalyzed();
   }

   @Override
   protected void doAnalyze() throws CompilerErrorException, CompilerException
   {
      this.elementType.ensureAnalyzed();

      // The EnumType is created only here, so getType and getEnumType return null until analysis
      // has run.
      this.enumType = new EnumType(this);

      this.enumType.accept(this.getScope());
      this.enumType.setLocation(getLocation());
      this.enumType.ensureAnalyzed();

      final HashSet set = new HashSet();
      // Starting at -1 makes the first entry without a value 0, and each later one is one more
      // than the entry before it: A, B = 5, C gives 0, 5, 6.
      long previousValue = -1L;
      for (int i = 0; i < this.entries.size(); ++i)
      {
         final EnumEntryDeclaration enumEntryDeclaration = (EnumEntryDeclaration) this.entries.get(i);
         // The owner must be set before accept, which names the entry's scope after the enum.
         enumEntryDeclaration.setEnumDeclaration(this);

         if (enumEntryDeclaration.getValue() == null)
         {
            if (!(this.elementType instanceof IntegerType))
            {
               throw new CompilerException(this.getLocation(),
                  "enum entry value must be provided if the element type is not an integer");
            }
            enumEntryDeclaration.setValue(new IntegerValueExpression(previousValue + 1L));
         }

         // The index must be set before the entry is analyzed, because the entry builds its index
         // constant from it.
         enumEntryDeclaration.setIndex(i);

         enumEntryDeclaration.accept(this.scope);
         enumEntryDeclaration.ensureAnalyzed();
         enumEntryDeclaration.resolveEntry();

         previousValue = enumEntryDeclaration.getIntValue();
         // Values are compared after the defaults are filled in, so A, B, C = 1 fails at C,
         // because B has already taken 1.
         if (set.contains(previousValue))
         {
            throw new CompilerException(enumEntryDeclaration.getLocation(),
               "The same enumeration value is present twice: " + enumEntryDeclaration.describe());
         }
         set.add(previousValue);
      }

      (this.sizeConstant = new ConstantDeclaration(new IntegerLiteralType(), "size",
         new IntegerValueExpression(this.entries.size()))).accept(this.scope);
      // The size constant holds the entry count, for example 3 for A, B, C; the size member of the
      // enum and of its values resolves to it.
      this.sizeConstant.ensureAnalyzed();

      // The name is bound to the type only after every entry has passed, so an entry that throws
      // leaves the name undefined in the type table.
      this.getScope().getTypeTable().define(this.name, this.enumType);
   }

   @Override
   Declaration findMember(final String memberName) throws MemberAccessOnPointerException, MemberNotFoundException
   {
      // first, last and size are matched before entry names, so an entry with one of those names
      // is not returned here; names that match nothing fall back to the base lookup.
      switch (memberName)
      {
         case "last":
         {
            return this.getLastEntry();
         }
         case "first":
         {
            return this.getFirstEntry();
         }
         case "size":
         {
            return this.sizeConstant;
         }
         default:
         {
            for (final EnumEntryDeclaration enumEntryDeclaration : (List<EnumEntryDeclaration>) this.entries)
            {
               if (enumEntryDeclaration.describe().equals(memberName))
               {
                  return (Declaration) enumEntryDeclaration;
               }
            }
            return super.findMember(memberName);
         }
      }
   }

   public EnumDeclaration copy()
   {
      // The entries and the element type are copied, but the scope, the EnumType and the size
      // constant are not; the copy builds its own when it is placed and analyzed.
      final ArrayList list = new ArrayList(this.entries.size());
      for (final EnumEntryDeclaration enumEntryDeclaration : (List<EnumEntryDeclaration>) this.entries)
      {
         list.add(enumEntryDeclaration.copy());
      }
      final EnumDeclaration enumDeclaration = new EnumDeclaration(this.name, this.elementType.copy(), list);
      enumDeclaration.setLocation(this.getLocation());
      return enumDeclaration;
   }

   public List getEntries()
   {
      return this.entries;
   }

   public EnumType getEnumType()
   {
      return this.enumType;
   }

   EnumEntryDeclaration getFirstEntry()
   {
      // Requires at least one entry, as do the position-based getters below, which index into or
      // take the modulus of the entry count.
      assert AssertionHelper.check(!this.entries.isEmpty());
      return this.getEntry(0);
   }

   EnumEntryDeclaration getEntry(final int index)
   {
      return (EnumEntryDeclaration) this.entries.get(index);
   }

   // prev and next wrap around, backward and forward stop at the first and last entry
   EnumEntryDeclaration getPrevEntry(final int index)
   {
      // With 3 entries, prev of index 0 is (0 + 3 - 1) % 3 = 2 and next of index 2 is (2 + 1) % 3
      // = 0, while backward of 0 and forward of 2 return the same entry.
      return this.getEntry((index + this.entries.size() - 1) % this.entries.size());
   }

   EnumEntryDeclaration getNextEntry(final int index)
   {
      return this.getEntry((index + 1) % this.entries.size());
   }

   EnumEntryDeclaration getBackwardEntry(final int index)
   {
      return this.getEntry(Math.max(index - 1, 0));
   }

   EnumEntryDeclaration getForwardEntry(final int index)
   {
      return this.getEntry(Math.min(index + 1, this.entries.size() - 1));
   }

   EnumEntryDeclaration getLastEntry()
   {
      assert AssertionHelper.check(!this.entries.isEmpty());
      return this.getEntry(this.entries.size() - 1);
   }

   /**
    * The index is only used by "prev", "next", "backward", "forward" and "index"; the other
    * members ignore it, which lets callers pass -1.
    */
   Declaration resolveMember(final int index, final String memberName) throws MemberNotFoundException
   {
      switch (memberName)
      {
         case "prev":
         {
            return this.getPrevEntry(index);
         }
         case "next":
         {
            return this.getNextEntry(index);
         }
         case "backward":
         {
            return this.getBackwardEntry(index);
         }
         case "forward":
         {
            return this.getForwardEntry(index);
         }
         case "index":
         {
            // The index constant exists only once that entry has been analyzed.
            return this.getEntry(index).getIndexConstant();
         }
         case "last":
         {
            return this.getLastEntry();
         }
         case "first":
         {
            return this.getFirstEntry();
         }
         case "size":
         {
            return this.sizeConstant;
         }
         default:
         {
            // Entry names are not matched here, so looking up one entry's name on another entry
            // fails; entry names are found only through findMember.
            throw new MemberNotFoundException(this.enumType, memberName);
         }
      }
   }

   public Type getElementType()
   {
      return this.elementType;
   }

   @Override
   public Type getType()
   {
      return this.getEnumType();
   }

   @Override
   public Object clone()
   {
      return copy();
   }

   private Scope2 scope;
   private EnumType enumType;
   private ConstantDeclaration sizeConstant;
   /**
    * Package-visible so that EnumType can read the name and the element type directly.
    */
   final String name;
   final Type elementType;
}
