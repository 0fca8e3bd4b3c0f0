/*
 * Builds the debug-information metadata of one LLVM module: files, basic, derived and composite
 * types, subroutine types, scopes, subprograms, variables and source locations. Nodes take their
 * ids from nextId, except tuples built with id -1, so ids rise in creation order. Most kinds are
 * cached in a map keyed by a name, path or declaration, so a repeated request returns the first
 * node. Metadata for nested types comes from Type.accept(this), and scopes resolve through their
 * parents up to a function's subprogram. writeTo emits three header nodes and then everything
 * collected, sorted by id.
 */
package com.drarovan.nitro;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import com.drarovan.base.io.FileHashing;
import com.drarovan.base.io.IndentingWriter;
import unnamed.AssertUtil;
import unnamed.IntParser;

final class LlvmModule {

   /**
    * Keyed by the file path, absolute when absolutePaths is set, plus the "/dev/null" key for the
    * placeholder file.
    */
   private final HashMap<String, DIFileMetadata> fileCache = new HashMap<String, DIFileMetadata>();
   private final HashMap<String, BasicTypeMetadata> basicTypes = new HashMap<String, BasicTypeMetadata>();
   /**
    * Shared by array, vector, enum, structure and component types, so one type name maps to one
    * node whatever kind produced it.
    */
   private final HashMap<String, DICompositeTypeNode> compositeTypes = new HashMap<String, DICompositeTypeNode>();
   /**
    * Subrange nodes, one per lower bound and count pair.
    */
   private final HashMap<String, SubrangeNode> subranges = new HashMap<String, SubrangeNode>();
   private final HashMap<String, EnumeratorMetadata> enumConstants = new HashMap<String, EnumeratorMetadata>();
   private final HashMap<String, SubroutineTypeNode> subroutineTypes = new HashMap<String, SubroutineTypeNode>();
   private final HashMap<String, DerivedTypeMetadata> derivedTypes = new HashMap<String, DerivedTypeMetadata>();
   /**
    * Holds only non-function scopes; function scopes live in functionResults as subprograms.
    */
   private final HashMap<Scope2, MetadataNode> scopeNodes = new HashMap<Scope2, MetadataNode>();
   /**
    * Only tuples made by newTypeList; tuples built with id -1 are not listed here and so are not
    * written by writeTo on their own.
    */
   private final List<MetadataTuple> tuples = new ArrayList<MetadataTuple>();
   /**
    * Source positions keyed per scope node, line and column.
    */
   private final HashMap<String, DebugLocation> locations = new HashMap<String, DebugLocation>();
   private final HashMap<FunctionDeclaration, SubprogramMetadata> functionResults =
      new HashMap<FunctionDeclaration, SubprogramMetadata>();
   /**
    * Not deduplicated: each createVariable or createArgument call appends a new entry.
    */
   private final List<LocalVariableMetadata> localVariables = new ArrayList<LocalVariableMetadata>();
   /**
    * Member entries from addMember, one per call, also without deduplication.
    */
   private final List<DerivedTypeMetadata> members = new ArrayList<DerivedTypeMetadata>();

   /**
    * Set by createFile or setFile; getFunction captures the value current at the time a subprogram
    * is created.
    */
   private CompileUnitMetadata2 unit;

   /**
    * Affects the cache key and directory of files looked up afterwards; entries cached earlier
    * keep the form they were created with.
    */
   public void setAbsolutePaths(boolean absolutePaths) {
      this.absolutePaths = absolutePaths;
   }

   /**
    * Replaces the current unit; since getFileMetadata falls back to a placeholder for a blank or
    * unreadable path, such a path still yields a unit, pointing at "/dev/null".
    */
   CompileUnitMetadata2 createFile(String sourcePath) throws MissingFileException {
      final DIFileMetadata file = getFileMetadata(sourcePath);
      if(file == null) {
         return null;
      }
      this.unit = new CompileUnitMetadata2(nextId(), file);
      return this.unit;
   }

