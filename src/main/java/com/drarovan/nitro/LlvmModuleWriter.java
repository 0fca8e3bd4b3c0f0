/*
 * Builds the text of an LLVM IR module in two in-memory buffers. The header buffer takes the
 * source filename, named types and external declarations. The body buffer takes functions, globals
 * and instructions. Each value-producing method takes the next "%N" name from a per-function
 * counter and returns that name with its type as a NameTypePair, which callers pass as operands to
 * later calls. Calls must follow IR order: defineFunction, any allocas before the first
 * startBlock, blocks and instructions, endFunction, and finally one finish, which appends
 * attribute groups and metadata and copies header then body to the output.
 */
package com.drarovan.nitro;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.io.CodeWriter;

import unnamed.Check;
import unnamed.MathUtil2;

/**
 * Holds module-wide state (attribute groups, string ids, the metadata module) beside the
 * per-function value and metadata counters, so one instance covers one module and finish is
 * asserted to run only once.
 */
final class LlvmModuleWriter {

   /**
    * Header and body each get a CodeWriter over their own StringWriter, so text can be produced in
    * either section at any time and joined by finish; nothing reaches the output writer before
    * then. absolutePaths is only forwarded to the module.
    */
   LlvmModuleWriter (final IndentingWriter output, final boolean absolutePaths) {
      outputWriter = output;
      bodyBuffer = new StringWriter ();
      bodyWriter = new CodeWriter (bodyBuffer);
      headerBuffer = new StringWriter ();
      headerWriter = new CodeWriter (headerBuffer);

      module.setAbsolutePaths (absolutePaths);
   }

   /**
    * Goes to the header so the type comes before any body text that uses it; name Pt with "{ i32,
    * i32 }" gives "%Pt = type { i32, i32 }".
    */
   public void defineNamedType (final String name, final String llvmType) throws IOException {
      headerWriter.writeLine ("%" + name + " = type " + llvmType);
   }

   private void writeCommentLine (final String comment) throws IOException {
      // Callers must pass non-null, non-empty text; the string paths reach here through
      // writeNonEmptyComment, while the BuildSettings overload calls this directly.
      assert Check.isTrue (comment != null);
      assert Check.isTrue (!comment.isEmpty ());
      // Newlines and carriage returns are removed so the comment stays on one IR line.
      bodyWriter.writeLine ("; " + comment.replaceAll ("[\r\n]", ""));
   }

   /**
    * Silently drops null and empty comments, which lets the createLoad overload pass an empty info
    * string without producing a bare ";" line.
    */
   private void writeNonEmptyComment (final String comment) throws IOException {
      if (comment != null && !comment.isEmpty ())
         writeCommentLine (comment);
   }

   /**
    * Comments are off by default; even when enabled, null or empty text is skipped.
    */
   public void addComment (final String comment) throws IOException {
      if (commentsEnabled)
         writeNonEmptyComment (comment);
   }

   /**
    * Unlike the string overload this ignores commentsEnabled and always writes the settings'
    * toString as one comment line.
    */
   public void addComment (final BuildSettings buildSettings) throws IOException {
      writeCommentLine (buildSettings.toString ());
   }

   public void setCommentsEnabled (final boolean commentsEnabled) {
      this.commentsEnabled = commentsEnabled;
   }

   public void declareFunction (final Type resultType, final String name, final List<FunctionArgumentDeclaration> args) throws IOException {
      bodyWriter.write ("declare " + resultType.llvmTypeName () + " @" + name + "(");
      boolean first = true;
      for (final FunctionArgumentDeclaration arg: args) {
         if (first)
            first = false;
         else
            bodyWriter.write (", ");
         bodyWriter.write (arg.toLlvm ());
      }
      bodyWriter.writeLine (")");
   }

   /**
    * The caller supplies everything after "declare "; the line is placed in the header.
    */
   public void declareExternal (final String value) throws IOException {
      headerWriter.writeLine ("declare " + value);
   }

   /**
    * Writes the define line and the opening brace and leaves the body indented one level, so
    * endFunction must follow to dedent and close. The intro-block flag is set first so allocas are
    * allowed until the first startBlock.
    */
   public void defineFunction (final Visibility visibility, final Linkage linkage, final Type resultType, final String name, final List<FunctionArgumentDeclaration> args, final List<AbstractCodeElement> attributes,
      final List<AttributeItem> attributeItems) throws IOException {

      setInIntroBlock (true);

      bodyWriter.write ("define ");
      // Only the four listed linkages produce a keyword; any other value writes nothing between
      // "define" and the return type.
      switch (linkage) {
         case PRIVATE:
            bodyWriter.write ("private ");
            break;
         case INTERNAL:
            bodyWriter.write ("internal ");
            break;
         case WEAK:
            bodyWriter.write ("weak ");
            break;
         case EXTERNAL:
            bodyWriter.write ("external ");
            break;
      }
      bodyWriter.write (resultType.llvmTypeName () + " @" + name + "(");
      boolean first = true;
      for (final FunctionArgumentDeclaration arg: args) {
         if (first)
            first = false;
         else
            bodyWriter.write (", ");
         bodyWriter.write (arg.toLlvm ());
      }
      bodyWriter.write (")");
      // Identical attribute lists share one group number. Index 0 means no attributes and adds
      // nothing; otherwise text such as " #2" is written, and writeAttributes emits the group's
      // contents later.
      final int gIdx = attributeGroupIndex (attributeItems);
      if (gIdx > 0)
         bodyWriter.write (" #" + gIdx);
      // With leadingComma false the attachments follow the signature after a space, as in "#1 !dbg
      // !7", instead of after a comma as on instructions.
      emitMetadataAttachments (attributes, false);
      bodyWriter.endLine ();

      bodyWriter.writeLine ("{");
      bodyWriter.indent ();

      // Initialise names
      valueCounter = 1;
      // Value names restart at %1 and metadata ids at 1 for each function, so names returned
      // inside a previous function must not be used after this call.
      metadataCounter = 0;
   }

