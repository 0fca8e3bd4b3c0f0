/*
 * A source file held as a list of top-level declarations, together with the ways to create one and
 * the stages it goes through. A file is made by parsing text with NitroLexer and NitroParser,
 * either plain UTF-8 or decoded through a FilterChain, or by reading its binary node form back;
 * toBytes writes that form. After accept attaches it to a Scope2, resolution creates the runtime
 * intrinsics and resolves each declaration. resolveSelf then completes the runtime registry and
 * each declaration, and accept(LlvmModuleWriter) writes the module. The prebuilt flag skips the
 * intrinsics, the registry and the module-level output in each stage, but the declarations are
 * still walked.
 */
package com.drarovan.nitro;

import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.serial.InvalidClassIdentifierException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

import lombok.SneakyThrows;

import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.atn.ParserATNSimulator;
import org.antlr.v4.runtime.atn.PredictionMode;

import unnamed.Assertions;
import unnamed.FilterChain;
import unnamed.IdentityStreamFilter;
import unnamed.KeyedStreamFilter;
import unnamed.StreamFilter;

public class NitroFile extends Copyable {

    public byte[] toBytes() throws IOException {
        ByteArrayOutputStream ost = new ByteArrayOutputStream();
        BinaryWriter writer = new BinaryWriter(ost, false);
        writer.writeNode(this);
        // The buffer is read only after finish, so anything finish still writes ends up in the
        // returned bytes.
        writer.finish();
        return ost.toByteArray();
    }

