package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


/**
 * The type of a function: its return type and parameter types. A value of it is only ever held
 * through a reference or pointer, so the type itself takes no storage.
 */
final class FunctionType extends Type
{
   FunctionType(final Type returnType, final List<Type> paramTypes)
   {
      this.returnType = returnType;
      this.paramTypes = paramTypes;
   }

   public FunctionType(final BinaryReader reader) throws InvalidClassIdentifierException, IOException,
      IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
   {
      // Return type, then the parameter types, the order serialize writes them.
      this((Type) reader.readNode(), reader.readNodeList());
   }

   @Override
   public void serialize(final BinaryWriter writer) throws IOException
   {
      writer.writeKind(NodeKind.FunctionType);
      writer.writeNode(returnType);
      writer.writeNodeList(paramTypes);
      writer.endNode();
   }

   Type getReturnType()
   {
      return returnType;
   }

   List<Type> getParamTypes()
   {
      return paramTypes;
   }

   Type getArgumentType(final int index)
   {
      return paramTypes.get(index);
   }

   /**
    * Written as the return type followed by the parameter types in parentheses, e.g. void(i32, f32).
    */
   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      writer.write(describe());
   }

   @Override
   public String getTypeName()
   {
      final StringBuilder name = new StringBuilder(returnType.describe()).append('(');
      for (final Iterator<Type> iterator = paramTypes.iterator(); iterator.hasNext();)
      {
         name.append(iterator.next().describe());
         if (iterator.hasNext())
         {
            name.append(", ");
         }
      }
      return name.append(')').toString();
   }

   /**
    * The LLVM function type, e.g. "void (i32, float)".
    */
   @Override
   public String llvmTypeName()
   {
      final StringBuilder name = new StringBuilder(returnType.llvmTypeName()).append(" (");
      for (final Iterator<Type> iterator = paramTypes.iterator(); iterator.hasNext();)
      {
         name.append(iterator.next().llvmTypeName());
         if (iterator.hasNext())
         {
            name.append(", ");
         }
      }
      return name.append(')').toString();
   }

   /**
    * Described to the debugger as a subroutine type.
    */
   @Override
   Result accept(final LlvmModule module) throws MissingFileException, CompilerException
   {
      return module.getFunctionType(this);
   }

   @Override
   public int getSize()
   {
      return 0;
   }

   @Override
   public boolean isSameType(final Type other)
   {
      if (!(other.getActualType() instanceof FunctionType))
      {
         return false;
      }
      final FunctionType that = (FunctionType) other.getActualType();
      if (!returnType.isSameType(that.returnType) || paramTypes.size() != that.paramTypes.size())
      {
         return false;
      }
      for (int i = 0; i < paramTypes.size(); i++)
      {
         if (!paramTypes.get(i).isSameType(that.paramTypes.get(i)))
         {
            return false;
         }
      }
      return true;
   }

   @Override
   public Type copyNode()
   {
      final List<Type> copiedParams = new ArrayList<Type>();
      for (final Iterator<Type> iterator = paramTypes.iterator(); iterator.hasNext();)
      {
         copiedParams.add(iterator.next().copyType());
      }
      return new FunctionType(returnType.copyType(), copiedParams);
   }

   private final Type returnType;
   private final List<Type> paramTypes;
}