   /**
    * Maps the space-joined attribute text to its group number. Numbers are assigned 1, 2, 3 in
    * order of first use, and the map lives for the whole module, so functions share groups.
    */
   private HashMap<String, Integer> attributeGroups = new HashMap<> ();

   /**
    * Builds the key by joining each item's toLlvm text with single spaces; items rendering as
    * "nounwind" and "uwtable" give "nounwind uwtable". A repeated key returns its stored number,
    * while a new key gets size + 1, so the first key is 1 and the next distinct key is 2. Item
    * order matters: the same items in another order form a new key and a new group.
    */
   int attributeGroupIndex (List<AttributeItem> items) {
      if (items == null || items.isEmpty ())
         return 0;

      boolean first = true;
      String key = "";
      for (AttributeItem item: items) {
         if (first) {
            first = false;
         }
         else {
            key += " ";
         }
         key += item.toLlvm ();
      }

      final Integer idx = attributeGroups.get (key);
      if (idx != null)
         return idx;

      final Integer newIdx = attributeGroups.size () + 1;
      attributeGroups.put (key, newIdx);
      return newIdx;
   }

   /**
    * Reverses the indent from defineFunction, so the closing brace sits at the outer level.
    */
   void endFunction () throws IOException {
      bodyWriter.dedent ();
      bodyWriter.writeLine ("}");
   }

   /**
    * Booleans are written as the integer literals 1 and 0, which createCondBranch recognises when
    * it folds constant conditions.
    */
   public NameTypePair boolConstant (final boolean b) {
      return new NameTypePair (b ? "1" : "0", new BooleanType ());
   }

   /**
    * Asserts an integer type; the value is printed in decimal, so -1 appears as "-1".
    */
   public NameTypePair intConstant (final Type type, final long n) {
      assert Check.isTrue (type instanceof IntegerType);
      return new NameTypePair (Long.toString (n), type);
   }

   /**
    * Null is always typed as a pointer to an unsigned 8-bit type, whatever pointer the caller
    * needs.
    */
   public NameTypePair nullConstant () {
      return new NameTypePair ("null", new PointerType (new UInt8Type ()));
   }

   /**
    * Produces the same text as the Type overload; overload resolution picks this one when the
    * argument's static type is already IntegerType.
    */
   public NameTypePair intConstant (final IntegerType type, final long value) {
      return new NameTypePair (Long.toString (value), type);
   }

   /**
    * Produces LLVM's hexadecimal constant form from raw double bits, e.g. 1.5 gives
    * 0x3ff8000000000000. Because toHexString drops leading zeros, +0.0 gives "0x0", which
    * constantArray treats as a zero element.
    */
   public NameTypePair floatConstant (final FloatType type, final double value) {
      // The value is rounded to float and widened back, so the double bits written are exactly
      // representable as a float; LLVM's hex form for float still uses the 64-bit double layout.
      if (type instanceof Float32Type) { // bitcast float to double
         final String strVal = "0x" + Long.toHexString (Double.doubleToRawLongBits ((float) value));
         return new NameTypePair (strVal, type);
      }
      final String strVal2 = "0x" + Long.toHexString (Double.doubleToRawLongBits (value));
      return new NameTypePair (strVal2, type);
   }

   /**
    * zeroinitializer is the all-zero constant of any vector type; no instruction is written.
    */
   public NameTypePair zeroVector (final VectorType vt) {
      return new NameTypePair ("zeroinitializer", vt);
   }

   /**
    * Java's boolean-to-string conversion turns each element into "i1 true" or "i1 false", so a
    * 3-element vector with true becomes "<i1 true, i1 true, i1 true>". Only the literal is
    * returned; nothing is written.
    */
   NameTypePair boolVectorConstant (final VectorType arg, final boolean value) {
      String valueText = "<";
      for (int i = 0; i < arg.getElementCount (); ++i) {
         if (i > 0)
            valueText += ", ";
         valueText += "i1 " + value;
      }
      valueText = valueText + ">";
      return new NameTypePair (valueText, arg);
   }

   /**
    * Post-increment: ids start at 0 and keep counting across functions, so each string global gets
    * a distinct @.str.N name in the module.
    */
   int nextStringConstantId () {
      return stringConstantCounter++;
   }

   /**
    * Defines a private unnamed_addr global holding the text and returns its @.str.N name, typed as
    * a pointer to the array. The length comes from getBytes, which encodes with the platform's
    * default charset.
    */
   NameTypePair stringConstant (final String value) throws IOException {
      // The array length counts encoded bytes plus the trailing \00 that is appended below. For
      // example, "abc" becomes [4 x i8]. Quotes and backslashes in the text are written as hex
      // escapes.
      final int byteCount = value.getBytes ().length;
      final ArrayType arrType = new ArrayType (new Int8Type (), new IntegerValueExpression (byteCount + 1));
      final NameTypePair result = new NameTypePair ("@.str." + nextStringConstantId (), new PointerType (arrType));
      // Backslashes are escaped before quotes; in the other order, the backslash inserted for a
      // quote would itself become \5C. The definition is written to the body buffer at the current
      // position.
      bodyWriter.writeLine (result.name + " = private unnamed_addr constant " + arrType.llvmTypeName () + " c\"" + value.replace ("\\", "\\5C").replace ("\"", "\\22") + "\\00\" align 1");
      return result;
   }

