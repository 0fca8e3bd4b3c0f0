/*
 * Represents the LLVM zeroinitializer constant in an expression tree. It serializes as a bare node
 * kind with no payload and prints as the text zeroinitializer. It evaluates to that text paired
 * with its type and reports no side effects. Its type starts as VoidType until setType is called.
 */
package com.drarovan.nitro;

import java.io.IOException;

import com.drarovan.base.io.IndentingWriter;

import unnamed.Invariant;

class ZeroInitValueExpression
extends ValueExpression
{
ZeroInitValueExpression()
{
}

/**
 * Reads nothing from r, because the serialized form carries only the node kind.
 */
public ZeroInitValueExpression(final BinaryReader r)
{
  this();
}

@Override
public void serialize(final BinaryWriter s) throws IOException
{
  s.writeKind(NodeKind.ZeroInitValueExpression);
  s.endNode();
}

@Override
public ValueExpression copyValue()
{
  // Every copy method returns this same object, so a type set on any copy is seen by all holders.
  return this;
}

@Override
protected void resetCache()
{
}

@Override
public void writeSource(final IndentingWriter w) throws IOException
{
  w.write("zeroinitializer");
}

@Override
boolean hasSideEffects()
{
  return false;
}

@Override
Type getType()
{
  return this.type;
}

@Override
NameTypePair evaluate(final LlvmModuleWriter ctx)
{
  return new NameTypePair("zeroinitializer", this.type);
}

public void setType(final Type t)
{
  assert Invariant.check(t != null);
  this.type = t;
}

@Override
public Expression copy(){
return copyValue();
}
@Override
public Statement copyStatement(){
  return copyValue();
}
  @Override
  public Copyable copyNode(){
    return copyValue();
  }
  
  @Override
  public java.lang.Object clone()
  {
    return copyValue();
  }
private Type type = new VoidType();
}
