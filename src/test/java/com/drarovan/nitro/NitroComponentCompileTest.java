package com.drarovan.nitro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.MainApplication;
import com.drarovan.flt.app.ProgramStart;
import com.drarovan.flt.app.ProjectDocument;
import com.drarovan.ramona.serial.ProjectSerializer;

import unnamed.ChannelTrack;
import unnamed.ContentFormat;
import unnamed.Diagnostic;
import unnamed.NitroAtomDevice;

import unnamed.ProgramBootstrap;

class NitroComponentCompileTest {

    private static final String HALF = "f32 half(f32 x) {\n"
        + "    return x * 0.5;\n"
        + "}\n";

    private static final String GAIN = "struct State {\n"
        + "    f32 last;\n"
        + "}\n"
        + "component Gain {\n"
        + "    audio_inport in;\n"
        + "    audio_outport out;\n"
        + "    f32 level;\n"
        + "    State state;\n"
        + "    init {\n"
        + "        level = 2.0;\n"
        + "    }\n"
        + "    process {\n"
        + "        state.last = half(in) * level;\n"
        + "        out = state.last;\n"
        + "    }\n"
        + "}\n";

    /**
     * Compiles the source through the program's driver, NitroCache2.compileProgram, on the model
     * set-up the program's start makes (ProgramBootstrap initializes the Nitro library).
     */
    private static ValueList compileProgram(final String text, final boolean inputConnected) throws Exception {
        return compileProgram(text, inputConnected, List.of());
    }

    /** As above, with values given for constants and properties, as a device gives its own. */
    private static ValueList compileProgram(final String text, final boolean inputConnected, final List<ConstantDeclaration> values)
        throws Exception {
        return compileProgram(text, inputConnected, values, null);
    }

    /** As above, with the compiler's switches as a device's build sets them (none when null). */
    private static ValueList compileProgram(final String text, final boolean inputConnected, final List<ConstantDeclaration> values,
        final CompilerOptions options) throws Exception {
        ProgramBootstrap.getInstance();
        final NitroFileSource source = new NitroFileSource() {
            @Override
            protected FileSourceKind getKind() {
                return FileSourceKind.Source;
            }

            @Override
            public String getName() {
                return "gain.nitro";
            }

            @Override
            public boolean isBuiltIn() {
                return false;
            }

            @Override
            protected byte[] loadBytes() {
                return text.getBytes(StandardCharsets.UTF_8);
            }
        };
        final BuildSettingsRequest request = new BuildSettingsRequest();
        request.voiceCount = 1;
        request.bufferSizeLog2 = 6;
        request.bufferSize = 64;
        request.compilerOptions = options;
        return NitroCache2.compileProgram("gain", source, request.build(), values, List.of(inputConnected), List.of(),
            List.of(true), "Gain");
    }

    private static boolean has(final String ir, final String regex) {
        return Pattern.compile(regex).matcher(ir).find();
    }

    @TempDir
    Path temp;

    /**
     * LLVM's own tools, found on the PATH, take the IR: llvm-as assembles it, opt -verify checks it,
     * llc compiles it. Where they are missing this check is reported as skipped, with the reason.
     */
    private void assertAcceptedByLlvm(final String ir) throws Exception {
        assumeTrue(List.of("llvm-as", "opt", "llc").stream().allMatch(tool -> List.of(System.getenv("PATH")
            .split(File.pathSeparator)).stream().anyMatch(dir -> Files.isExecutable(Path.of(dir, tool)))),
            "llvm-as, opt and llc are not on the PATH: the IR is not checked by LLVM");
        Files.writeString(temp.resolve("gain.ll"), ir);
        run("llvm-as", "gain.ll", "-o", "gain.bc");
        run("opt", "-verify", "gain.bc", "-o", "verified.bc");
        run("llc", "gain.bc", "-o", "gain.s");
    }

