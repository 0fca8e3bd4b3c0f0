/*
 * Models a vector literal written as a bracketed list of element expressions. doAnalyze
 * dereferences each element, checks that every pair is compatible, picks one common number type,
 * casts every element to it and builds the matching VectorType. evaluate then emits the elements
 * as an LLVM constant vector. The type is neither serialized nor copied, so it exists only after
 * analysis.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import unnamed.Preconditions;

final class VectorValueExpression extends ValueExpression {
  /**
   * Analysis replaces the entries in place with their dereferenced and cast forms.
   */
  private final Expression[] elements;
  private VectorType type;

  VectorValueExpression(List elems) {
    // toArray copies the list, so later changes to the caller's list do not reach this node.
    this.elements = (Expression[]) elems.toArray(new Expression[0]);
  }

  public VectorValueExpression(BinaryReader in)
      throws InvalidClassIdentifierException, IOException, IllegalAccessException,
             InstantiationException, NoSuchMethodException,
             InvocationTargetException {
    this(in.readNodeList());
  }

  @Override
  public void serialize(BinaryWriter out) throws IOException {
    out.writeKind(NodeKind.VectorValueExpression);
    // Only the elements are written; on reading, analysis recomputes the type.
    out.writeNodeList(List.of(elements));
    out.endNode();
  }

  @Override
  Type getType() {
    return type;
  }

  @Override
  public void accept(Scope2 parent) throws MultipleDeclarationException, DuplicateTypeException {
    super.accept(parent);
    for (Expression element : elements) {
      element.accept(getScope());
    }
    if (type != null && !type.isEmitted()) {
      type.accept(getScope());
    }
  }

  @Override
  boolean containsConstant() {
    for (Expression element : elements) {
      if (element.containsConstant()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void writeSource(IndentingWriter out) throws IOException {
    // Written as <[a, b, c]>, with a comma and a space between elements.
    out.write("<[");
    boolean first = true;
    for (Expression element : elements) {
      if (first) {
        first = false;
      } else {
        out.write(", ");
      }
      element.writeSource(out);
    }
    out.write("]>");
  }

  @Override
  protected void doAnalyze()
      throws CompilerErrorException, CompilerException {
    // An empty list has no element to take a type from, so it is rejected before anything else.
    if (elements.length < 1) {
      throw new EmptyVectorException(this);
    }
    for (int i = 0; i < elements.length; i++) {
      elements[i] = new ReferenceDereferenceExpression(
          new ReferenceDereferenceExpression(elements[i]));
    }
    FloatLiteralType floatLiteral = null;
    FloatType floatType = null;
    IntegerLiteralType intLiteral = null;
    IntegerType intType = null;
    BooleanType boolType = null;
    for (Expression element : elements) {
      element.ensureAnalyzed();
      Type elementType = element.getType();
      if (!(elementType instanceof NumberType)) {
        throw new VectorTypeException(elementType, getLocation());
      }
      // Only the last element of each kind is kept; these records serve only to choose the common
      // type below.
      if (elementType instanceof FloatLiteralType) {
        floatLiteral = (FloatLiteralType) elementType;
      } else if (elementType instanceof IntegerLiteralType) {
        intLiteral = (IntegerLiteralType) elementType;
      } else if (elementType instanceof FloatType) {
        floatType = (FloatType) elementType;
      } else if (elementType instanceof IntegerType) {
        intType = (IntegerType) elementType;
      } else if (elementType instanceof BooleanType) {
        boolType = (BooleanType)elementType;
      }
    }
    // Concrete types must be the same; a literal may stand beside a concrete type it converts to
    for (int i = 0; i < elements.length - 1; i++) {
      Type elemi = elements[i].getType();
      for (int j = i + 1; j < elements.length; j++) {
        Type elemj = elements[j].getType();
        // The check passes if either direction is compatible. Every one of the n(n-1)/2 pairs is
        // tested, and the first failing pair reports element i against element j's type.
        if (!elemi.isCompatibleWith(elemj) && !elemj.isCompatibleWith(elemi)) {
          throw new TypeMismatchException(elements[i], elemj);
        }
      }
    }
    NumberType commonType;
    // The order is float type, float literal, integer type, integer literal, then boolean. For 1,
    // 2 and a Float32 value that pass the check above, the Float32 type wins and the literals are
    // cast to it.
    if (floatType != null) {
      commonType = floatType;
    } else if (floatLiteral != null) {
      commonType = floatLiteral;
    } else if (intType != null) {
      commonType = intType;
    } else if (intLiteral != null) {
      commonType = intLiteral;
    } else if (boolType != null) {
      commonType = boolType;
    } else {
      // Reached only when every element is a NumberType outside these five kinds.
      throw new IllegalStateException("We must have at least one number type...");
    }
    for (int i = 0; i < elements.length; i++) {
      elements[i] = CastExpression.wrap(elements[i], commonType, getScope(), true);
    }
    type = new VectorType(commonType, new IntegerValueExpression(elements.length));
    // Registered here only when this expression is already emitted; otherwise accept registers the
    // type later.
    if (isEmitted()) {
      type.accept(getScope());
      type.ensureAnalyzed();
    }
  }

  /**
   * A constant vector needs no stack space, so nothing is written before evaluate.
   */
  @Override
  void accept(LlvmModuleWriter cgen) {
    // Nothing to allocate
  }

  public VectorValueExpression resolveVectorValue()
      throws CompilerErrorException, CompilerException {
    // Leaves the node unchanged; it only asserts that analysis has run and every element is
    // simplified.
    assert Preconditions.check(isResolved());
    for (int i = 0; i < elements.length; i++) {
      assert Preconditions.check(elements[i].isSimplified());
    }
    return this;
  }

  @Override
  public NameTypePair evaluate(LlvmModuleWriter cgen)
      throws CompilerErrorException, MissingFileException, CompilerException,
             IOException {
    // Each element's symbols are registered before constantVector reads the element array.
    prepare(cgen);
    for (Expression element : elements) {
      element.registerSymbols(cgen);
    }
    value = cgen.constantVector(type, elements, debugLocation);
    return value;
  }


  /**
   * The copy takes copies of the current elements, including any wrapping added by analysis, but
   * starts with a null type.
   */
  public VectorValueExpression copyVectorValue() {
    List elements = new ArrayList();
    for (Expression element : this.elements) {
      elements.add(element.copy());
    }
    VectorValueExpression copy = new VectorValueExpression(elements);
    copy.setLocation(getLocation());
    return copy;
  }

  @Override
  public ValueExpression copyValue() {
    return copyVectorValue();
  }

  @Override
  public Expression copy() {
    return copyVectorValue();
  }

  @Override
  public Statement copyStatement() {
    return copyVectorValue();
  }

  @Override
  public Expression resolveExpression()
      throws CompilerErrorException, CompilerException {
    return resolveVectorValue();
  }

  @Override
  public Statement simplifyStatement()
      throws CompilerErrorException, CompilerException {
    return resolveVectorValue();
  }

  @Override
  public Copyable resolveNode()
      throws CompilerErrorException, CompilerException {
    return resolveVectorValue();
  }

  @Override
  public Copyable copyNode() {
    return copyVectorValue();
  }

  @Override
  public Object clone() {
    return copyVectorValue();
  }

  @Override
  boolean isConstant() {
    // True for an empty array, though doAnalyze rejects that case.
    for (Expression element : elements) {
      if (!element.isConstant()) {
        return false;
      }
    }
    return true;
  }

  @Override
  boolean isAssignable() {
    for (Expression element : elements) {
      if (!element.isAssignable()) {
        return false;
      }
    }
    return true;
  }
}
