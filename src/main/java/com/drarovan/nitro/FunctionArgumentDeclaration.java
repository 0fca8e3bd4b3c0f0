package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;


/**
 * A parameter of a function: its type and name, and the LLVM parameter attributes that promise the
 * backend what the caller passes (no alias, not captured, not null, alignment, not undefined).
 * Inside the function the parameter is the value %name. A read-only parameter is one the function
 * never binds anew (a component's "this"): it may well write through it, so LLVM's "readonly", a
 * promise that nothing is stored through the pointer, is not written for it.
 */
final class FunctionArgumentDeclaration extends Declaration
{
   FunctionArgumentDeclaration(final Type type, final String name)
   {
      this.type = type;
      this.name = name;
   }

   public FunctionArgumentDeclaration(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
      IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      // Type, then name, the order serialize writes them.
      this((Type) reader.readNode(), reader.readString());
   }

   @Override
   public void serialize(final BinaryWriter writer) throws IOException
   {
      writer.writeKind(NodeKind.FunctionArgumentDeclaration);
      writer.writeNode(type);
      writer.writeString(name);
      writer.endNode();
   }

   /**
    * Written as the type followed by the name, e.g. "i32 count".
    */
   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      type.writeSource(writer);
      writer.write(" " + name);
   }

   @Override
   public String describe()
   {
      return name;
   }

   @Override
   public Type getType()
   {
      return type;
   }

   /**
    * The parameter's value inside the function.
    */
   @Override
   NameTypePair getValueType()
   {
      return new NameTypePair("%" + name, type);
   }

   /**
    * The type is placed in the function's scope, so a structure named as a parameter's type is found.
    */
   @Override
   public void accept(final Scope2 scope) throws MultipleDeclarationException, DuplicateTypeException
   {
      super.accept(scope);
      if (!type.isRegistered())
      {
         type.accept(scope);
      }
   }

   @Override
   protected void doAnalyze() throws CompilerErrorException, CompilerException
   {
      // a named type (a template's parameter too) is reduced to the type it names, as a function's return type
      type = type.resolve();
      type.ensureAnalyzed();
   }

   /**
    * A parameter writes no code of its own: its value is passed in.
    */
   @Override
   void resolve(final LlvmModuleWriter writer)
   {
   }

   @Override
   protected void doResolve(final LlvmModuleWriter writer)
   {
   }

   /**
    * The parameter as written in an LLVM define or declare line, e.g.
    * "ptr noalias nocapture nonnull align 32 noundef %this".
    */
   String toLlvm()
   {
      final StringBuilder text = new StringBuilder(type.llvmTypeName());
      if (noAlias)
      {
         text.append(" noalias");
      }
      if (noCapture)
      {
         text.append(" nocapture");
      }
      if (nonNull)
      {
         text.append(" nonnull");
      }
      if (alignment > 0)
      {
         text.append(" align ").append(alignment);
      }
      if (noUndef)
      {
         text.append(" noundef");
      }
      return text.append(" %").append(name).toString();
   }

   /**
    * The position of the parameter in its function, counted from 0.
    */
   int getArgIndex()
   {
      return argIndex;
   }

   void setArgIndex(final int argIndex)
   {
      this.argIndex = argIndex;
   }

   void setAlignment(final int alignment)
   {
      this.alignment = alignment;
   }

   void setNoAlias(final boolean noAlias)
   {
      this.noAlias = noAlias;
   }

   void setNoCapture(final boolean noCapture)
   {
      this.noCapture = noCapture;
   }

   void setNonNull(final boolean nonNull)
   {
      this.nonNull = nonNull;
   }

   void setReadOnly(final boolean readOnly)
   {
      this.readOnly = readOnly;
   }

   void setNoUndef(final boolean noUndef)
   {
      this.noUndef = noUndef;
   }

   /**
    * A copy with a copy of the type and the same attributes, not yet placed in a scope.
    */
   @Override
   public Declaration copy()
   {
      final FunctionArgumentDeclaration copy = new FunctionArgumentDeclaration(type.copyType(), name);
      copy.argIndex = argIndex;
      copy.alignment = alignment;
      copy.noAlias = noAlias;
      copy.noCapture = noCapture;
      copy.nonNull = nonNull;
      copy.readOnly = readOnly;
      copy.noUndef = noUndef;
      copy.setLocation(getLocation());
      return copy;
   }

   private Type type;
   private final String name;
   private int argIndex;
   private int alignment;
   private boolean noAlias;
   private boolean noCapture;
   private boolean nonNull;
   private boolean readOnly;
   private boolean noUndef;
}