   /**
    * isAssignable is ANDed over the children scanned, and the scan stops at the first non-constant
    * child, so isAssignable reflects only the children up to that point. The assertion requires
    * that an all-assignable list is also all-constant.
    */
   NameTypePair constantVector (final VectorType type, final Expression[] childEs, final List<AbstractCodeElement> metadata) throws IOException {
      boolean isAssignable = true;
      boolean isConstant = true;
      for (final Expression childE: childEs) {
         isAssignable &= childE.isAssignable ();
         if (!childE.isConstant ()) {
            isConstant = false;
            break;
         }
      }

      assert Check.isTrue (!isAssignable || isConstant);

      // Every child assignable: the result is zeroinitializer and no instruction is emitted.
      if (isAssignable) {
         return zeroVector (type);
      }

      // All elements are constant
      if (isConstant) {
         // Every child constant: a literal such as "<i32 1, i32 2>" is built from each child's
         // value type and name, again with no instruction.
         String valueStr = "<";
         boolean first = true;
         for (final Expression child: childEs) {
            if (first)
               first = false;
            else {
               valueStr += ", ";
            }
            valueStr += child.value.type.llvmTypeName () + " " + child.value.name;
         }
         valueStr = valueStr + ">";
         return new NameTypePair (valueStr, type);
      }

      // Build the vector from zero, inserting every element that is not assignable
      NameTypePair acc = zeroVector (type);
      // Mixed case: each non-assignable child is inserted into the running vector at its position
      // with an i32 index, one insertelement and one %N per insert, while assignable children stay
      // zero. Children [assignable, x, assignable, y] yield inserts at indices 1 and 3.
      for (int i = 0; i < childEs.length; ++i) {
         if (!childEs[i].isAssignable ())
            acc = createInsertElement (acc, childEs[i].getEmittedValue (), intConstant (new Int32Type (), i), metadata);
      }
      return acc;

   }

   /**
    * Starts from zeroinitializer and emits one insertvalue for each element whose emitted name is
    * not one of the zero spellings "0", "false" or "0x0"; elements named 0, 5 and 0x0 insert only
    * at index 1. Zero elements need no instruction because the start value already holds them, and
    * an empty list returns zeroinitializer unchanged.
    */
   public NameTypePair constantArray (final ArrayType arrType, final List<Expression> elements, final List<AbstractCodeElement> metadata) throws IOException {
      NameTypePair acc = new NameTypePair ("zeroinitializer", arrType);
      for (int i = 0; i < elements.size (); ++i) {
         if (!elements.get (i).getEmittedValue ().name.equals ("0") &&
            !elements.get (i).getEmittedValue ().name.equals ("false") &&
            !elements.get (i).getEmittedValue ().name.equals ("0x0"))
            acc = createInsertValue (acc, elements.get (i).getEmittedValue (), intConstant (new Int32Type (), i), metadata);
      }
      return acc;
   }

   /**
    * Emits a private global aligned to the type's byte size, so a 4-byte type gets "align 4".
    * Without an initialiser only the type is written, and the returned name is typed as a pointer
    * to that type.
    */
   NameTypePair globalVariable (final String name, final Type type, final NameTypePair defaultInit) throws IOException {
      final NameTypePair result = new NameTypePair ("@" + name, new PointerType (type));
      bodyWriter.writeLine ("@" + name + " = private global " + type.llvmTypeName () + (defaultInit != null ? " " + defaultInit.name : "") + ", align " + type.getByteSize ());
      return result;
   }

   /**
    * Shared by every two-operand arithmetic, logic and compare instruction. The result takes the
    * next %N and lhv's type, and only lhv's type is printed because both operands share one type
    * in the IR. valueCounter advances after the line is written.
    */
   private NameTypePair emitBinaryOp (final String op, final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      final NameTypePair result = new NameTypePair ("%" + valueCounter, lhv.type);
      bodyWriter.write (result.name + " = " + op + " " + lhv.type.llvmTypeName () + " " + lhv.name + ", " + rhv.name);
      emitMetadataAttachments (metadata, true);
      bodyWriter.endLine ();
      valueCounter++;
      return result;
   }

   /**
    * Only integer add and mul assert matching operand types; the other binary helpers pass
    * operands through unchecked.
    */
   public NameTypePair createAdd (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      assert Check.isTrue (lhv.type.isSameType (rhv.type));
      return emitBinaryOp ("add", lhv, rhv, metadata);
   }

   public NameTypePair createFAdd (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitBinaryOp ("fadd fast", lhv, rhv, metadata);
   }

   public NameTypePair createSub (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitBinaryOp ("sub", lhv, rhv, metadata);
   }

   public NameTypePair createFSub (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitBinaryOp ("fsub fast", lhv, rhv, metadata);
   }

   public NameTypePair createMul (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      assert Check.isTrue (lhv.type.isSameType (rhv.type));
      return emitBinaryOp ("mul", lhv, rhv, metadata);
   }

   public NameTypePair createFMul (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitBinaryOp ("fmul fast", lhv, rhv, metadata);
   }

   /**
    * Signed and unsigned division and remainder are separate instructions, so the same operands
    * give different results for negative values.
    */
   public NameTypePair createSDiv (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitBinaryOp ("sdiv", lhv, rhv, metadata);
   }

   public NameTypePair createUDiv (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitBinaryOp ("udiv", lhv, rhv, metadata);
   }

   /**
    * fdiv is written without the fast flag, unlike fadd, fsub, fmul and frem.
    */
   public NameTypePair createFDiv (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitBinaryOp ("fdiv", lhv, rhv, metadata);
   }

   public NameTypePair createSRem (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitBinaryOp ("srem", lhv, rhv, metadata);
   }

