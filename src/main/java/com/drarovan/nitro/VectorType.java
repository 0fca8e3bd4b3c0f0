/*
 * Models a fixed-length vector type whose lanes all share one number type. accept registers the
 * element type and the count, and fills in a default count if none was written. doAnalyze then
 * resolves both and checks that the element is a NumberType and the count is a positive integer
 * literal. Size, alignment, index checks and the LLVM name all read the length from that literal,
 * so they need analysis to have run first.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import unnamed.MathUtil2;
import unnamed.Preconditions;

final class VectorType extends SequentialType {

  @Override
  boolean isCastable() {
    return true;
  }

  private Type elementType;
  /**
   * The element count as an expression. getLength casts it to IntegerValueExpression, so it only
   * gives a usable length once doAnalyze has resolved and checked it; before that the cast can
   * fail.
   */
  private Expression count;

  VectorType(Type elementType, Expression count) {
    // Vectors of vectors are refused here when assertions are on; doAnalyze later rejects any
    // element that is not a NumberType.
    assert Preconditions.check(!(elementType instanceof VectorType));
    this.elementType = elementType;
    this.count = count;
  }

  VectorType(Type elementType, long count) {
    this(elementType, new IntegerValueExpression(count));
  }

  public VectorType(BinaryReader in)
      throws InvalidClassIdentifierException, IOException,
             IllegalAccessException, InstantiationException,
             NoSuchMethodException, InvocationTargetException {
    this((Type)in.readNode(), (Expression)in.readNullableNode());
  }

  @Override
  public void serialize(BinaryWriter out) throws IOException {
    out.writeKind(NodeKind.VectorType);
    out.writeNode(elementType);
    out.writeNullableNode(count);
    out.endNode();
  }

  @Override
  public void accept(Scope2 parent) throws MultipleDeclarationException, DuplicateTypeException {
    super.accept(parent);
    if (!elementType.isRegistered()) elementType.accept(getScope());
    // A written count is registered only if it was not emitted already. With no count at all, the
    // target's int size becomes the length, which keeps the non-null assertion in doAnalyze true.
    if (count != null && !count.isEmitted()) {
      count.accept(getScope());
    } else if (count == null) {
      count = new IntegerValueExpression(getScope().getTargetInfo().getIntSize());
      count.accept(getScope());
    }
  }

  @Override
  boolean containsConstant() {
    return elementType.containsConstant() || count.containsConstant();
  }

  @Override
  public void doAnalyze() throws CompilerErrorException, CompilerException {
    assert Preconditions.check(count != null);
    elementType.ensureAnalyzed();
    elementType = elementType.resolveType();
    count.ensureAnalyzed();
    count = count.resolveExpression();
    // Both parts are resolved before they are checked, so an alias or a constant expression is
    // judged by what it resolves to. The count must have folded to an integer literal.
    if (!(elementType instanceof NumberType)) {
      throw new VectorTypeException(elementType, elementType.getLocation());
    }
    if (!(count instanceof IntegerValueExpression)) {
      throw new InvalidVectorSizeException(this);
    }
    // Zero and negative lengths are rejected.
    if (getLength() <= 0) {
      throw new InvalidVectorSizeException(this);
    }
  }

  public NumberType getElementType() {
    return (NumberType)elementType;
  }

  public NumberType getScalarType() {
    return getElementType();
  }

  public NumberType getLaneType() {
    return getElementType();
  }

  public int getElementCount() {
    return (int) getLength();
  }

  public long getNumElements() {
    return getLength();
  }

  /**
   * The element count as the expression the type was written with.
   */
  public Expression getDimension() {
    return count;
  }

  @Override
  public boolean isValidIndex(long index) {
    // Indices run from 0 to length minus one; for a length of 4, indices 0 through 3 pass and 4 or
    // -1 fail.
    return 0 <= index && index < getLength();
  }

  @Override
  public int storageSize() {
    // Lanes are packed with no gaps: 4 lanes of an element with storage size 4 give 16.
    return ((int)getLength()) * elementType.storageSize();
  }

  @Override
  public int getAlignment() {
    // The element storage size is multiplied by the length as returned from
    // MathUtil2.nextPowerOfTwo, and the product is capped at 32. A product of 64 yields 32, while
    // a product of 16 is returned unchanged.
    int len = MathUtil2.nextPowerOfTwo((int) getLength());
    long align = elementType.storageSize() * len;
    return align > 32 ? 32 : ((int) align);
  }

  @Override
  public String llvmTypeName() {
    // A length of 4 with an element whose LLVM name is i32 gives <4 x i32>.
    return "<" + getLength() + " x " + elementType.llvmTypeName() + ">";
  }

  @Override
  public void writeSource(IndentingWriter out) throws IOException {
    elementType.writeSource(out);
    out.write("<");
    if (count != null) {
      count.writeSource(out);
    }
    out.write(">");
  }

  Expression getCount() {
    return count;
  }

  long getLength() {
    assert Preconditions.check(count != null);
    return ((IntegerValueExpression)count).getValue();
  }

  @Override
  public boolean isSameAs(Type that) {
    // A scalar number type is never the same as a vector, not even one of its element type.
    if (that instanceof NumberType) {
      return false;
    }
    if (!(that instanceof VectorType)) {
      return false;
    }
    VectorType thatType = (VectorType)that;
    if (!elementType.isSameAs(thatType.getElementType())) {
      return false;
    }
    return getLength() == thatType.getLength();
  }

  @Override
  public boolean isSameType(Type that) {
    if (that instanceof NamedType) {
      // Unlike isSameAs, this unwraps a NamedType to the type it resolved to before comparing, so
      // an alias of an equal vector matches.
      return this.isSameType(((NamedType)that).resolvedType);
    }
    if (!(that instanceof VectorType)) {
      return false;
    }
    VectorType thatType = (VectorType)that;
    if (!elementType.isSameType(thatType.getElementType())) {
      return false;
    }
    return getLength() == thatType.getLength();
  }

  VectorValueExpression splat(Expression expression)
      throws CompilerErrorException, CompilerException {
    assert Preconditions.check(getScope() != null);
    // The value is converted to the element type once and wrapped in a CachedExpression. Every
    // lane then refers to that one cached node, so a length of 4 gives four entries that are the
    // same object.
    Expression elem = CastExpression.wrap(expression, elementType, getScope(), true);
    CachedExpression cached = new CachedExpression(elem);
    cached.resolve(expression.getScope());
    List elements = new ArrayList();
    for (int i = 0; i < getLength(); i++) {
      elements.add(cached);
    }
    VectorValueExpression value = new VectorValueExpression(elements);
    // The vector is registered in the source expression's scope only when that expression was
    // emitted. It is then analyzed and resolved, so the caller gets a finished value.
    if (expression.isEmitted()) value.resolve(expression.getScope());
    value.ensureAnalyzed();
    return value.resolveVectorValue();
  }

  @Override
  public VectorType simplifyType() throws CompilerErrorException, CompilerException {
    return (VectorType) super.simplifyType();
  }

  public VectorType copyVectorType() {
    VectorType copy = new VectorType(
        elementType.copy(), count != null ? count.copy() : null);
    copy.setLocation(getLocation());
    return copy;
  }

  @Override
  public SequentialType copySequence() {
    return copyVectorType();
  }

  @Override
  public Type copy() {
    return copyVectorType();
  }

  @Override
  public Type getComponentType() {
    return getElementType();
  }

  public VectorType resolveVector()
      throws CompilerErrorException, CompilerException {
    elementType = elementType.resolveType();
    count = count.resolveExpression();
    return this;
  }

  @Override
  public SequentialType resolveSequence()
      throws CompilerErrorException, CompilerException {
    return resolveVector();
  }

  @Override
  public Type resolveType()
      throws CompilerErrorException, CompilerException {
    return resolveVector();
  }

  @Override
  public Copyable resolveNode()
      throws CompilerErrorException, CompilerException {
    return resolveVector();
  }

  @Override
  public Copyable copyNode() {
    return copyVectorType();
  }

  @Override
  public Object clone() {
    return copyVectorType();
  }

  @Override
  public boolean isSequential() {
    return true;
  }

  @Override
  public boolean isSigned() {
    return elementType.isSigned();
  }

  @Override
  Result accept(LlvmModule builder) throws MissingFileException, CompilerException {
    return builder.getVectorType(this);
  }

  @Override
  public NameTypePair emitElementAccess(LlvmModuleWriter cgen, NameTypePair self, NameTypePair offset, List indices)
      throws IOException {
    // A vector held as a value is indexed with extractelement. A pointer to a vector gets a
    // getelementptr that steps through the pointer with index 0, then selects the lane by offset,
    // and is typed as a pointer to the element.
    if (!self.type.isPointer()) {
      assert Preconditions.check(self.type instanceof VectorType);
      NameTypePair vector = self;
      return cgen.createExtractElement(vector, offset, indices);
    } else {
      PointerType ptrType = new PointerType(elementType);
      return cgen.createGetElementPtrIndexed(ptrType, self, true,
                                             cgen.intConstant(new Int32Type(), 0L),
                                             offset);
    }
  }

  public static VectorType parse(String displayName) {
    // The kind letter is the last of f, i or u found in the name. The digits after it give the bit
    // width, and the characters between the first one and the letter give the count. For v4f32,
    // typePos is 2, the width is 32 and the count is 4.
    int typePos = Math.max(displayName.indexOf('f'),
        Math.max(displayName.indexOf('i'), displayName.indexOf('u')));
    int typeArity = Integer.parseInt(displayName.substring(typePos + 1));
    IntegerValueExpression count = new IntegerValueExpression(Integer.parseInt(displayName.substring(1, typePos)));
    // Unsigned and signed kinds accept widths 8, 16, 32 and 64; any other width falls through to
    // the exception at the end.
    switch (displayName.charAt(typePos)) {
      case 'u':
        switch (typeArity) {
          case 8:
            return new VectorType(new UInt8Type(), count);
          case 16:
            return new VectorType(new UInt16Type(), count);
          case 32:
            return new VectorType(new UInt32Type(), count);
          case 64:
            return new VectorType(new UInt64Type(), count);
          default:
            break;
        }
        break;
      case 'i':
        switch (typeArity) {
          case 8:
            return new VectorType(new Int8Type(), count);
          case 16:
            return new VectorType(new Int16Type(), count);
          case 32:
            return new VectorType(new Int32Type(), count);
          case 64:
            return new VectorType(new Int64Type(), count);
          default:
            break;
        }
        break;
      case 'f':
        // Only 32 is tested for floats; any other width gives a 64-bit float element.
        if (typeArity == 32) {
          return new VectorType(new Float32Type(), count);
        }
        return new VectorType(new Float64Type(), count);
      default:
        break;
    }
    // Reached for an unknown kind letter or an unsupported integer width.
    throw new IllegalStateException();
  }
}