   /**
    * Cached by name only: a second call with the same name but other sizes or encoding returns the
    * first node unchanged.
    */
   BasicTypeMetadata getOrCreateParameter(String name, int exponentSize, int mantissaSize, DwarfEncoding encoding) {
      BasicTypeMetadata cached = basicTypes.get(name);
      if(cached != null) {
         return cached;
      }
      final BasicTypeMetadata newMeta = new BasicTypeMetadata(nextId(), name, exponentSize, mantissaSize, encoding);
      basicTypes.put(name, newMeta);
      return newMeta;
   }

   DIFileMetadata getFileMetadata(Scope2 scope) throws MissingFileException {
      return getFileMetadata(scope.getFilePath());
   }

   /**
    * A null, blank or unreadable path gets the shared placeholder instead of an error; only a
    * failure while hashing a readable file raises MissingFileException.
    */
   DIFileMetadata getFileMetadata(String filepath) throws MissingFileException {
      if(filepath == null || filepath.isBlank()) {
         return getNullFileMetadata();
      }
      try {
         // keeps the IOException handler below valid for the compiler
         if(false) {
            throw (IOException)null;
         }
         final File orig = new File(filepath);
         if(!orig.canRead()) {
            return getNullFileMetadata();
         }
         final File file = absolutePaths ? orig.getAbsoluteFile() : orig;
         // With absolutePaths off, "src/a.nt" is its own key, giving directory "src" and name
         // "a.nt"; with it on, the key and directory come from the absolute path.
         String path = absolutePaths ? file.getAbsolutePath() : orig.getPath();
         DIFileMetadata cached = fileCache.get(path);
         if(cached != null) {
            return cached;
         }
         final File parent = file.getParentFile();
         // A bare name such as "a.nt" has no parent, so its directory is empty.
         final String dir = parent != null ? parent.getPath() : "";
         final String name = file.getName();
         // The hex digest of the file contents, stored with the MD5 checksum kind.
         final String md5 = IntParser.toHexString(FileHashing.digest(orig));
         final ChecksumKind checksumKind = ChecksumKind.MD5;
         final DIFileMetadata newMeta = new DIFileMetadata(nextId(), name, dir, checksumKind, md5);
         fileCache.put(path, newMeta);
         return newMeta;
      } catch(IOException ex) {
         throw new MissingFileException("Could not compute metadata for file: " + filepath, ex);
      }
   }

   /**
    * Created once and cached under "/dev/null", with directory "/", no checksum kind and an empty
    * checksum.
    */
   private DIFileMetadata getNullFileMetadata() {
      DIFileMetadata cached = fileCache.get("/dev/null");
      if(cached != null) {
         return cached;
      }
      final ChecksumKind checksumKind = ChecksumKind.None;
      final DIFileMetadata newMeta = new DIFileMetadata(nextId(), "/dev/null", "/", checksumKind, "");
      fileCache.put("/dev/null", newMeta);
      return newMeta;
   }

   /**
    * Cached by type name only after the pointee resolves; a null pointee returns null without
    * caching, so a later call tries again.
    */
   public DerivedTypeMetadata getPointerType(PointerType ptrType) throws MissingFileException, CompilerException {
      final DerivedTypeMetadata cached = derivedTypes.get(ptrType.getTypeName());
      if(cached != null) {
         return cached;
      }
      final Result pointeeMeta = ptrType.getElementType().accept(this);
      if(pointeeMeta == null) {
         return null;
      }
      final DwarfTag ptr = DwarfTag.PointerType;
      final DerivedTypeMetadata newMeta =
         new DerivedTypeMetadata(nextId(), pointeeMeta, ptr, null, 0, 0, null, null, 0);
      derivedTypes.put(ptrType.getTypeName(), newMeta);
      return newMeta;
   }

   /**
    * Same flow as getPointerType, tagged as a reference and keyed in the same derivedTypes map by
    * type name.
    */
   public DerivedTypeMetadata getReferenceType(ReferenceType refType) throws MissingFileException, CompilerException {
      DerivedTypeMetadata cached = derivedTypes.get(refType.getTypeName());
      if(cached != null) {
         return cached;
      }
      Result pointeeMeta = refType.getPointeeType().accept(this);
      if(pointeeMeta == null) {
         return null;
      }
      DwarfTag ptr = DwarfTag.ReferenceType;
      DerivedTypeMetadata newMeta = new DerivedTypeMetadata(nextId(), pointeeMeta, ptr, null, 0x0, 0x0, null, null, 0x0);
      derivedTypes.put(refType.getTypeName(), newMeta);
      return newMeta;
   }