    private void run(final String... command) throws Exception {
        final Process process = new ProcessBuilder(command).directory(temp.toFile()).redirectErrorStream(true).start();
        final String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor(), String.join(" ", command) + ": " + output);
    }

    /**
     * Puts the device under the first track's device chain of the project the program has open, as a device
     * graph places a node (the node's owner is set): told it was added to the project, it compiles.
     */
    private static NitroAtomDevice insert(final MainApplication app, final NitroAtomDevice device, final int projectId) throws Exception {
        device.setSelectedProjectId(projectId);
        // watched, as its view watches it: a compile counts as ready only then
        device.addStateObserver(() -> { });
        ProgramStart.run(app, () -> device.setParent(((ChannelTrack) ((ProjectDocument) app.getCurrentTrackRef()).getProject()
            .getTracks(true).get(0)).getDeviceChain()));
        return device;
    }

    /** A device made from the source file, as the device graph makes one, put into the open project. */
    private NitroAtomDevice addDevice(final MainApplication app, final String source, final int projectId) throws Exception {
        final File file = temp.resolve("device" + projectId + ".nitro").toFile();
        Files.writeString(file.toPath(), source);
        return insert(app, NitroAtomDevice.loadFile(file), projectId);
    }

    /**
     * A device's source compiles through the device's own request into the compilation cache: the
     * program is saved, read back with its IR as the cache reads an entry, and a second device of the
     * same source takes it from the cache without compiling again, also from a new cache object that
     * finds only the entry on disk (as in a new start); a type error is reported where it is.
     * Each compile starts where the device is put into a track of the project the program has open.
     */
    @Test
    void aDevicesSourceCompilesThroughItsRequestIntoTheCache(@TempDir final File home) throws Exception {
        final String source = "enum i32 Mode {\n    soft,\n    hard\n}\nproperty Mode mode = Mode.hard;\n"
            + "@min(0.0) @max(2.0)\nproperty f32 gain = 0.5;\nmacro blend(a, b) a * 0.25 + b * 0.75;\n"
            + "f32 pick(f32[4] t, i32 i) {\n    return t[i];\n}\nstruct Pt {\n    f32 x;\n    f32 y;\n}\n"
            + "template <typename T>\nstruct Ring {\n    T[8] items;\n}\n"
            + "component Gain {\n    audio_inport in;\n    audio_outport out;\n    f32[4] table;\n    Pt[4] points;\n"
            + "    Ring!<Pt> ring;\n    i32 index;\n    mono f32 peak;\n"
            + "    process {\n        peak = in;\n        table[index] = blend(in, peak);\n        points[index].x = in;\n"
            + "        ring.items[index].y = points[index].x;\n"
            + "        out = mode == Mode.hard ? pick(table, index) * gain : ring.items[index].y;\n"
            + "        index = (index + 1) % 4;\n    }\n}\n";
        // a project of its own, so the cache's folder for it is new
        final int projectId = (int) (System.nanoTime() & 0x3fffffff);
        final MainApplication app = ProgramStart.start(home);
        File saved = null;
        try {
            final NitroAtomDevice device = addDevice(app, source, projectId);
            assertTrue(device.isReady() && !device.hasErrors());
            saved = new File(device.getCacheFilePath());
            final ValueList program = device.getCache();
            // the device takes the program's properties as constants of its own
            final Function<NitroAtomDevice, List<String>> constants = d -> d.getConstants().stream()
                .map(c -> ((AbstractConstantNode) c).getConstantDeclaration().toSource().trim()).sorted().toList();
            assertEquals(List.of("const Mode mode = Mode.hard;", "const any_float gain = 0.5;"), constants.apply(device));
            assertEquals(List.of("__NCGain_process", "__NCGain_mono_sizeof", "in", "out"), List.of(program.getProcessName(),
                program.getMonoSizeofName(), program.getAudioInputs().get(0).getName(), program.getAudioOutputs().get(0).getName()));
            final ValueList read = (ValueList) NitroLibrary.getProject().load(ContentFormat.of(saved),
                new ProjectSerializer(NitroLibrary.getProject()));
            assertEquals(List.of("compiler_cache_entry", "__NCGain_process", "in"), List.of(read.getObjectType().getName(),
                read.getProcessName(), read.getAudioInputs().get(0).getName()));
            // the component's array of structures and the template structure's are laid out by their element's size
            assertTrue(read.getLlvmSource().contains("%_T_25PtRing = type {[8 x %Pt]}") && read.getLlvmSource()
                .contains("%__NCGain = type {[ 4 x float ], [ 4 x %Pt ], %_T_25PtRing, i32, %Gain__mono*}"));

            assertSame(program, addDevice(app, source, projectId).getCache());

            // a new cache object, as a new start makes, reads the entry on disk and does not write it again
            final java.lang.reflect.Field instances = NitroCache2.class.getDeclaredField("instances");
            instances.setAccessible(true);
            ((java.util.Map<?, ?>) instances.get(null)).clear();
            assertTrue(saved.setLastModified(1_000_000_000_000L));
            final NitroAtomDevice again = addDevice(app, source, projectId);
            assertTrue(again.isReady() && again.getCache() != program && saved.lastModified() == 1_000_000_000_000L);
            assertEquals(constants.apply(device), constants.apply(again));
            final NamedFloatConstant gain = (NamedFloatConstant) again.getCache().getProperties().stream()
                .filter(p -> p instanceof NamedFloatConstant).findFirst().orElseThrow();
            assertEquals(List.of(0.0, 2.0, "__NCGain_process"), List.of(gain.getMinimum(), gain.getMaximum(),
                again.getCache().getProcessName()));

            final List<Object> errors = new ArrayList<>();
            final NitroAtomDevice wrong = NitroAtomDevice.fromSource(source.replace("peak = in;", "bool on;\n        on = in * 2.0;"));
            wrong.subscribe(errors::add);
            insert(app, wrong, projectId);
            final Diagnostic diagnostic = ((List<Diagnostic>) errors.get(0)).get(0);
            assertTrue(wrong.hasErrors() && wrong.getCache() == null);
            assertEquals(List.of(30, 16), List.of(diagnostic.getLine(), diagnostic.getColumn()), diagnostic.getMessage());

            assertAcceptedByLlvm(read.getLlvmSource());
        } finally {
            ProgramStart.end(app);
            if (saved != null) {
                try (var files = Files.walk(saved.toPath().getParent())) {
                    files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
                }
            }
        }
    }

    /** A device made from a file inside the Nitro library's folder is kept by its path there and compiles from it. */
    @Test
    void aDeviceFromAFileInTheLibraryCompilesFromItsPathThere(@TempDir final File home) throws Exception {
        final int projectId = (int) (System.nanoTime() & 0x3fffffff);
        final MainApplication app = ProgramStart.start(home);
        final File file = new File(NitroLibrary.getImageLibrary().getRootFolder(), "gain" + projectId + ".nitro");
        File saved = null;
        try {
            Files.writeString(file.toPath(), HALF + GAIN);
            final NitroAtomDevice device = insert(app, NitroAtomDevice.loadFile(file), projectId);
            assertTrue(device.isReady() && !device.hasErrors());
            saved = new File(device.getCacheFilePath());
            assertEquals("__NCGain_process", device.getCache().getProcessName());
        } finally {
            ProgramStart.end(app);
            file.delete();
            if (saved != null) {
                try (var files = Files.walk(saved.toPath().getParent())) {
                    files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
                }
            }
        }
    }

    @Test
    void aGainComponentIsWrittenAsLlvmIr() throws Exception {
        final ValueList program = compileProgram(HALF + GAIN, true);
        final String ir = program.getLlvmSource();

        assertEquals("__NCGain_process", program.getProcessName());
        assertEquals(1, program.getAudioInputCount());
        assertTrue(ir.contains("define internal float @half(float %x)"));
        assertTrue(ir.contains("%__NCGain = type {float, %State}"));
        // the init block sets the member level of the component's structure
        assertTrue(has(ir, "define external void @__NCGain_ctor\\X*?getelementptr inbounds %__NCGain, %__NCGain\\* %this, "
            + "i32 0, i32 0\\n\\s*store float 0x4000000000000000"));
        // each sample of the block: read from the input, halved, times level, kept and written to the output
        assertTrue(has(ir, "define private void @__NCGain_process_0\\X*?getelementptr float, float\\* %__audioInputs0, "
            + "\\X*?call float @half\\X*?fmul fast float\\X*?getelementptr inbounds %State\\X*?"
            + "getelementptr float, float\\* %__audioOutputs0, "));
        assertTrue(ir.contains("call void @__NCGain_process_0(%__NCGain* %this, "));
        assertAcceptedByLlvm(ir);
    }

    @Test
    void aMethodIsCalledOnAStructMemberThroughItsAddress() throws Exception {
        final String ir = compileProgram("struct Smooth {\n    f32 y = 0.25;\n"
            + "    f32 next(Smooth& this, f32 x) {\n        y = y + (x - y) * 0.5;\n        return y;\n    }\n}\n"
            + "component Gain {\n    audio_inport in;\n    value_inport<f32> level;\n    audio_outport out;\n"
            + "    Smooth smooth;\n    process {\n        out = smooth.next(in) * level;\n    }\n}\n", true).getLlvmSource();
        final String member = "(%\\d+) = getelementptr inbounds %__NCGain, %__NCGain\\* %this, i32 0, i32 1\\n\\s*";
        // the constructor and the method get the member's address, not a copy of its value
        assertTrue(has(ir, "define external void @__NCGain_ctor\\X*?" + member + "call void @__Smooth_constructor\\(%Smooth\\* \\1\\)"));
        assertTrue(has(ir, member + "%\\d+ = load float\\X{0,40}\\n\\s*%\\d+ = call float @\"__Smooth_next_\\$<Smooth&>\\$<float>\"\\(%Smooth\\* \\1, "));
        assertTrue(has(ir, "define internal float @\"__Smooth_next_\\$<Smooth&>\\$<float>\"\\(%Smooth\\* %this, float %x\\)"
            + "\\X*?store float %\\d+, float\\* %\\d+"));
        // the value input's port is a reference variable: its address is bound, then read out
        assertTrue(has(ir, "store %InternalEventPort_level\\* %\\d+, %InternalEventPort_level\\*\\* (%\\d+), align 8\\n"
            + "\\s*%\\d+ = load %InternalEventPort_level\\*, %InternalEventPort_level\\*\\* \\1"));
        assertAcceptedByLlvm(ir);
    }

    @Test
    void aFunctionsReferenceParameterIsGivenTheVariablesAddress() throws Exception {
        final String ir = compileProgram("void bump(f32& x) {\n    x = x + 1.0;\n}\n"
            + "component Gain {\n    audio_inport in;\n    audio_outport out;\n    f32 level;\n"
            + "    process {\n        bump(level);\n        out = in * level;\n    }\n}\n", true).getLlvmSource();
        // the function writes through the address it is given: the member's, not a copy of its value
        assertTrue(has(ir, "define internal void @bump\\(float\\* %x\\)\\X*?store float %\\d+, float\\* %x"));
        // the value is read through the address at a float's alignment, which is all the address is sure to have
        assertTrue(ir.contains("= load float, float* %x, align 4"));
        assertTrue(has(ir, "(%\\d+) = getelementptr inbounds %__NCGain, %__NCGain\\* %this, i32 0, i32 0\\n"
            + "\\s*call void @bump\\(float\\* \\1\\)"));
        assertAcceptedByLlvm(ir);
    }

    /**
     * A value input's handler runs on the first process call after start even when the value is the
     * one the input already holds, then only when it changes; both where the input is read once a
     * block and where it is read at its events.
     */
    @Test
    void aValueInputsHandlerRunsOnTheFirstCallAfterStart() throws Exception {
        final String handler = "    value_inport<f32> level {\n        gain = level * 2.0;\n    }\n";
        final String other = "    event_inport<f32> gate {\n        gain = gate;\n    }\n";
        for (final String ports : List.of("    @block_optim\n" + handler, handler + other)) {
            final String ir = compileProgram("component Gain {\n    audio_inport in;\n    audio_outport out;\n    f32 gain;\n"
                + ports + "    process {\n        out = in * gain;\n    }\n}\n", true).getLlvmSource();
            // __didStart or the value changed (!= unordered, true for a NaN as it folds), then the handler, and only
            // then is __didStart cleared
            assertTrue(has(ir, "define private void @__NCGain_process_0[^}]*?LogicRight_\\d+:\\n(?:\\s*%\\d+ = [^\\n]*\\n)*?"
                + "\\s*%\\d+ = fcmp fast une float[^}]*?call void @__NCGain_eventHandler_level[^}]*?store i1 0, i1\\* "), ports);
            assertAcceptedByLlvm(ir);
        }
    }

    @Test
    void anEventHandlerWritesThroughReferencesAndSendsEvents() throws Exception {
        final String ir = compileProgram("component Gain {\n    audio_inport in;\n    event_inport<f32> gate {\n"
            + "        f32& target;\n        target =& level;\n        target = gate;\n"
            + "        send_emplace changed e {\n            e = target * 2.0;\n        }\n        send last gate;\n    }\n"
            + "    event_outport<f32> changed;\n    value_outport<f32> last;\n    audio_outport out;\n    f32 level;\n"
            + "    process {\n        out = in * level;\n    }\n}\n", true).getLlvmSource();
        // the port's block is its handler, called for each event with the event's value; it writes the component
        assertTrue(ir.contains("define private void @__NCGain_eventHandler_gate(%__NCGain* noalias nocapture nonnull "
            + "align 32 noundef %this, i32 %__sampleIndex, float %gate, "));
        assertTrue(has(ir, "define private void @__NCGain_process_0\\X*?call void @__NCGain_eventHandler_gate\\(%__NCGain\\* %this, "));
        // the reference is bound to the member level (after the value output's buffer), and the value is stored
        // where it is bound
        assertTrue(has(ir, "(%\\d+) = getelementptr inbounds %__NCGain, %__NCGain\\* %this, i32 0, i32 1\\n"
            + "\\s*store float\\* \\1, float\\*\\* (%\\d+), align 8\\n\\s*(%\\d+) = load float\\*, float\\*\\* \\2, align 8\\n"
            + "\\s*store float %gate, float\\* \\3\\X*?"
            // the sent event is stamped with the sample index, its value (read where target is bound) written in
            // place through e, and counted
            + "shl i32 %__sampleIndex, 8\\X*?(%\\d+) = getelementptr inbounds %changed_event_data, "
            + "%changed_event_data\\* %\\d+, i32 0, i32 1\\n\\s*store float\\* \\4, float\\*\\* (%\\d+), align 8\\n"
            + "\\s*(%\\d+) = load float\\*, float\\*\\* \\5, align 8\\n\\s*(%\\d+) = load float\\*, float\\*\\* \\2, align 8\\n"
            + "\\s*(%\\d+) = load float, float\\* \\7[^\\n]*\\n\\s*(%\\d+) = fmul fast float \\8, 0x4000000000000000"
            + "[^\\n]*\\n\\s*store float \\9, float\\* \\6\\X*?add i32 %\\d+, 1"));
        assertAcceptedByLlvm(ir);
    }

    /**
     * A reference variable's name stands for the slot that holds its address: wherever its value is
     * read, the address is read out first, then the value (named v) through it.
     */
    private static String read(final String type) {
        return "(?<a>%\\d+) = load " + type + "\\*, " + type + "\\*\\* %\\d+, align 8\\n\\s*(?<v>%\\d+) = load " + type
            + ", " + type + "\\* \\k<a>[^\\n]*\\n\\s*";
    }

    @Test
    void aBoundsCheckedIndexIsWorkedOutOnce() throws Exception {
        final String ir = compileProgram("component Gain {\n    audio_inport in;\n    audio_outport out;\n    f32[4] table;\n"
            + "    i32 index;\n    process {\n        out = table[index++];\n    }\n}\n", true, List.of(),
            new CompilerOptionsBuilder().boundsChecks(true).build()).getLlvmSource();
        // the value checked is the one the element is read at, and index is stepped once a sample
        assertTrue(has(ir, "call void @nitro_dbg_check_bounds_i64\\(i32 4, i64 (?<i>%\\d+),[^\\n]*\\n[^\\n]*\\n"
            + "\\s*%\\d+ = getelementptr \\[4 x float\\], \\[4 x float\\]\\* %\\d+, i32 0, i64 \\k<i>\\n"));
        final Matcher body = Pattern.compile("@__NCGain_process_0\\X*?ForStmt_2:(\\X*?)ForUpdate_2:").matcher(ir);
        assertTrue(body.find());
        assertEquals(1, body.group(1).split("= add i32 ", -1).length - 1, body.group(1));
    }

    @Test
    void referenceVariablesAreReadInEveryKindOfStatement() throws Exception {
        final String ir = compileProgram("f32 pass(f32 x) {\n    f32 v = x;\n    f32& r;\n    r =& v;\n    return r;\n}\n"
            + "f32 pick(f32[4] t, i32 i) {\n    return t[i];\n}\n"
            + "struct Delay {\n    f32[2] h;\n}\n"
            + "component Gain {\n    audio_inport in;\n    audio_outport out;\n    f32 level;\n"
            + "    bool on;\n    i32 index;\n    f32[4] table;\n    Delay delay;\n"
            + "    process {\n        f32& r;\n        r =& level;\n        bool& b;\n        b =& on;\n        i32& k;\n"
            + "        k =& index;\n        f32 y = -r;\n        if (b) {\n            y = table[k];\n        }\n"
            + "        while (b) {\n            b = b && !b;\n        }\n        do {\n            table[k] = (k).f32;\n"
            + "        } while (b);\n        for (i32 i = 0; b; i += 1) {\n            b = false;\n        }\n"
            + "        switch (k) {\n            case 1: y = b ? r : 0.0; break;\n            default: break;\n        }\n"
            + "        delay.h[k] = y;\n        f32<4> v;\n        v[k] = r;\n        println(r);\n        out = pass(v[1]) + pick(table, k);\n    }\n}\n", true)
            .getLlvmSource();
        // the value, not the address, is returned, negated, indexed with, converted and switched on
        assertTrue(has(ir, "define internal float @pass\\(float %x\\)\\X*?" + read("float") + "ret float \\k<v>"));
        assertTrue(has(ir, read("float") + "%\\d+ = fsub fast float 0x8000000000000000, \\k<v>"));
        assertTrue(has(ir, read("i32") + "%\\d+ = getelementptr inbounds %__NCGain, [^\\n]*\\n\\s*"
            + "%\\d+ = getelementptr \\[4 x float\\], \\[4 x float\\]\\* %\\d+, i32 0, i32 \\k<v>"));
        assertTrue(has(ir, read("i32") + "%\\d+ = sitofp i32 \\k<v> to float"));
        assertTrue(has(ir, read("i32") + "switch i32 \\k<v>"));
        // passed to a function: the array's value, and the value the reference is bound to
        assertTrue(has(ir, "%\\d+ = load \\[4 x float\\], [^\\n]*\\n\\s*" + read("i32") + "%\\d+ = call float @pick\\(\\[4 x float\\] %\\d+, i32 \\k<v>\\)"));
        // an array held by value, indexed at run time: each element extracted, the one the index names selected
        assertTrue(has(ir, "define internal float @pick\\(\\[4 x float\\] %t, i32 %i\\)\\X*?(%\\d+) = extractvalue \\[4 x float\\] "
            + "%t, 3[^\\n]*\\n\\s*(%\\d+) = icmp eq i32 %i, 3[^\\n]*\\n\\s*%\\d+ = select i1 \\2, float \\1, float %\\d+"));
        assertAcceptedByLlvm(ir);
    }

    @Test
    void aComponentsMethodsReachItsMembers() throws Exception {
        final String ir = compileProgram("component Gain {\n    audio_inport in;\n    audio_outport out;\n    f32 level;\n"
            + "    bool on;\n    mono f32 peak;\n    f32 get() {\n        return level;\n    }\n"
            + "    void set(Gain& this, f32 x) {\n        level = x;\n        peak = x;\n    }\n    should_process {\n        return on;\n    }\n"
            + "    process {\n        set(in);\n        out = get();\n    }\n}\n", true).getLlvmSource();
        // a method is called on the component, this (a parameter it is given where it doesn't declare it):
        // it reads and writes the members; the process calls it with its own this, as the dispatcher calls
        // should_process
        final String member = "(?<m>%\\d+) = getelementptr inbounds %__NCGain, %__NCGain\\* %this, i32 0, i32 0\\n\\s*";
        assertTrue(has(ir, "define internal float @__NCGain_M_get\\(%__NCGain\\* %this\\)\\X*?" + member
            + "(?<v>%\\d+) = load float, float\\* \\k<m>[^\\n]*\\n\\s*ret float \\k<v>"));
        assertTrue(has(ir, "define internal void @__NCGain_M_set\\(%__NCGain\\* %this, float %x\\)\\X*?" + member
            + "store float %x, float\\* \\k<m>\\X*?"
            // a mono member is kept in the state all instances share, which the member __mono points to
            + "(?<s>%\\d+) = load %Gain__mono\\*, %Gain__mono\\*\\* %\\d+, align 8\\n\\s*(?<p>%\\d+) = getelementptr inbounds "
            + "%Gain__mono, %Gain__mono\\* \\k<s>, i32 0, i32 0\\n\\s*store float %x, float\\* \\k<p>"));
        assertTrue(ir.contains("%__NCGain = type {float, i1, %Gain__mono*}") && ir.contains("%Gain__mono = type {float}"));
        assertTrue(has(ir, "call void @__NCGain_M_set\\(%__NCGain\\* %this, float %\\d+\\)\\X*?call float @__NCGain_M_get\\(%__NCGain\\* %this\\)"));
        assertTrue(ir.contains("call i1 @__NCGain_M___NCGain_should_process(%__NCGain* %this)"));
        assertAcceptedByLlvm(ir);
    }

    @Test
    void portsTakeDefaultValuesAndFormArrays() throws Exception {
        final ValueList program = compileProgram("@min(0.0) @max(2.0)\nproperty f32 gain = 0.25;\n"
            + "component Gain {\n    audio_inport[2] in;\n    audio_outport out;\n    property i32 steps = 3;\n"
            + "    value_inport<f32> level = 0.5;\n    value_outport<f32> last = 1.0;\n"
            + "    event_inport<f32>[2] gate[i] {\n        send changed[i] gate * level;\n    }\n"
            + "    event_outport<f32>[2] changed;\n    process {\n        out = (in[0] + in[1]) * level * gain * (steps).f32;\n    }\n}\n", true,
            List.of(IntegerConstant.create("steps", 5).getConstantDeclaration()));
        final String ir = program.getLlvmSource();
        assertEquals(2, program.getAudioInputCount());
        // the properties, one of the file and one of the component, are listed with the program and read as their
        // values, or as the value given for one
        assertEquals(List.of("gain", "steps"), program.getProperties().stream()
            .map(p -> ((AbstractConstantNode) p).getIdentifier()).sorted().toList());
        assertTrue(has(ir, "fmul fast float %\\d+, 0x3fd0000000000000[^\\n]*\\n\\s*(%\\d+) = sitofp i\\d+ 5 to float"));
        // the constructor sets the value input to its default and the value output's buffer to its own
        assertTrue(has(ir, "define external void @__NCGain_ctor[^}]*store float 0x3fe0000000000000"));
        assertTrue(has(ir, "define external void @__NCGain_ctor[^}]*store float 0x3ff0000000000000"));
        // the two inputs are gathered into the array the process reads
        assertTrue(has(ir, "%__audioInputs0\\X*?insertvalue \\[2 x float\\] zeroinitializer, float %\\d+, 0\\X*?"
            + "insertvalue \\[2 x float\\] %\\d+, float %\\d+, 1"));
        // one handler serves both event inputs, called with the element's index; it sends to that element
        // of the output array
        assertTrue(ir.contains("define private void @__NCGain_eventHandler_gate(%__NCGain* noalias nocapture nonnull "
            + "align 32 noundef %this, i32 %i, i32 %__sampleIndex, float %gate, "));
        assertTrue(ir.contains("call void @__NCGain_eventHandler_gate(%__NCGain* %this, i32 1, "));
        assertTrue(has(ir, "getelementptr \\[2 x %InternalEventPort_changed\\*\\], \\[2 x %InternalEventPort_changed\\*\\]\\* "
            + "%\\d+, i32 0, i32 %i\\n"));
        assertAcceptedByLlvm(ir);
    }

    @Test
    void templatesStaticAssertionsMixedLiteralsAndStructureCopiesCompile() throws Exception {
        final String ir = compileProgram("static_assert 2 > 1;\nmacro blend(a, b) a * 0.25 + b * 0.75;\n"
            + "template <typename T>\nT twice(T x) {\n    return x + x;\n}\n"
            + "template <typename T, i32 N>\nT scale(T x) {\n    return x * (N).f32;\n}\n"
            + "template <typename T>\nstruct Pair {\n    T a;\n    T b;\n    T sum() {\n        return a + b;\n    }\n"
            + "    T diff(Pair!<T>& this) {\n        return a - b;\n    }\n}\n"
            + "template <typename T>\nT mix(T x) {\n    Pair!<T> p;\n    p.a = x;\n    p.b = x;\n    return p.diff();\n}\n"
            + "struct Tap {\n    f32 a;\n    f32 b;\n    f32 c;\n    static_assert 3 > 1;\n"
            + "    f32 sum(Tap& this) {\n        Tap t;\n        t = this;\n        return t.a + t.b + t.c;\n    }\n}\n"
            + "Tap tapOf(f32 x) {\n    Tap t;\n    t.a = x;\n    return t;\n}\n"
            + "component Gain {\n    audio_inport in;\n    audio_outport out;\n    Tap tap;\n    Pair!<f32> pair;\n    process {\n"
            + "        static_assert 1 == 1;\n        f32 y = twice(in);\n        f32[3] m = [y, 1.0, 2];\n        Tap u;\n"
            + "        u = tap;\n        u = tapOf(y);\n        out = scale!<f32, 3>(m[1]) + u.sum() + pair.sum() + pair.diff() + mix(y) + blend(y, in) + tapOf(in).c;\n    }\n}\n", true)
            .getLlvmSource();
        // a macro's call is its body, its parameters bound to the arguments' values
        assertTrue(has(ir, "(?<y>%\\d+) = load float, float\\* %\\d+, align 4\\n\\s*%\\d+ = fmul fast float \\k<y>, 0x3fd0000000000000"
            + "\\X{0,200}\\n\\s*%\\d+ = fmul fast float %\\d+, 0x3fe8000000000000"));
        // a template is instantiated for its arguments, inferred from the call or given (a structure's where
        // its type is named)
        assertTrue(has(ir, "define internal float @_Tfloattwice\\(float %x\\)\\X*?fadd fast float %x, %x"));
        assertTrue(has(ir, "define internal float @_Tfloat\\$3scale\\(float %x\\)\\X*?sitofp i64 3 to float"));
        assertTrue(has(ir, "call float @_Tfloattwice\\X*?call float @_Tfloat\\$3scale"));
        assertTrue(ir.contains("%__NCGain = type {%Tap, %_TfloatPair}") && ir.contains("%_TfloatPair = type {float, float}"));
        assertTrue(has(ir, "define internal float @\"___TfloatPair_sum_[^\\n]*\\n\\X*?getelementptr inbounds %_TfloatPair, "
            + "%_TfloatPair\\* %this, i32 0, i32 1"));
        // the literals in the array take the other element's type
        assertTrue(has(ir, "insertvalue \\[3 x float\\] %\\d+, float 0x3ff0000000000000, 1[^\\n]*\\n\\s*"
            + "%\\d+ = insertvalue \\[3 x float\\] %\\d+, float 0x4000000000000000, 2"));
        // a structure is copied whole, also one of a method's own structure (a 12-byte local aligned as its fields)
        assertTrue(has(ir, "getelementptr inbounds %__NCGain, %__NCGain\\* %this, i32 0, i32 0\\n\\s*(%\\d+) = load %Tap, "
            + "%Tap\\* %\\d+, align 4[^\\n]*\\n\\s*store %Tap \\1, %Tap\\* %\\d+, align 4"));
        assertTrue(has(ir, "define internal float @\"__Tap_sum_\\$<Tap&>\"\\(%Tap\\* %this\\)[^\\n]*\\n\\{\\n\\s*"
            + "(%\\d+) = alloca %Tap, i32 1, align 4\\X*?(%\\d+) = load %Tap, %Tap\\* %this, align 4[^\\n]*\\n\\s*"
            + "store %Tap \\2, %Tap\\* \\1"));
        // a local structure is returned as its value, read out of its storage
        assertTrue(has(ir, "define internal %Tap @tapOf\\(float %x\\)\\X*?(%\\d+) = load %Tap, %Tap\\* %\\d+, align 4[^\\n]*\\n"
            + "\\s*ret %Tap \\1"));
        // a member of the structure a call gives is extracted from it
        assertTrue(has(ir, "(%\\d+) = call %Tap @tapOf\\(float %\\d+\\)[^\\n]*\\n\\s*%\\d+ = extractvalue %Tap \\1, 2"));
        // in a template's body its own type is named with its parameter: a method's this, a function template's local
        assertTrue(has(ir, "define internal float @\"___TfloatPair_diff_[^\\n]*\\n\\X*?fsub fast float"));
        assertTrue(has(ir, "define internal float @_Tfloatmix\\(float %x\\)[^\\n]*\\n\\{\\n\\s*(%\\d+) = alloca %_TfloatPair"
            + "\\X*?call float @\"___TfloatPair_diff_[^\"]*\"\\(%_TfloatPair\\* \\1\\)"));
        assertAcceptedByLlvm(ir);
    }

    @Test
    void aTemplateInstanceNestedInAnotherClosesWithOneDoubleBracket() throws Exception {
        final String ir = compileProgram("template <typename T>\nstruct Pair {\n    T a;\n    T b;\n}\n"
            + "template <typename T>\nstruct Ring {\n    T[4] items;\n}\n"
            + "component Gain {\n    audio_inport in;\n    audio_outport out;\n    Ring!<Pair!<f32>> ring;\n"
            + "    process {\n        ring.items[1].a = in;\n        out = ring.items[1].a;\n    }\n}\n", true).getLlvmSource();
        // the component holds a ring of four pairs of floats
        assertTrue(has(ir, "(%\\S+) = type \\{float, float\\}\\n(%\\S+) = type \\{\\[4 x \\1\\]\\}\\n"
            + "%__NCGain = type \\{\\2\\}"));
        assertAcceptedByLlvm(ir);
    }

    @Test
    void aLoopThatAlwaysReturnsAndAnInputOfAFloatArrayCompile() throws Exception {
        final ValueList program = compileProgram("f32 first(f32 x) {\n    while (x > 0.0) {\n        return x;\n    }\n"
            + "    return 0.0;\n}\ncomponent Gain {\n    audio_inport<f32[2]> in;\n    audio_outport out;\n    process {\n"
            + "        out = first(in[0]) + in[1];\n    }\n}\n", true);
        final String ir = program.getLlvmSource();
        // the loop's end block is started though its body never jumps back, and the code after the loop is written there
        assertTrue(has(ir, "br i1 %\\d+, label %WhileStmt_(\\d+), label %WhileEnd_\\1\\n\\s*WhileStmt_\\1:\\n\\s*ret float %x[^\\n]*\\n"
            + "WhileEnd_\\1:\\n\\s*ret float 0x0"));
        // the input is one port, passed to the process as an array of two floats
        assertEquals(1, program.getAudioInputCount());
        assertTrue(has(ir, "define private void @__NCGain_process_0\\(%__NCGain\\* [^)]*\\[2 x float\\]\\* [^)]*%__audioInputs0"));
        assertAcceptedByLlvm(ir);
    }

    @Test
    void vectorLiteralsTakeTheConcreteTypeTheyMeet() throws Exception {
        final String ir = compileProgram("component Gain {\n    audio_inport in;\n    audio_outport out;\n    i32 k;\n    f32<2> v;\n"
            + "    process {\n        v = v * <[0.5, 4.0]>;\n        f32<2> a = <[1.5, 2.5]> * in;\n        f32<2> b = in * <[1, 2]>;\n"
            + "        i32<3> n = <[k, 1, 2]>;\n        out = v[0] + a[0] + b[1] + (n[2]).f32;\n    }\n}\n", true).getLlvmSource();
        // a vector of literals beside a vector of floats, or beside a float, is made a vector of floats, the float
        // spread over it
        assertTrue(has(ir, "(%\\d+) = fptrunc <2 x double> <double 0x3fe0000000000000, double 0x4010000000000000> to <2 x float>"
            + "[^\\n]*\\n\\s*%\\d+ = fmul fast <2 x float> %\\d+, \\1"));
        assertTrue(has(ir, "(%\\d+) = fptrunc <2 x double> <double 0x3ff8000000000000, double 0x4004000000000000> to <2 x float>"
            + "\\X{0,400}fmul fast <2 x float> \\1, %\\d+"));
        assertTrue(has(ir, "(%\\d+) = sitofp <2 x i64> <i64 1, i64 2> to <2 x float>[^\\n]*\\n\\s*%\\d+ = fmul fast <2 x float> %\\d+, \\1"));
        // beside an i32 the literals of a vector are i32 too
        assertTrue(has(ir, "insertelement <3 x i32> zeroinitializer, i32 %\\d+, i32 0[^\\n]*\\n\\s*%\\d+ = insertelement <3 x i32> %\\d+, "
            + "i32 1, i32 1[^\\n]*\\n\\s*%\\d+ = insertelement <3 x i32> %\\d+, i32 2, i32 2"));
        assertAcceptedByLlvm(ir);
    }

    @Test
    void checkingErrorsAreReportedAtTheirPosition() {
        final String component = "struct State {\n    f32 last;\n}\ncomponent Gain {\n    audio_inport in;\n"
            + "    audio_outport out;\n    State state;\n";
        final List<List<Object>> cases = List.of(
            // a structure where a number is needed: the operator's position
            List.of("    process {\n        out = in * state;\n    }\n}\n", 9, 17, OperatorTypeException.class),
            // a number stored into a member that holds a bool: the value's position
            List.of("    bool on;\n    process {\n        on = in * 2.0;\n    }\n}\n", 10, 16, TypeMismatchException.class),
            // a name declared nowhere
            List.of("    process {\n        out = in * missing;\n    }\n}\n", 9, 19, UndeclaredIdentifierError.class),
            // an event sent to an input port
            List.of("    event_inport<f32> gate {\n        send gate 1.0;\n    }\n}\n", 9, 8, CompilerException.class),
            // a static assertion that fails, checked where the structure is laid out
            List.of("}\nstruct Pair {\n    f32 a;\n    static_assert 1 > 2;\n}\n", 11, 4, StaticAssertionFailedException.class),
            // a component holds no static assertion of its own
            List.of("    static_assert 1 < 2;\n}\n", 8, 4, UnexpectedDeclarationException.class),
            // a reference bound to a number, which is no storage: the number's position
            List.of("    process {\n        f32& r;\n        r =& 1;\n    }\n}\n", 10, 13, TypeMismatchException.class),
            // a template function whose type is named by no parameter cannot be called without it: the function's position
            List.of("    process {\n        out = in + zero();\n    }\n}\ntemplate <typename T>\nT zero() {\n    T x;\n"
                + "    return x;\n}\n", 13, 0, CompilerException.class),
            // a scalar constant given to a vector constant, which is no scalar of its element type: the declaration's position
            List.of("    process {\n        out = v[1];\n    }\n}\nconst f32 k = 2.0;\nconst f32<4> v = k;\n", 13, 0,
                TypeMismatchException.class));
        for (final List<Object> c : cases) {
            final DiagnosticException error = assertThrows(DiagnosticException.class,
                () -> compileProgram(component + c.get(0), true));
            assertEquals(c.get(3), error.getClass());
            final Diagnostic diagnostic = error.getDiagnostics().get(0);
            assertEquals(List.of("gain.nitro", c.get(1), c.get(2)),
                List.of(diagnostic.getSourceName(), diagnostic.getLine(), diagnostic.getColumn()), diagnostic.getMessage());
        }
    }

    @Test
    void anUnconnectedInputReadsAsSilence() throws Exception {
        assertTrue(compileProgram(HALF + GAIN, false).getLlvmSource()
            .contains("call float @half(float 0x0)"));
    }

    @Test
    void aFunctionWhoseEndCanBeReachedWithoutAValueIsRefused() {
        assertThrows(MissingReturnException.class,
            () -> compileProgram("f32 half(f32 x) {\n    if (x > 0.0) {\n        return x * 0.5;\n    }\n}\n" + GAIN, true));
    }
}
