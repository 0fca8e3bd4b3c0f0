package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;


/**
 * Shared rules for the integer types: written iN (signed) or uN (unsigned) in source and iN in
 * LLVM IR, their value range, constant conversions and casts.
 */
abstract class IntegerType extends NumberType
{
   abstract int getBitWidth();

   public abstract boolean isSigned();

   public boolean isUnsigned()
   {
      return !isSigned();
   }

   /**
    * The source name, such as i32 or u8.
    */
   String getSourceName()
   {
      return (isSigned() ? "i" : "u") + getBitWidth();
   }

   long getMinLong()
   {
      return isSigned() ? -(1L << (getBitWidth() - 1)) : 0L;
   }

   /**
    * The largest value; for u64 the largest that a long holds.
    */
   long getMaxLong()
   {
      if (getBitWidth() == 64)
      {
         return Long.MAX_VALUE;
      }
      return isSigned() ? (1L << (getBitWidth() - 1)) - 1 : (1L << getBitWidth()) - 1;
   }

   @Override
   public int getMinValue()
   {
      return (int) Math.max(Integer.MIN_VALUE, getMinLong());
   }

   @Override
   public int getMaxValue()
   {
      return (int) Math.min(Integer.MAX_VALUE, getMaxLong());
   }

   @Override
   boolean isValidValue(final long value)
   {
      return value >= getMinLong() && value <= getMaxLong();
   }

   @Override
   public void writeSource(final IndentingWriter writer) throws IOException
   {
      writer.write(getSourceName());
   }

   @Override
   public String llvmTypeName()
   {
      return "i" + getBitWidth();
   }

   @Override
   public boolean isSameType(final Type t)
   {
      if (!(t instanceof IntegerType))
      {
         return false;
      }
      final IntegerType other = (IntegerType) t;
      return other.isLiteral() == isLiteral() && other.getBitWidth() == getBitWidth() && other.isSigned() == isSigned();
   }

   /**
    * An integer literal can be assigned to any integer type.
    */
   public boolean isCompatibleWith(final Type t)
   {
      return isSameType(t) || t instanceof IntegerLiteralType;
   }

   @Override
   ValueExpression convertBoolean(final BooleanValueExpression be, final boolean isCast)
      throws CompilerErrorException, CompilerException
   {
      final IntegerValueExpression ive = new IntegerValueExpression(this, be.getValue() ? 1 : 0);
      ive.setLocation(be.getLocation());
      ive.validate();
      return ive;
   }

   @Override
   ValueExpression convertInteger(final IntegerValueExpression ie, final boolean isCast)
      throws CompilerErrorException, CompilerException
   {
      final IntegerValueExpression ive = new IntegerValueExpression(this, ie.getValue());
      ive.setLocation(ie.getLocation());
      ive.validate();
      return ive;
   }

   /**
    * Only a written cast turns a float into an integer; the fraction is dropped.
    */
   @Override
   ValueExpression convertFloat(final FloatValueExpression fe, final boolean isCast) throws CompilerErrorException, CompilerException
   {
      if (!isCast)
      {
         throw new TypeMismatchException(fe, this);
      }
      final IntegerValueExpression ive = new IntegerValueExpression(this, (long) fe.getValue());
      ive.setLocation(fe.getLocation());
      ive.validate();
      return ive;
   }

   @Override
   CastEmitter resolveCast(final FloatType from)
   {
      if (isSigned())
      {
         return LlvmModuleWriter::createFPToSI;
      }
      return LlvmModuleWriter::createFPToUI;
   }

   /**
    * A wider value is truncated; a narrower one is extended by its own signedness; one of the same
    * width passes through.
    */
   @Override
   CastEmitter resolveCast(final IntegerType from)
   {
      if (from.getBitWidth() > getBitWidth())
      {
         return LlvmModuleWriter::createTrunc;
      }
      if (from.getBitWidth() < getBitWidth())
      {
         if (from.isSigned())
         {
            return LlvmModuleWriter::createSExt;
         }
         return LlvmModuleWriter::createZExt;
      }
      return (writer, value, targetType, metadata) -> value;
   }

   /**
    * true becomes 1.
    */
   @Override
   CastEmitter resolveCast(final BooleanType from)
   {
      return LlvmModuleWriter::createZExt;
   }

   @Override
   public int storageSize()
   {
      return getBitWidth() / 8;
   }

   @Override
   Result createTypeInfo(final LlvmModule module)
   {
      return module.getOrCreateParameter(getSourceName(), storageSize(), storageSize(),
         isSigned() ? DwarfEncoding.Signed : DwarfEncoding.Unsigned);
   }
}