   /**
    * One subrange covers the whole array, e.g. length 4 gives lower bound 0 and count 4, keyed
    * "0-4"; the element tuple is registered through newTypeList so writeTo emits it.
    */
   public DICompositeTypeNode getArrayType(ArrayType arr) throws MissingFileException, CompilerException {
      final String typeName = arr.getTypeName();
      final DICompositeTypeNode cached = compositeTypes.get(typeName);
      if(cached != null) {
         return cached;
      }
      final VersionTag loc = arr.getLocation();
      // Without a location the path "(none)" is used, which gives the placeholder file unless a
      // readable file of that name exists, and the line is 0.
      final DIFileMetadata file = getFileMetadata(loc != null ? loc.getPrefix() : "(none)");
      final SubrangeNode subrange = getSubrange(0, (int)arr.getLength());
      final MetadataTuple elements = newTypeList();
      elements.addElement(subrange);
      final DwarfTag arrayType = DwarfTag.ArrayType;
      DICompositeTypeNode newMeta =
         new DICompositeTypeNode(nextId(), arrayType, typeName, null, arr.getElementType().accept(this),
            arr.sizeOf(), arr.getAlignment(), file, loc != null ? loc.getMajor() : 0, elements, 0);
      compositeTypes.put(typeName, newMeta);
      return newMeta;
   }

   /**
    * Built like getArrayType but from the lane type and element count, with the same array tag
    * plus the Vector flag to mark it.
    */
   public DICompositeTypeNode getVectorType(VectorType vec) throws MissingFileException, CompilerException {
      final String typeName = vec.getTypeName();
      final DICompositeTypeNode cached = compositeTypes.get(typeName);
      if(cached != null) {
         return cached;
      }
      final VersionTag loc = vec.getLocation();
      final DIFileMetadata file = getFileMetadata(loc != null ? loc.getPrefix() : "(none)");
      final SubrangeNode subrange = getSubrange(0, (int)vec.getNumElements());
      final MetadataTuple elements = newTypeList();
      elements.addElement(subrange);
      final DwarfTag vecMeta = DwarfTag.ArrayType;
      DICompositeTypeNode newMeta =
         new DICompositeTypeNode(nextId(), vecMeta, typeName, null, vec.getLaneType().accept(this), vec.sizeOf(),
            vec.getAlignment(), file, loc != null ? loc.getMajor() : 0, elements,
            DebugInfoFlag.Vector.getValue());
      compositeTypes.put(typeName, newMeta);
      return newMeta;
   }

   /**
    * Needs a non-null location, since its prefix and major value are read unguarded. Each entry
    * becomes an enumerator from getEnumConstant, keyed by name and value, so equal pairs in
    * different enums share a node.
    */
   public DICompositeTypeNode getEnumType(EnumType enumType) throws MissingFileException, CompilerException {
      final String typeName = enumType.getTypeName();
      final DICompositeTypeNode cached = compositeTypes.get(typeName);
      if(cached != null) {
         return cached;
      }
      final VersionTag loc = enumType.getLocation();
      final DIFileMetadata file = getFileMetadata(loc.getPrefix());
      final MetadataTuple elements = newTypeList();
      for(EnumEntryDeclaration entry : (List<EnumEntryDeclaration>)enumType.getEnumDeclaration().getEntries()) {
         elements.addElement(getEnumConstant(entry.describe(), entry.getIntValue()));
      }
      final DwarfTag vecMeta = DwarfTag.Enumeration;
      DICompositeTypeNode newMeta =
         new DICompositeTypeNode(nextId(), vecMeta, typeName, null, enumType.getElementType().accept(this),
            enumType.sizeOf(),
            enumType.getAlignment(), file, loc.getMajor(), elements, 0);
      compositeTypes.put(typeName, newMeta);
      return newMeta;
   }

