/*
 * Holds a literal that maps string keys to expressions. It writes the mapping to the binary node
 * format and to source, analyzes each value and simplifies each in place, and deep-copies into a
 * fresh HashMap. prepare does nothing and evaluate throws, so no LLVM value is ever produced for
 * it.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.function.BiConsumer;

/**
 * A literal holding string keys mapped to expressions. It has no type, and asking it for one in
 * evaluate throws.
 */
public class DictionaryValueExpression extends ValueExpression {
  /**
   * Raw map from String keys to Expression values; the casts in serialize, writeSource and
   * simplify depend on that.
   */
  private final Map entries;

  DictionaryValueExpression(Map entries) {
    this.entries = entries;
  }

  @Override
  Type getType() {
    return null;
  }

  @Override
  public void serialize(BinaryWriter writer) throws IOException {
    // The keys as one string array, then the values in the same order.
    writer.writeKind(NodeKind.DictionaryValueExpression);
    writer.writeStringArray((String[]) this.entries.keySet().toArray(new String[0]));
    writer.writeNodeList(new java.util.ArrayList(this.entries.values()));
    writer.endNode();
  }

  @Override
  public void writeSource(IndentingWriter writer) throws IOException {
    writer.println("{");
    writer.indent();
    // The separator goes before every entry but the first, so entries a and b print as "a: x,"
    // then "b: y" with no trailing comma; an empty map skips the loop and writes only the braces.
    boolean first = true;
    Iterator iterator = this.entries.entrySet().iterator();

    while(iterator.hasNext()) {
      Entry entry = (Entry)iterator.next();
      if (!first) {
        writer.println(",");
      } else {
        first = false;
      }

      writer.print(entry.getKey() + ": ");
      ((Expression)entry.getValue()).writeSource(writer);
    }

    // The last value ends without a line break, so newLine ends it before the closing brace is
    // printed at the outer indent.
    writer.outdent();
    writer.newLine();
    writer.print("}");
  }

  @Override
  protected void resolveChildren() throws CompilerErrorException, CompilerException {
    Iterator iterator = this.entries.values().iterator();

    while(iterator.hasNext()) {
      Expression expression = (Expression)iterator.next();
      expression.analyze();
    }

  }

  @Override
  void prepare(LlvmModuleWriter writer) {
  }

  @Override
  public Expression simplify() throws CompilerErrorException, CompilerException {
    Iterator iterator = this.entries.keySet().iterator();

    while(iterator.hasNext()) {
      String key = (String)iterator.next();
      // Only values of keys already present are replaced, so no key is added or removed while the
      // key set is being iterated.
      this.entries.put(key, ((Expression)this.entries.get(key)).simplify());
    }

    return this;
  }

  public DictionaryValueExpression copy() {
    HashMap map = new HashMap();
    // Each value is copied with copyExpression into a new HashMap, so simplifying the copy in
    // place leaves this literal's expressions untouched.
    this.entries.forEach((BiConsumer<String, Expression>) (key, value) -> map.put(key, value.copyExpression()));
    DictionaryValueExpression expression = new DictionaryValueExpression(map);
    expression.setLocation(this.getLocation());
    return expression;
  }

  @Override
  NameTypePair evaluate(LlvmModuleWriter writer) {
    throw new IllegalStateException();
  }

  @Override
  public ValueExpression copyValue() {
    return this.copy();
  }

  @Override
  public Expression copyExpression() {
    return this.copy();
  }

  @Override
  public Statement copyStatement() {
    return this.copy();
  }

  @Override
  public Statement simplifyStatement() throws CompilerErrorException, CompilerException {
    return this.simplify();
  }

  @Override
  public Copyable resolveNode() throws CompilerErrorException, CompilerException {
    return this.simplify();
  }

  @Override
  public Copyable copyNode() {
    return this.copy();
  }

  @Override
  public Object clone() {
    return this.copy();
  }
}