   public NameTypePair createURem (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitBinaryOp ("urem", lhv, rhv, metadata);
   }

   public NameTypePair createFRem (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitBinaryOp ("frem fast", lhv, rhv, metadata);
   }

   /**
    * emitBinaryOp types its result like lhv, so this method retypes it as i1, or for vector
    * operands as a boolean vector of the same dimension; comparing two 4-element float vectors
    * gives a 4-element boolean vector. Every float compare carries the fast flag.
    */
   private NameTypePair emitFloatCompare (final String condition, final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      final NameTypePair result = emitBinaryOp ("fcmp fast " + condition, lhv, rhv, metadata);
      if (lhv.type instanceof VectorType) {
         final VectorType vecType = (VectorType) lhv.type;
         return new NameTypePair (result.name, new VectorType (new BooleanType (), vecType.getDimension ()));

      }
      return new NameTypePair (result.name, new BooleanType ());
   }

   public NameTypePair createFCmpOEq (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitFloatCompare ("oeq", lhv, rhv, metadata);
   }

   public NameTypePair createFCmpUNe (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitFloatCompare ("une", lhv, rhv, metadata);
   }

   public NameTypePair createFCmpOGt (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitFloatCompare ("ogt", lhv, rhv, metadata);
   }

   public NameTypePair createFCmpOGe (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitFloatCompare ("oge", lhv, rhv, metadata);
   }

   public NameTypePair createFCmpOLt (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitFloatCompare ("olt", lhv, rhv, metadata);
   }

   public NameTypePair createFCmpOLe (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitFloatCompare ("ole", lhv, rhv, metadata);
   }

   /**
    * Same retyping as emitFloatCompare, applied to icmp; this one is public, so callers can pass
    * any condition text directly.
    */
   public NameTypePair emitIntCompare (final String condition, final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      final NameTypePair result = emitBinaryOp ("icmp " + condition, lhv, rhv, metadata);
      if (lhv.type instanceof VectorType) {
         final VectorType vecType = (VectorType) lhv.type;
         return new NameTypePair (result.name, new VectorType (new BooleanType (), vecType.getDimension ()));
      }
      return new NameTypePair (result.name, new BooleanType ());
   }

   public NameTypePair createICmpEq (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitIntCompare ("eq", lhv, rhv, metadata);
   }

   public NameTypePair createICmpNe (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitIntCompare ("ne", lhv, rhv, metadata);
   }

   public NameTypePair createICmpUGt (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitIntCompare ("ugt", lhv, rhv, metadata);
   }

   public NameTypePair createICmpUGe (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitIntCompare ("uge", lhv, rhv, metadata);
   }

   public NameTypePair createICmpULt (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitIntCompare ("ult", lhv, rhv, metadata);
   }

   public NameTypePair createICmpULe (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitIntCompare ("ule", lhv, rhv, metadata);
   }

   public NameTypePair createICmpSGt (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitIntCompare ("sgt", lhv, rhv, metadata);
   }

   public NameTypePair createICmpSGe (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitIntCompare ("sge", lhv, rhv, metadata);
   }

   public NameTypePair createICmpSLt (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitIntCompare ("slt", lhv, rhv, metadata);
   }

   public NameTypePair createICmpSLe (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitIntCompare ("sle", lhv, rhv, metadata);
   }

   public NameTypePair createOr (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitBinaryOp ("or", lhv, rhv, metadata);
   }

   public NameTypePair createAnd (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitBinaryOp ("and", lhv, rhv, metadata);
   }

   public NameTypePair createXor (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitBinaryOp ("xor", lhv, rhv, metadata);
   }

   /**
    * The shift amount rhv is printed without a type of its own, so it must have lhv's type.
    */
   public NameTypePair createShl (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitBinaryOp ("shl", lhv, rhv, metadata);
   }

   public NameTypePair createLShr (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitBinaryOp ("lshr", lhv, rhv, metadata);
   }

   public NameTypePair createAShr (final NameTypePair lhv, final NameTypePair rhv, List<AbstractCodeElement> metadata) throws IOException {
      return emitBinaryOp ("ashr", lhv, rhv, metadata);
   }

   /**
    * The operand's type is cast to VectorType, so a non-vector operand throws ClassCastException;
    * the result is typed as the element type.
    */
   public NameTypePair createExtractElement (final NameTypePair vector, final NameTypePair index, List<AbstractCodeElement> metadata) throws IOException {
      final NameTypePair result = new NameTypePair ("%" + valueCounter, ((VectorType) vector.type).getElementType ());
      bodyWriter.write (result.name + " = extractelement " + vector.type.llvmTypeName () + " " + vector.name + ", " + index.type.llvmTypeName () + " " + index.name);
      emitMetadataAttachments (metadata, true);
      bodyWriter.endLine ();
      valueCounter++;
      return result;
   }

   /**
    * Returns a new vector of acc's type; callers chain the returned value as the next acc, as
    * constantVector does.
    */
   NameTypePair createInsertElement (final NameTypePair acc, final NameTypePair value, final NameTypePair index, List<AbstractCodeElement> metadata) throws IOException {
      final NameTypePair result = new NameTypePair ("%" + valueCounter, acc.type);
      bodyWriter.write (
         result.name + " = insertelement " + acc.type.llvmTypeName () + " " + acc.name + ", " + value.type.llvmTypeName () + " " + value.name + ", " + index.type.llvmTypeName () + " " + index.name);
      emitMetadataAttachments (metadata, true);
      bodyWriter.endLine ();
      valueCounter++;
      return result;
   }