   /**
    * Tuples from here get a real id and are tracked so writeTo emits them.
    */
   private MetadataTuple newTypeList() {
      final MetadataTuple tuple = new MetadataTuple(nextId());
      tuples.add(tuple);
      return tuple;
   }

   /**
    * The members tuple has id -1 and is not tracked in tuples. Skipped variables are left out; for
    * each other one, addMember records a member entry and the tuple receives the member type's
    * metadata.
    */
   public DICompositeTypeNode getStructureType(StructureType structType) throws MissingFileException, CompilerException {
      final String typeName = structType.getTypeName();
      final DICompositeTypeNode cached = compositeTypes.get(typeName);
      if(cached != null) {
         return cached;
      }
      final MetadataTuple members = new MetadataTuple(-1);
      StructureDeclaration decl = structType.getDeclarationNode();
      final VersionTag structLoc = structType.getLocation();
      final int structLine = structLoc != null ? structLoc.getMajor() : 0;
      final DwarfTag structureType = DwarfTag.StructureType;
      DICompositeTypeNode newMeta =
         new DICompositeTypeNode(nextId(), structureType, decl.describe(), null,
            null, structType.sizeOf(),
            structType.getAlignment(), getFileMetadata(structType.getScope()), structLine, members, 0);
      // Cached before its members are resolved, so members that refer back to this struct find it.
      compositeTypes.put(typeName, newMeta);
      for(VariableDeclaration v : decl.variables) {
         if(v.isSkipped()) {
            continue;
         }
         final Type memberType = v.getType();
         final VersionTag loc = v.getLocation();
         final DIFileMetadata file = (loc != null ? getFileMetadata(loc.getPrefix()) : null);
         final int line = loc != null ? loc.getMajor() : 0;
         final int offset = v.getOffset();
         addMember(v.describe(), memberType, offset, memberType.sizeOf(), resolveScope(memberType.getScope()), file,
            line);
         members.addElement(memberType.accept(this));
      }
      return newMeta;
   }

   /**
    * Each call creates and records a new member node, even for a name and offset seen before; the
    * member's type metadata comes from accept.
    */
   public DerivedTypeMetadata addMember(String name, Type memberType, int offset, int sizeInBits, MetadataNode scope,
      DIFileMetadata file, int line) throws MissingFileException, CompilerException {
      final DwarfTag member = DwarfTag.Member;
      final DerivedTypeMetadata memberMetadata =
         new DerivedTypeMetadata(nextId(), memberType.accept(this), member, name, offset, sizeInBits, scope, file,
            line);
      members.add(memberMetadata);
      return memberMetadata;
   }

   /**
    * Unlike getStructureType, the node is cached only after all member types are resolved, every
    * variable is included with no isSkipped filter, and the declaration's location must be
    * non-null.
    */
   public Result getComponentType(ComponentType componentType)
      throws MissingFileException, CompilerException {
      String typeName = componentType.getTypeName();
      DICompositeTypeNode cached = compositeTypes.get(typeName);
      if(cached != null) {
         return cached;
      }
      final MetadataTuple members = new MetadataTuple(-1);
      final ComponentDeclaration decl = componentType.getComponentDeclaration();
      for(VariableDeclaration m : (List<VariableDeclaration>)decl.variables) {
         members.addElement(m.getType().accept(this));
      }
      final DwarfTag structureType = DwarfTag.StructureType;
      final DICompositeTypeNode newMeta =
         new DICompositeTypeNode(nextId(), structureType, decl.describe(), null, null, componentType.sizeOf(),
            componentType.getAlignment(), getFileMetadata(decl.getLocation().getPrefix()),
            decl.getLocation().getMajor(), members, 0);
      compositeTypes.put(typeName, newMeta);
      return newMeta;
   }

