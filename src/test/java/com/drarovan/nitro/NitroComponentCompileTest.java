package com.drarovan.nitro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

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
        return NitroCache2.compileProgram("gain", source, request.build(), List.of(), List.of(inputConnected), List.of(),
            List.of(true), "Gain");
    }

    private static boolean has(final String ir, final String regex) {
        return Pattern.compile(regex).matcher(ir).find();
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
        assertTrue(has(ir, "store %InternalEventPort_0\\* %\\d+, %InternalEventPort_0\\*\\* (%\\d+), align 8\\n"
            + "\\s*%\\d+ = load %InternalEventPort_0\\*, %InternalEventPort_0\\*\\* \\1"));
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