   /**
    * The predicate may be a plain boolean or a type that isInstanceOf reports as boolean. Both
    * arms must print the same LLVM type, and the result takes the true arm's type.
    */
   NameTypePair createSelect (final NameTypePair predicate, final NameTypePair truePath, final NameTypePair falsePath, List<AbstractCodeElement> metadata) throws IOException {
      assert Check.isTrue (predicate.type instanceof BooleanType || predicate.type.isInstanceOf (BooleanType.class));
      assert Check.isTrue (truePath.type.llvmTypeName ().equals (falsePath.type.llvmTypeName ()));
      final NameTypePair result = new NameTypePair ("%" + valueCounter, truePath.type);
      bodyWriter.write (
         result.name + " = select " + predicate.type.llvmTypeName () + " " + predicate.name + ", " + truePath.type.llvmTypeName () + " " + truePath.name + ", " + falsePath.type.llvmTypeName () +
            " " + falsePath.name);
      emitMetadataAttachments (metadata, true);
      bodyWriter.endLine ();
      valueCounter++;
      return result;
   }

   /**
    * The mask is written as a constant i32 vector with one entry per index, so indices 1 and 0
    * give ", <2 x i32> <i32 1, i32 0>". The caller passes the result type because its length
    * follows the mask, not the inputs.
    */
   NameTypePair createShuffleVector (final VectorType vType, final NameTypePair aVector, final NameTypePair bVector, final List<Long> indices, List<AbstractCodeElement> metadata) throws IOException {
      final NameTypePair result = new NameTypePair ("%" + valueCounter, vType);
      bodyWriter.write (result.name + " = shufflevector " + aVector.type.llvmTypeName () + " " + aVector.name + ", " + bVector.type.llvmTypeName () + " " + bVector.name + ", <" + indices.size () + " x i32> <");
      boolean first = true;
      for (final Long i: indices) {
         if (first)
            first = false;
         else
            bodyWriter.write (", ");
         bodyWriter.write ("i32 ");
         bodyWriter.write (i.toString ());
      }
      bodyWriter.write (">");
      emitMetadataAttachments (metadata, true);
      bodyWriter.endLine ();
      valueCounter++;
      return result;
   }

   /**
    * Only the index name is written because extractvalue takes literal indices. The result type is
    * whatever getPointeeType returns for the aggregate's type.
    */
   public NameTypePair createExtractValue (final NameTypePair aggregate, final NameTypePair index, List<AbstractCodeElement> metadata) throws IOException {
      final NameTypePair result = new NameTypePair ("%" + valueCounter, aggregate.type.getPointeeType ());
      bodyWriter.write (result.name + " = extractvalue " + aggregate.type.llvmTypeName () + " " + aggregate.name + ", " + index.name);
      emitMetadataAttachments (metadata, true);
      bodyWriter.endLine ();
      valueCounter++;
      return result;
   }

   /**
    * As with extractvalue, the index is written as a bare literal, so callers pass constants such
    * as those from intConstant.
    */
   private NameTypePair createInsertValue (final NameTypePair aggregate, final NameTypePair entry, final NameTypePair index, List<AbstractCodeElement> metadata) throws IOException {
      final NameTypePair result = new NameTypePair ("%" + valueCounter, aggregate.type);
      bodyWriter.write (result.name + " = insertvalue " + aggregate.type.llvmTypeName () + " " + aggregate.name + ", " + entry.type.llvmTypeName () + " " + entry.name + ", " + index.name);
      emitMetadataAttachments (metadata, true);
      bodyWriter.endLine ();
      valueCounter++;
      return result;
   }

   /**
    * Allowed only while the intro-block flag is set, that is, after defineFunction and before the
    * first startBlock; alignment must be a power of two. A non-empty info string becomes a comment
    * line above the alloca when comments are enabled, and the result is a pointer to varType.
    */
   public NameTypePair createAlloca (final Type varType, final int count, final int alignment, final String info) throws IOException {
      assert Check.isTrue (inIntroBlock, "Alloca should always be performed inside the intro block.");
      assert Check.isTrue (MathUtil2.isPowerOfTwo (alignment));
      final NameTypePair result = new NameTypePair ("%" + valueCounter, new PointerType (varType));
      addComment (info);
      bodyWriter.writeLine (result.name + " = alloca " + varType.llvmTypeName () + ", i32 " + count + ", align " + alignment);
      valueCounter++;
      return result;
   }

   /**
    * Does nothing without variable metadata; otherwise a debug location is required. It emits a
    * void call to llvm.dbg.addr that ties the value to the variable and location by their metadata
    * indices, so no %N is consumed.
    */
   void emitDebugDeclare (final NameTypePair varInfo, final LocalVariableMetadata var, final DebugLocation dbg) throws IOException {
      if (var == null)
         return;
      assert Check.isTrue (dbg != null);
      if (dbg != null) {
         bodyWriter.write (
            "call void @llvm.dbg.addr(metadata " + varInfo.type.llvmTypeName () + " " + varInfo.name + ", metadata !" + var.index + ", metadata !DIExpression()), !dbg !" + dbg.index);
         bodyWriter.finishLine ();
      }
   }

   /**
    * Single-index form: the result keeps the pointer's own type, so it steps to another element of
    * the same type. No inbounds flag is written.
    */
   public NameTypePair createGetElementPtr (final NameTypePair ptrVarInfo, final NameTypePair index, List<AbstractCodeElement> metadata) throws IOException {
      assert Check.isTrue (ptrVarInfo.type.isPointer ());

      final NameTypePair result = new NameTypePair ("%" + valueCounter, ptrVarInfo.type);
      bodyWriter.write (result.name + " = getelementptr " + ptrVarInfo.type.getPointeeType ().llvmTypeName () + ", " + ptrVarInfo.type.llvmTypeName () + " " + ptrVarInfo.name + ", " +
         index.type.llvmTypeName () + " " + index.name);
      emitMetadataAttachments (metadata, true);
      bodyWriter.endLine ();
      valueCounter++;
      return result;
   }