   /**
    * Key from both values in hex, e.g. lower bound 0 and count 16 give "0-10".
    */
   public SubrangeNode getSubrange(int lowerBound, int count) {
      final String key = Integer.toHexString(lowerBound) + "-" + Integer.toHexString(count);
      final SubrangeNode cached = subranges.get(key);
      if(cached != null) {
         return cached;
      }
      final SubrangeNode newMeta = new SubrangeNode(nextId(), lowerBound, count);
      subranges.put(key, newMeta);
      return newMeta;
   }

   /**
    * Keyed as name, dash, value, e.g. "RED-2"; the same name and value return the same node.
    */
   public EnumeratorMetadata getEnumConstant(String constantName, int value) {
      final String key = constantName + "-" + value;
      final EnumeratorMetadata cached = enumConstants.get(key);
      if(cached != null) {
         return cached;
      }
      final EnumeratorMetadata newMeta = new EnumeratorMetadata(nextId(), constantName, value);
      enumConstants.put(key, newMeta);
      return newMeta;
   }

   /**
    * If any parameter type resolves to null the whole result is null and nothing is cached, though
    * ids already handed out during resolution stay used. The return type is resolved after the
    * parameters and its result is not checked for null.
    */
   public SubroutineTypeNode getFunctionType(FunctionType functionType) throws MissingFileException, CompilerException {
      final String typeName = functionType.getTypeName();
      SubroutineTypeNode cached = subroutineTypes.get(typeName);
      if(cached != null) {
         return cached;
      }
      final List<Type> paramTypes = functionType.getParamTypes();
      final ArrayList<Result> meta = new ArrayList<Result>();
      for(Type type : paramTypes) {
         final Result paramType = type.accept(this);
         if(paramType == null) {
            return null;
         }
         meta.add(paramType);
      }
      final SubroutineTypeNode newMeta =
         new SubroutineTypeNode(nextId(), functionType.getReturnType().accept(this), meta);
      subroutineTypes.put(typeName, newMeta);
      return newMeta;
   }

   /**
    * Pre-increment, so the first id is 1; writeTo relies on these rising values to order its
    * output.
    */
   private int nextId() {
      return ++idCounter;
   }

   /**
    * Returns null when the location is missing or has a blank prefix, when the scope is null, or
    * when the scope cannot be resolved; a non-null location must also have a non-null prefix.
    */
   public DebugLocation getLineLocation(VersionTag location, Scope2 scope)
      throws MissingFileException, CompilerException {
      if(location == null || location.getPrefix().isBlank() || scope == null) {
         return null;
      }
      final MetadataNode locationScope = resolveScope(scope);
      if(locationScope == null) {
         return null;
      }
      final String key = locationScope.index + "-" + location.getMajor() + ":" + location.getMinor();
      final DebugLocation cached = locations.get(key);
      if(cached != null) {
         return cached;
      }
      final DebugLocation newMeta =
         new DebugLocation(nextId(), locationScope, location.getMajor(), location.getMinor());
      locations.put(key, newMeta);
      return newMeta;
   }

   /**
    * A scope that fails to resolve returns null and is not cached, so it is retried on the next
    * request.
    */
   private MetadataNode resolveScope(Scope2 scope) throws MissingFileException, CompilerException {
      if(scope == null) {
         return null;
      }
      final MetadataNode cached = scopeNodes.get(scope);
      if(cached != null) {
         return cached;
      }
      final MetadataNode newNode;
      if(scope.isFunction()) {
         // function scopes are cached as functions, not as scope nodes
         newNode = resolveFunctionScope(scope);
      } else {
         newNode = createScope(scope);
         if(newNode == null) {
            return null;
         }
         scopeNodes.put(scope, newNode);
      }
      return newNode;
   }

   /**
    * Resolves the parent first, so a block resolves only if some ancestor is a function scope that
    * resolves; a chain ending in a null parent gives null.
    */
   private MetadataNode createScope(Scope2 scope) throws MissingFileException, CompilerException {
      final VersionTag location = scope.getLocation();
      final MetadataNode parent = resolveScope(scope.getParent());
      if(parent == null) {
         return null;
      }
      // A scope without a location still gets a lexical block, with no file and line and column 0.
      return location != null ?
         new LexicalBlockMetadata(nextId(), parent, getFileMetadata(location.getPrefix()),
            location.getMajor(), location.getMinor())
         : new LexicalBlockMetadata(nextId(), parent, null, 0, 0);
   }