    /**
     * Decodes the bytes through the chain first, then reads the plain binary form.
     */
    public static NitroFile deserialize(FilterChain filter, byte[] bytes) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        return deserialize(filter.decode(bytes));
    }

    public static NitroFile deserialize(byte[] bytes) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        ByteArrayInputStream ost = new ByteArrayInputStream(bytes);
        BinaryReader reader = new BinaryReader(ost);
        NitroFile nf = (NitroFile) reader.readNode();
        // Recorded so that accept(Scope2) can tell the scope builder that the file came from the
        // binary form.
        nf.fromSerialized = true;
        return nf;
    }

    public static NitroFile parse(FilterChain filter, byte[] binary, String filename) throws IOException {
        // Text the chain recognizes as encoded is decoded while it is read; anything else is taken
        // as plain UTF-8.
        if (filter.isEncoded(binary)) {
            return parse(openReader(filter, binary), filename);
        } else {
            return parse(binary, filename);
        }
    }

    public static NitroFile parse(byte[] binary, String filename) throws IOException {
        ByteArrayInputStream ost = new ByteArrayInputStream(binary);
        return parse(new InputStreamReader(ost, StandardCharsets.UTF_8), filename);
    }

    public static NitroFile parse(Reader reader, String filename) throws IOException {
        // The reader is closed whether parsing succeeds or throws; a failure to close is dropped
        // so it can't replace the parse result or the parse error.
        try {
            return parseTokens(new CommonTokenStream(new NitroLexer(new ANTLRInputStream(reader))), filename);
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) { }
        }

    }

    @SneakyThrows
    private static NitroFile parseTokens(CommonTokenStream tokens, String filename) {
        NitroParser parser = new NitroParser(tokens);
        parser.fileName = filename;
        parser.setTrimParseTree(false);

        SyntaxErrorListener errorListener = new SyntaxErrorListener();

        // Replaces the default console listener so that syntax errors are reported through
        // SyntaxErrorListener.
        parser.removeErrorListeners();
        parser.addErrorListener(errorListener);

        FileContext fileResult;
        try {
            /*
             * Try the faster SLL prediction mode first and fall back to the
             * slower but complete LL prediction mode if it fails.
             */
            try {
                parser.getInterpreter()
                        .setPredictionMode(PredictionMode.SLL);
                fileResult = parser.file();
            } catch (Exception ex) {
                tokens.reset();
                parser.reset();
                parser.getInterpreter()
                        .setPredictionMode(PredictionMode.LL);
                fileResult = parser.file();
            }
        } catch (SyntaxErrorException ex) {
            throw new SyntaxException(VersionTag.create(filename,(short)ex.getLine(),(short)ex.getColumn()), ex.getMessage());
        } catch (NumberFormatException ex) {
            throw new SyntaxException(VersionTag.create(filename,(short)0,(short)0), ex.getMessage());
        }
        // A parse can also end with an exception stored on the result context; it is reported the
        // same way, at 0:0.
        if(null !=fileResult.exception) {
            throw new SyntaxException(VersionTag.create(filename,(short)0,(short)0), fileResult.exception.getMessage());
        }
        return fileResult.file;
    }

    private static Reader openReader(FilterChain filter, byte[] binary) throws IOException {
        return filter.openReader(new ByteArrayInputStream(binary));
    }

    NitroFile(List declarations)
    {
        this.declarations = declarations;
    }

    public NitroFile(BinaryReader reader) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Reads the declaration list in the form serialize writes it.
        this(reader.readNodeList());
    }

    @Override
    public void serialize(BinaryWriter writer) throws IOException {

        // Serializing is only allowed before the file is resolved.
        assert Assertions.check(!isResolved());
        writer.writeKind(NodeKind.NitroFile);
        writer.writeNodeList(declarations);
        writer.endNode();
    }

    @Override
    public void writeSource(IndentingWriter w) throws IOException
    {
        for (Iterator iterator = declarations.iterator(); iterator.hasNext();)
        {
            Declaration d = (Declaration) iterator.next();
            d.writeSource(w);
        }
    }

    @Override
    public void accept(Scope2 builder) throws MultipleDeclarationException, DuplicateTypeException
    {
        // The base accept runs before getScope is used for the declarations, and the deserialized
        // flag is set before any declaration is visited.
        super.accept(builder);
        builder.setDeserialized(fromSerialized);
        for (Iterator iterator = declarations.iterator(); iterator.hasNext();)
        {
            Declaration d = (Declaration) iterator.next();
            d.accept(getScope());
        }

    }

    @Override
    protected void resolveOperands()
            throws CompilerErrorException, CompilerException
    {
        // Intrinsics are created and the runtime registry prepared before any declaration is
        // resolved. A prebuilt file skips both and leaves intrinsics null, which
        // accept(LlvmModuleWriter) checks for.
        if (!prebuilt)
        {

            intrinsics = new RuntimeIntrinsics(getScope().getTargetInfo());
            intrinsics.attachModule(getScope());
            intrinsics.createEntities();
            getScope().getRuntimeRegistry().prepare();
        }
        for (Iterator iterator = declarations.iterator(); iterator.hasNext();)
        {
            Declaration d = (Declaration) iterator.next();
            d.ensureResolved();
        }

    }

    public NitroFile resolveSelf() throws CompilerErrorException, CompilerException{
        if (!prebuilt)
        {
            // Completing the registry is the counterpart of the prepare call in resolveOperands
            // and is likewise skipped for prebuilt files.
            getScope().getRuntimeRegistry().complete();
        }

        for (Iterator iterator = declarations.iterator(); iterator.hasNext();)
        {
            Declaration d = (Declaration) iterator.next();
            d.resolveSelf();
        }
        return this;
    }

    void accept(LlvmModuleWriter ctx)
            throws CompilerErrorException, MissingFileException, CompilerException, IOException
    {
        // Module-level debug info is set up first: the file entry for the location's filename,
        // then module flags, the compile unit and the writer's source filename.
        if (!prebuilt)
        {
            LlvmModule module = ctx.getModule();
            module.setFile(module.createFile(getLocation().getFilename()));
            module.createModuleFlags();
            module.createCompileUnit();
            ctx.setSourceFilename(getLocation().getFilename());
        }
        Scope2 builder = getScope();
        // Target info is set for prebuilt files too, because the declarations below are emitted
        // either way.
        ctx.setTargetInfo(builder.getTargetInfo());
        if (!prebuilt)
        {
            // All declarations are emitted before any definitions. The intrinsics come next,
            // skipped while null, and then the runtime registry.
            builder.emitDeclarations(ctx);
            builder.emitDefinitions(ctx);
            if (intrinsics != null)
                intrinsics.writeModule(ctx);
            builder.getRuntimeRegistry().emit(ctx);
        }
        for (Iterator iterator = declarations.iterator(); iterator.hasNext();)
        {
            Declaration d = (Declaration) iterator.next();
            // Each declaration then gets its resolveOnce pass with the writer, in file order.
            d.resolveOnce(ctx);
        }

    }

    @Override
    public Copyable copyNode()
    {
        // Files can't be copied; clone goes through here as well and throws the same way.
        throw new IllegalStateException("Not cloneable");
    }

    /**
     * Must be set before resolution and emission, because resolveOperands, resolveSelf and
     * accept(LlvmModuleWriter) each check it.
     */
    public void setPrebuilt(boolean prebuild)
    {
        prebuilt = prebuild;
    }

    /**
     * Marks a file read from the standard library.
     */
    public void setFromLibrary(boolean fromLibrary)
    {
        this.fromLibrary = fromLibrary;
    }

    public boolean isFromLibrary()
    {
        return fromLibrary;
    }

    /**
     * Source text (plain, or encoded as the chain tells) parsed into a file.
     */
    public static NitroFile fromSource(FilterChain filter, byte[] bytes, String filename) throws IOException
    {
        return parse(filter, bytes, filename);
    }

    /**
     * The binary form (decoded through the chain) read back into a file.
     */
    public static NitroFile fromMarshalled(FilterChain filter, byte[] bytes) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        return deserialize(filter, bytes);
    }

    public static NitroFile fromBinary(FilterChain filter, byte[] bytes) throws InvalidClassIdentifierException, IOException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException
    {
        // Same as fromMarshalled.
        return deserialize(filter, bytes);
    }

    /**
     * Binds the names of the file's declarations (and makes the runtime intrinsics), once.
     */
    public void resolve() throws CompilerErrorException, CompilerException
    {
        ensureResolved();
    }

    /**
     * Resolves, then analyzes each declaration in file order.
     */
    @Override
    protected void doAnalyze() throws CompilerErrorException, CompilerException
    {
        ensureResolved();
        for (Iterator iterator = declarations.iterator(); iterator.hasNext();)
        {
            Declaration d = (Declaration) iterator.next();
            d.ensureAnalyzed();
        }
    }

    /**
     * Completes an analyzed file: the runtime registry and each declaration's own resolution.
     */
    public void validate() throws CompilerErrorException, CompilerException
    {
        resolveSelf();
    }

    /**
     * Analyzes and completes an attached file; the file that stands for it afterwards is returned.
     */
    public NitroFile finish() throws CompilerErrorException, CompilerException
    {
        ensureAnalyzed();
        return resolveSelf();
    }

    /**
     * Writes the file's module code.
     */
    void compile(LlvmModuleWriter writer) throws CompilerErrorException, MissingFileException, CompilerException, IOException
    {
        accept(writer);
    }

    /**
     * Returns the first ComponentDeclaration in file order; later ones are ignored, and a file
     * with none throws.
     */
    public ComponentDeclaration findComponent() throws ComponentNotFoundException {
        for (Iterator iterator = declarations.iterator(); iterator.hasNext();)
        {
            Declaration d = (Declaration) iterator.next();
            if (d instanceof ComponentDeclaration)
                return (ComponentDeclaration) d;
        }
        throw new ComponentNotFoundException(getLocation(), "Component declaration not found");
    }


    @Override
    public Copyable resolveNode() throws CompilerErrorException, CompilerException{
        // Resolving the file as a node runs resolveSelf and returns the file itself.
        return resolveSelf();
    }

    @Override
    public Object clone()
    {
        return copyNode();
    }

    private final List declarations;
    /**
     * Created by resolveOperands unless the file is prebuilt; it stays null otherwise.
     */
    private RuntimeIntrinsics intrinsics;
    private boolean prebuilt;
    private boolean fromSerialized;
    private boolean fromLibrary;

    // Key material placeholder
    private static byte bytesV1[] = new byte[96];

    // Key material placeholder
    private static byte bytesV2[] = new byte[99];

    /**
     * The key arrays must stay declared above these chains: static fields initialize in textual
     * order, so moving them below would hand the filters null. formatV2 chains an identity filter
     * and two keyed filters over bytesV2, and formatV1 chains an identity filter and one keyed
     * filter over bytesV1.
     */
    public static FilterChain formatV2 =  new FilterChain(new StreamFilter[]{  IdentityStreamFilter.getInstance(),
            new KeyedStreamFilter(bytesV2, 0), new KeyedStreamFilter(bytesV2, 2 * bytesV2.length) }, 2);
    public static FilterChain formatV1 =  new FilterChain(new StreamFilter[]{  IdentityStreamFilter.getInstance(),
            new KeyedStreamFilter(bytesV1, 2 * bytesV1.length) }, 1);

    /**
     * The chains user sources and library sources are read with: the current format.
     */
    public static final FilterChain DEFAULT_CONTEXT = formatV2;
    /**
     * LIBRARY is the same chain object as DEFAULT_CONTEXT. Both were read from formatV2 at class
     * initialization, so assigning another chain to formatV2 later changes neither.
     */
    public static final FilterChain LIBRARY = formatV2;

    /**
     * How a device keeps its Nitro source inside the project file.
     */
    public static final SourceCodec CODEC = new SourceCodec();
}