   /**
    * Multi-index form with an explicit result pointer type; more than one index is allowed only
    * when the pointee is not itself a pointer. Unlike the single-index form it takes no metadata.
    */
   public NameTypePair createGetElementPtrIndexed (final Type resultType, final NameTypePair ptrVarInfo, final boolean inBounds, final NameTypePair... indices) throws IOException {
      assert Check.isTrue (ptrVarInfo.type.isPointer ());
      assert Check.isTrue (resultType instanceof PointerType);
      assert Check.isTrue (indices.length <= 1 || !ptrVarInfo.type.getPointeeType ().isPointer ());

      final NameTypePair result = new NameTypePair ("%" + valueCounter, resultType);
      bodyWriter.write (result.name + " = getelementptr " + (inBounds ? "inbounds " : "") + ptrVarInfo.type.getPointeeType ().llvmTypeName () + ", " + ptrVarInfo.type.llvmTypeName () + " " +
         ptrVarInfo.name);

      for (final NameTypePair index: indices)
         bodyWriter.write (", " + index.type.llvmTypeName () + " " + index.name);

      bodyWriter.finishLine ();
      valueCounter++;
      return result;
   }

   /**
    * The loaded type is the pointer's pointee type, and an info comment, when present and enabled,
    * precedes the load line. Incrementing the counter before the metadata is written leaves the
    * output unchanged, because the result name is already fixed.
    */
   public NameTypePair createLoad (final NameTypePair pointerInfo, final int alignment, List<AbstractCodeElement> metadata, final String info) throws IOException {
      assert Check.isTrue (pointerInfo != null);
      assert Check.isTrue (alignment > 0);
      assert Check.isTrue (pointerInfo.type.isPointer ());

      final Type loadType = pointerInfo.type.getPointeeType ();

      final NameTypePair result = new NameTypePair ("%" + valueCounter, loadType);
      addComment (info);
      bodyWriter.write (result.name + " = load " + loadType.llvmTypeName () + ", " + pointerInfo.type.llvmTypeName () + " " + pointerInfo.name + ", align " + alignment);

      valueCounter++;
      emitMetadataAttachments (metadata, true);
      bodyWriter.endLine ();
      return result;
   }

   /**
    * Passes an empty info string, which writeNonEmptyComment discards.
    */
   public NameTypePair createLoad (final NameTypePair pointerInfo, final int alignment, List<AbstractCodeElement> metadata) throws IOException {
      return createLoad (pointerInfo, alignment, metadata, "");
   }

   /**
    * A store produces no value and consumes no %N; the value's LLVM type must match the pointee's.
    */
   public void createStore (final NameTypePair pointerInfo, final NameTypePair value, final int alignment, final List<AbstractCodeElement> metadata) throws IOException {
      assert Check.isTrue (pointerInfo != null);
      assert Check.isTrue (value != null);
      assert Check.isTrue (pointerInfo.type.getPointeeType ().llvmTypeName ().equals (value.type.llvmTypeName ()));
      bodyWriter.write ("store " + value.type.llvmTypeName () + " " + value.name + ", " + pointerInfo.type.llvmTypeName () + " " + pointerInfo.name + ", align " + alignment);
      emitMetadataAttachments (metadata, true);
      bodyWriter.endLine ();
   }

   /**
    * Pre-increment: the first id after defineFunction is 1, then 2, and so on.
    */
   public int nextMetadataId () {
      return ++metadataCounter;
   }

   /**
    * Writes one "[ value, %label ]" pair per operand, each checked to have the phi's type; values
    * %3 from a and %5 from b give "phi <type> [ %3, %a ], [ %5, %b ]".
    */
   public NameTypePair createPhi (final Type type, final List<AbstractCodeElement> metadata, final LabelledOperand... operands) throws IOException {
      final NameTypePair result = new NameTypePair ("%" + valueCounter, type);
      bodyWriter.write (result.name + " = phi " + type.llvmTypeName ());
      boolean first = true;
      for (final LabelledOperand op: operands) {
         if (first)
            first = false;
         else
            bodyWriter.write (',');
         assert Check.isTrue (type.isSameType (op.value.type));
         bodyWriter.write (" [ " + op.value.name + ", %" + op.label + " ]");
      }
      bodyWriter.endLine ();

      valueCounter++;
      return result;
   }

   /**
    * A temporary dedent writes the label one level out from the instructions. Clearing the intro
    * flag makes any later createAlloca in this function fail its assertion.
    */
   public void startBlock (final String name) throws IOException {
      bodyWriter.dedent ();
      bodyWriter.writeLine (name + ":");
      bodyWriter.indent ();
      setInIntroBlock (false);
   }

   /**
    * The second endLine leaves a blank line after the terminator, separating it from the next
    * block.
    */
   public void createBranch (final String labelName, List<AbstractCodeElement> metadata) throws IOException {
      assert Check.isTrue (labelName != null);
      bodyWriter.write ("br label %" + labelName);
      emitMetadataAttachments (metadata, true);
      bodyWriter.endLine ();
      bodyWriter.endLine ();
   }