   /**
    * Null when the scope has no function declaration; otherwise the function's subprogram, shared
    * through getFunction's cache.
    */
   MetadataNode resolveFunctionScope(Scope2 scope) throws MissingFileException, CompilerException {
      assert AssertUtil.check(scope != null);
      final FunctionDeclaration decl = scope.getFunction();
      if(decl == null) {
         return null;
      }
      return getFunction(decl);
   }

   SubprogramMetadata getFunction(FunctionDeclaration decl) throws MissingFileException, CompilerException {
      final VersionTag location = decl.getLocation();

      SubprogramMetadata cached = functionResults.get(decl);
      if(cached != null) {
         return cached;
      }
      final SubroutineTypeNode type = getFunctionType(decl.getFunctionType());
      if(type == null) {
         return null;
      }
      final SubprogramMetadata newMeta;
      if(location != null) {
         newMeta = new SubprogramMetadata(nextId(),
            decl.describe(), type, getFileMetadata(location.getPrefix()), location.getMajor(), unit);
      } else {
         newMeta = new SubprogramMetadata(nextId(), decl.describe(), type, null, 0, unit);
      }
      functionResults.put(decl, newMeta);
      return newMeta;
   }

   /**
    * Returns null for a declaration without a location. A pointer to a structure or component type
    * is flagged ObjectPointer; argument number 0 marks a local rather than a parameter.
    */
   LocalVariableMetadata createVariable(VariableDeclaration variableDeclaration)
      throws MissingFileException, CompilerException {
      final VersionTag loc = variableDeclaration.getLocation();
      if(loc == null) {
         return null;
      }
      final MetadataNode scope = resolveScope(variableDeclaration.getScope());
      final DIFileMetadata file = getFileMetadata(loc.getPrefix());
      final Type type = variableDeclaration.getType();
      long flags = 0;
      if(type.isPointer()) {
         final Type elementType = type.getElementType();
         if(elementType instanceof StructureType || elementType instanceof ComponentType) {
            flags |= DebugInfoFlag.ObjectPointer.getValue();
         }
      }
      final Result meta = type.accept(this);
      final LocalVariableMetadata newMeta =
         new LocalVariableMetadata(nextId(), variableDeclaration.describe(), 0,
            scope, file, loc.getMajor(), meta, flags);
      localVariables.add(newMeta);
      return newMeta;
   }

   /**
    * Like createVariable, but the argument number is the zero-based argIndex plus one, e.g. index
    * 0 becomes 1.
    */
   LocalVariableMetadata createArgument(FunctionArgumentDeclaration arg)
      throws MissingFileException, CompilerException {
      final VersionTag location = arg.getLocation();
      if(location == null) {
         return null;
      }
      final MetadataNode scope = resolveScope(arg.getScope());
      final DIFileMetadata file = getFileMetadata(location.getPrefix());
      final Type argType = arg.getType();
      final Result type = argType.accept(this);
      long flags = 0;
      if(argType.isPointer()) {
         final Type elementType = argType.getElementType();
         if(elementType instanceof StructureType || elementType instanceof ComponentType) {
            flags |= DebugInfoFlag.ObjectPointer.getValue();
         }
      }
      final LocalVariableMetadata newMeta =
         new LocalVariableMetadata(nextId(), arg.describe(), arg.getArgIndex() + 1, scope, file,
            location.getMajor(), type, flags);
      localVariables.add(newMeta);
      return newMeta;
   }

   /**
    * Created on first call, so its id depends on when it is first requested relative to other
    * nodes.
    */
   public DwarfVersionFlag getDwarfVersionFlag() {
      if(dwarfVersionFlag == null) {
         dwarfVersionFlag = new DwarfVersionFlag(nextId());
      }
      return dwarfVersionFlag;
   }

   public DebugInfoVersionFlag getDebugInfoVersionFlag() {
      if(debugInfoVersionFlag == null) {
         debugInfoVersionFlag = new DebugInfoVersionFlag(nextId());
      }
      return debugInfoVersionFlag;
   }

