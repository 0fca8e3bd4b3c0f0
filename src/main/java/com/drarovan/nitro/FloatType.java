/*
 * Base for float types, deriving source naming, byte sizes and debug type info from the bit width
 * each subclass supplies, and fixing equality, compatibility, literal conversions and LLVM cast
 * selection. A FloatLiteralType equals only another literal, while concrete types match by width,
 * and float or integer literals are accepted where a concrete float is expected. Each constant
 * conversion wraps the value in a new FloatValueExpression of this type and validates it before
 * returning.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;

import unnamed.Checks;

abstract class FloatType extends NumberType {
    public abstract int getBitWidth();

    @Override
    public void writeSource(final IndentingWriter lhaxWriter) throws IOException {
        lhaxWriter.write("f" + this.getBitWidth());
    }

    @Override
    public boolean isSameType(final Type t) {
        if (!(t instanceof FloatType)) {
            return false;
        }
        // A literal never equals a concrete type, even one of the same width, so f64 and any_float
        // are not the same type although both are 64 bits.
        if (t instanceof FloatLiteralType) {
            return this instanceof FloatLiteralType;
        }
        if (this instanceof FloatLiteralType) {
            return t instanceof FloatLiteralType;
        }
        return ((FloatType) t).getBitWidth() == this.getBitWidth();
    }

    /**
     * A literal can be used as any float type, as an integer literal as any integer type.
     */
    @Override
    public boolean isCompatibleWith(final Type t) {
        return this.isSameType(t) || t instanceof FloatLiteralType || t instanceof IntegerLiteralType;
    }

    @Override
    public boolean isAssignableFrom(final Type t) {
        // Beyond compatibility, the literal type accepts any float type:
        // any_float.isAssignableFrom(f64) is true, while f32.isAssignableFrom(f64) is false.
        return this.isSameType(t) || t instanceof FloatLiteralType || (this instanceof FloatLiteralType && t instanceof FloatType)
                || t instanceof IntegerLiteralType;
    }

    @Override
    public ValueExpression convertBoolean(final BooleanValueExpression be, final boolean isCast) throws CompilerErrorException, CompilerException {
        // True becomes 1.0 and false 0.0; only the location is carried over, not the origin.
        final FloatValueExpression fve = new FloatValueExpression(this, (double) (be.getValue() ? 1 : 0));
        fve.setLocation(be.getLocation());
        fve.validate();
        return fve;
    }

    @Override
    public ValueExpression convertInteger(final IntegerValueExpression ie, final boolean isCast) throws CompilerErrorException, CompilerException {
        final FloatValueExpression fve = new FloatValueExpression(this, ie.getValue());
        fve.setLocation(ie.getLocation());
        fve.setOrigin(ie.getOrigin());
        fve.validate();
        return fve;
    }

    @Override
    public ValueExpression convertFloat(final FloatValueExpression fe, final boolean isCast) throws CompilerErrorException, CompilerException {
        final FloatValueExpression fve2 = new FloatValueExpression(this, fe.value);
        fve2.setOrigin(fe.getOrigin());
        fve2.setLocation(fe.getLocation());
        fve2.validate();
        return fve2;
    }

    @Override
    protected CastEmitter resolveCast(final FloatType other) {
        // other is the source type: casting f64 to f32 gives 64 > 32 and so truncation, while f32
        // to f64 extends.
        if (other.getBitWidth() > this.getBitWidth()) {
            return LlvmModuleWriter::createFPTrunc;
        }
        if (other.getBitWidth() < this.getBitWidth()) {
            return LlvmModuleWriter::createFPExt;
        }
        // Equal widths need no instruction, so the value is returned unchanged.
        return (c, val, dstType,
                     debugInfo) -> {
            return val;
        };
    }

    @Override
    protected CastEmitter resolveCast(final IntegerType other) {
        if (other.isSigned()) {
            return LlvmModuleWriter::createSIToFP;
        }
        return LlvmModuleWriter::createUIToFP;
    }

    @Override
    CastEmitter resolveCast(final BooleanType other) {
        // Booleans always use the unsigned integer-to-float conversion.
        return LlvmModuleWriter::createUIToFP;
    }

    @Override
    public int getByteSize() {
        // Widths are multiples of 8, so f32 gives 4 bytes and f64 and the literal type give 8.
        assert Checks.check(this.getBitWidth() % 8 == 0);
        return this.getBitWidth() / 8;
    }

    @Override
    public int storageSize() {
        assert Checks.check(this.getBitWidth() % 8 == 0);
        return this.getBitWidth() / 8;
    }

    @Override
    Result createTypeInfo(final LlvmModule mod) {
        // Debug type info is built from the LLVM type name, the two sizes above and the float
        // DWARF encoding.
        return mod.getOrCreateParameter(this.llvmTypeName(), this.storageSize(), this.getByteSize(), DwarfEncoding.Float);
    }
}