   /**
    * A condition named literally 1 or 0, as boolConstant produces, is folded into an unconditional
    * branch to the matching label. Any other name writes a conditional br on that i1 value,
    * followed by a blank line.
    */
   public void createCondBranch (final NameTypePair pathVar, final String truePathName, final String falsePathName, List<AbstractCodeElement> metadata) throws IOException {
      assert Check.isTrue (pathVar != null);
      assert Check.isTrue (truePathName != null);
      assert Check.isTrue (falsePathName != null);
      if (pathVar.name.equals ("1")) {
         createBranch (truePathName, metadata);
      }
      else if (pathVar.name.equals ("0")) {
         createBranch (falsePathName, metadata);
      }
      else {
         bodyWriter.writeLine ("br i1 " + pathVar.name + ", label %" + truePathName + ", label %" + falsePathName);
         bodyWriter.endLine ();
      }
   }

   /**
    * Writes the switch header, then one "type value, label %block" line for each label of each
    * CaseStatement, so several labels of one case all map to its block. Entries of any other kind
    * write no line.
    */
   public void createSwitch (final NameTypePair value, final String defaultLabel, final List<AbstractCaseStatement> cases, final List<AbstractCodeElement> metadata) throws IOException {
      bodyWriter.writeLine ("switch " + value.type.llvmTypeName () + " " + value.name + ", label %" + defaultLabel + " [");
      bodyWriter.indent ();
      for (final AbstractCaseStatement aCase: cases) {
         if (!(aCase instanceof CaseStatement))
            continue;
         final CaseStatement cs = (CaseStatement) aCase;
         for (final Expression label: cs.getLabels ()) {
            final NameTypePair caseValue = label.getEmittedValue ();
            bodyWriter.writeLine (caseValue.type.llvmTypeName () + " " + caseValue.name + ", label %" + cs.getBlockLabel ());
         }
      }
      bodyWriter.dedent ();
      bodyWriter.write ("]");
      emitMetadataAttachments (metadata, true);
      bodyWriter.endLine ();
   }

   /**
    * A void result type assigns nothing, uses no %N and returns null. Otherwise the result takes
    * the next number and the return type of the function's type, which must be a FunctionType or
    * the cast throws.
    */
   NameTypePair createCall (final Type resultType, final NameTypePair function, final List<NameTypePair> arguments, final List<AbstractCodeElement> metadata) throws IOException {
      NameTypePair result = null;
      if (!resultType.isSameType (new VoidType ())) {
         result = new NameTypePair ("%" + valueCounter, ((FunctionType) function.type).getReturnType ());
         bodyWriter.write (result.name + " = ");
         valueCounter++;
      }

      bodyWriter.write ("call " + resultType.llvmTypeName () + " " + function.name + "(");
      boolean first = true;
      for (final NameTypePair nameTypePair: arguments) {
         if (first)
            first = false;
         else
            bodyWriter.write (", ");
         bodyWriter.write (nameTypePair.type.llvmTypeName () + " " + nameTypePair.name);
      }
      bodyWriter.write (")");

      emitMetadataAttachments (metadata, true);

      bodyWriter.endLine ();
      return result;
   }

   /**
    * A null value writes only the type, as in "ret void"; otherwise the expression's already
    * emitted value name follows.
    */
   public void createReturn (final Type type, final Expression value, List<AbstractCodeElement> metadata) throws IOException {
      bodyWriter.write ("ret " + type.llvmTypeName ());
      if (value != null)
         bodyWriter.write (" " + value.getEmittedValue ().name);
      emitMetadataAttachments (metadata, true);
      bodyWriter.finishLine ();
   }

   /**
    * Shared by every conversion, writing "%N = op <from> value to <to>"; the result is typed as
    * the target type.
    */
   private NameTypePair emitCast (final String op, final NameTypePair value, final Type newType, final List<AbstractCodeElement> metadata) throws IOException {
      final NameTypePair result = new NameTypePair ("%" + valueCounter, newType);
      bodyWriter.write (result.name + " = " + op + " " + value.type.llvmTypeName () + " " + value.name + " to " + newType.llvmTypeName ());
      emitMetadataAttachments (metadata, true);
      bodyWriter.finishLine ();
      valueCounter++;
      return result;
   }

   /**
    * Types that differ by isSameType but print the same LLVM text return the input unchanged, with
    * no instruction and no %N. Sizes must match, and for vector-to-vector casts the element counts
    * must match too.
    */
   public NameTypePair createBitCast (final NameTypePair value, final Type newType, List<AbstractCodeElement> metadata) throws IOException {
      assert Check.isTrue (!value.type.isSameType (newType));
      assert Check.isTrue (value.type.storageSize () == newType.storageSize ());
      if (value.type.llvmTypeName ().equals (newType.llvmTypeName ()))
         return value;
      if (newType instanceof VectorType && value.type instanceof VectorType) {
         final VectorType newVecType = (VectorType) newType;
         final VectorType valueVecType = (VectorType) value.type;
         assert Check.isTrue (newVecType.getElementCount () == valueVecType.getElementCount ());
      }
      return emitCast ("bitcast", value, newType, metadata);
   }

   public NameTypePair createFPTrunc (final NameTypePair value, final Type newType, List<AbstractCodeElement> metadata) throws IOException {
      return emitCast ("fptrunc", value, newType, metadata);
   }

   public NameTypePair createFPExt (final NameTypePair value, final Type newType, List<AbstractCodeElement> metadata) throws IOException {
      return emitCast ("fpext", value, newType, metadata);
   }

   public NameTypePair createUIToFP (final NameTypePair value, final Type newType, List<AbstractCodeElement> metadata) throws IOException {
      return emitCast ("uitofp", value, newType, metadata);
   }

   public NameTypePair createSIToFP (final NameTypePair value, final Type newType, List<AbstractCodeElement> metadata) throws IOException {
      return emitCast ("sitofp", value, newType, metadata);
   }