   /**
    * Creates both version flags first when absent, so they get lower ids than the flags node; its
    * tuple has id -1 and is not tracked.
    */
   public ModuleFlagsNode getModuleFlags() {
      if(moduleFlags != null) {
         return moduleFlags;
      }
      final MetadataTuple flags = new MetadataTuple(-1);
      flags.addElement(getDwarfVersionFlag());
      flags.addElement(getDebugInfoVersionFlag());
      moduleFlags = new ModuleFlagsNode(nextId(), flags);
      return moduleFlags;
   }

   public ProducerMetadata getProducer() {
      if(producer == null) {
         producer = new ProducerMetadata(nextId());
      }
      return producer;
   }

   /**
    * Creates the producer first if needed, giving it a lower id than the ident node.
    */
   public IdentMetadata getIdent() {
      if(identMetadata == null) {
         identMetadata = new IdentMetadata(nextId(), getProducer());
      }
      return identMetadata;
   }

   /**
    * Sets the source file unit the module's debug information refers to.
    */
   void setFile(CompileUnitMetadata2 unit) {
      this.unit = unit;
   }

   ModuleFlagsNode createModuleFlags() {
      return getModuleFlags();
   }

   /**
    * The compile unit of the module's source file unit.
    */
   CompileUnitMetadata createCompileUnit() {
      return getCompileUnit(unit);
   }

   /**
    * The argument matters only on the first call; later calls return the node built then, whatever
    * unit they pass.
    */
   CompileUnitMetadata getCompileUnit(CompileUnitMetadata2 unit) {
      if(compileUnitMetadata == null) {
         compileUnitMetadata = new CompileUnitMetadata(nextId(), unit);
      }
      return compileUnitMetadata;
   }

   /**
    * The compile unit, ident and module flags, when present, are written first in that order
    * regardless of id; every other collected node follows in ascending id order.
    */
   public void writeTo(IndentingWriter lcs) throws IOException {
      final List<AbstractCodeElement> els = new ArrayList<AbstractCodeElement>();
      if(this.compileUnitMetadata != null) {
         compileUnitMetadata.writeSource(lcs);
      }
      if(this.identMetadata != null) {
         identMetadata.writeSource(lcs);
      }
      if(this.moduleFlags != null) {
         moduleFlags.writeSource(lcs);
      }
      if(unit != null) {
         els.add(unit);
      }
      if(dwarfVersionFlag != null) {
         els.add(dwarfVersionFlag);
      }
      if(debugInfoVersionFlag != null) {
         els.add(debugInfoVersionFlag);
      }
      if(producer != null) {
         els.add(producer);
      }
      els.addAll(fileCache.values());
      els.addAll(functionResults.values());
      els.addAll(basicTypes.values());
      els.addAll(compositeTypes.values());
      els.addAll(subranges.values());
      els.addAll(enumConstants.values());
      els.addAll(subroutineTypes.values());
      els.addAll(derivedTypes.values());
      els.addAll(scopeNodes.values());
      els.addAll(localVariables);
      els.addAll(tuples);
      els.addAll(locations.values());
      els.addAll(members);
      // Hash maps iterate in no fixed order, so sorting by index restores creation order and makes
      // the output repeatable.
      els.sort(Comparator.comparingInt(m -> m.index));
      writeAll(els, lcs);
   }

   private void writeAll(Collection<? extends AbstractCodeElement> elements, IndentingWriter lcs) throws IOException {
      for(AbstractCodeElement element : elements) {
         element.writeSource(lcs);
      }
   }

   private int idCounter = 0;
   private DwarfVersionFlag dwarfVersionFlag;
   private DebugInfoVersionFlag debugInfoVersionFlag;
   private ProducerMetadata producer;
   private IdentMetadata identMetadata;
   private ModuleFlagsNode moduleFlags;
   private CompileUnitMetadata compileUnitMetadata;
   /**
    * False by default, so paths stay as given until setAbsolutePaths is called.
    */
   private boolean absolutePaths;
}