   public NameTypePair createFPToUI (final NameTypePair value, final Type newType, List<AbstractCodeElement> metadata) throws IOException {
      return emitCast ("fptoui", value, newType, metadata);
   }

   public NameTypePair createFPToSI (final NameTypePair value, final Type newType, List<AbstractCodeElement> metadata) throws IOException {
      return emitCast ("fptosi", value, newType, metadata);
   }

   public NameTypePair createTrunc (final NameTypePair value, final Type newType, List<AbstractCodeElement> metadata) throws IOException {
      return emitCast ("trunc", value, newType, metadata);
   }

   public NameTypePair createZExt (final NameTypePair value, final Type newType, List<AbstractCodeElement> metadata) throws IOException {
      return emitCast ("zext", value, newType, metadata);
   }

   public NameTypePair createSExt (final NameTypePair value, final Type newType, List<AbstractCodeElement> metadata) throws IOException {
      return emitCast ("sext", value, newType, metadata);
   }

   public NameTypePair createPtrToInt (final NameTypePair value, final Type newType, List<AbstractCodeElement> metadata) throws IOException {
      assert Check.isTrue (newType instanceof NumberType);
      assert Check.isTrue (value.type instanceof PointerType);
      return emitCast ("ptrtoint", value, newType, metadata);
   }

   public NameTypePair createIntToPtr (final NameTypePair value, final Type newType, List<AbstractCodeElement> metadata) throws IOException {
      assert Check.isTrue (value.type instanceof NumberType);
      assert Check.isTrue (newType instanceof PointerType);
      return emitCast ("inttoptr", value, newType, metadata);
   }

   /**
    * Exposes the metadata module that writeMetadata later writes into the body.
    */
   public LlvmModule getModule () {
      return module;
   }

   /**
    * The METADATA marker line is written even when comments are disabled, because
    * writeNonEmptyComment ignores commentsEnabled.
    */
   void writeMetadata () throws IOException {
      bodyWriter.endLine ();
      writeNonEmptyComment ("METADATA");
      module.writeTo (bodyWriter);
   }

   /**
    * HashMap iteration order is unspecified, so entries are sorted by group number, printing
    * "attributes #1 = {...}", then #2, in order.
    */
   void writeAttributes () throws IOException {
      bodyWriter.endLine ();
      final List<Map.Entry<String, Integer>> items = attributeGroups.entrySet ().stream ().collect (Collectors.toList ());
      items.sort (Comparator.comparingInt (Map.Entry::getValue));
      for (final Map.Entry<String, Integer> item: items) {
         final Integer idx = item.getValue ();
         final String attrs = item.getKey ();
         bodyWriter.writeLine ("attributes #" + idx + " = {" + attrs + "}");
      }
   }

   /**
    * A null list writes nothing. With leadingComma, every entry is preceded by ", "; without it a
    * space is written first and later entries are comma-separated, so an empty list still leaves a
    * space. Only debug locations are supported; any other element throws IllegalStateException
    * after the earlier entries are already written.
    */
   private void emitMetadataAttachments (final List<AbstractCodeElement> metadata, final boolean leadingComma) throws IOException {
      if (metadata == null)
         return;
      boolean first = !leadingComma;
      if (!leadingComma)
         bodyWriter.writeSpace ();
      for (final AbstractCodeElement md: metadata) {
         if (first)
            first = false;
         else
            bodyWriter.write (", ");
         if (md instanceof DebugInfoNode)
            bodyWriter.write ("!dbg !" + md.index);
         else
            throw new IllegalStateException ("Not Implemented");
      }
   }

   /**
    * Must run once after the last function. Attribute groups and metadata are appended to the
    * body, then the header is written ahead of the body so named types, external declarations and
    * the source filename lead the module.
    */
   public void finish () throws IOException {
      assert Check.isTrue (!finished);

      // Meta data section
      writeAttributes ();
      writeMetadata ();

      // Write the header buffer, then the body buffer
      outputWriter.write (headerBuffer.toString ());
      outputWriter.write (bodyBuffer.toString ());
      finished = true;
   }

   /**
    * Set by defineFunction and cleared by startBlock; createAlloca asserts on it.
    */
   public void setInIntroBlock (final boolean inIntro) {
      inIntroBlock = inIntro;
   }

   /**
    * The settings the module is written for.
    */
   public void setTargetInfo (final BuildSettings targetInfo) {
      this.targetInfo = targetInfo;
   }

   public BuildSettings getTargetInfo () {
      return targetInfo;
   }

   /**
    * Backslashes become forward slashes, so a\b.n is recorded as a/b.n; the line goes to the
    * header.
    */
   public void setSourceFilename (final String filename) throws IOException {
      headerWriter.writeLine ("source_filename = \"" + filename.replace ('\\', '/') + "\"");
   }

   /**
    * Next %N in the current function; reset by defineFunction and advanced only by instructions
    * that produce a value.
    */
   private int valueCounter = 1;
   /**
    * Last metadata id handed out; 0 means none yet in this function.
    */
   private int metadataCounter = 0;
   /**
    * Module-wide and never reset, so string globals never collide across functions.
    */
   private int stringConstantCounter = 0;
   private final IndentingWriter headerWriter;
   private final IndentingWriter bodyWriter;
   private final IndentingWriter outputWriter;
   /**
    * Off by default, so string comments and alloca or load info produce nothing until enabled.
    */
   private boolean commentsEnabled = false;
   private BuildSettings targetInfo;
   private final LlvmModule module = new LlvmModule ();
   private boolean inIntroBlock = false;
   /**
    * Guards finish against a second call, which would append attributes and metadata again.
    */
   private boolean finished = false;
   private final StringWriter headerBuffer;
   private final StringWriter bodyBuffer;

}
