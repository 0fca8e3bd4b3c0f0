/*
 * Builds the compiler's built-in declarations in the constructor, as three lists: functions bound
 * to LLVM intrinsics or runtime symbols by link name, floating-point constants, and event
 * structures. attachModule then stores the module scope and registers every entry in it.
 * createEntities prepares the constants and structures and adds an engine context constant.
 * writeModule resolves the functions and structures against the LLVM writer. createEntities reads
 * the module through getModule, so attachModule must run first. Many source names are overloaded,
 * with one declaration per argument type and each with its own link name.
 */
package com.drarovan.nitro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class RuntimeIntrinsics {
    /**
     * Raw list that receives only FunctionDeclaration objects, so attachModule and writeModule
     * cast each element back. Many entries share a source name and differ only in argument types.
     */
    private final List functions;
    /**
     * Receives only ConstantDeclaration objects, all added at the end of the constructor.
     */
    private final List constants;
    /**
     * Receives only StructureDeclaration objects; writeModule resolves them after the functions.
     */
    private final List structures;
    /**
     * Null until attachModule sets it; createEntities dereferences it through getModule.
     */
    private Scope2 module;

    /**
     * Only fills the three lists and keeps no reference to buildSettings. The checks option and
     * the spectrum size are read once, here.
     */
    public RuntimeIntrinsics(BuildSettings buildSettings) {
        this.constants = new ArrayList();
        this.functions = new ArrayList();
        this.structures = new ArrayList();
        this.addTrapAndAssertFunctions();
        this.addFloatClassFunctions();
        this.addDebugPrintFunctions();
        // Each call declares 128 functions under one name: f32 and f64 scalars, plus f32 and f64
        // vectors of widths 1 to 63. For sqrt that is llvm.sqrt.f32, llvm.sqrt.f64,
        // llvm.sqrt.v1f32, and so on up to llvm.sqrt.v63f64.
        this.addMathIntrinsic("sqrt", 1);
        this.addMathIntrinsic("sin", 1);
        this.addMathIntrinsic("cos", 1);
        this.addMathIntrinsic("pow", 2);
        this.addMathIntrinsic("exp", 1);
        this.addMathIntrinsic("exp2", 1);
        this.addMathIntrinsic("log", 1);
        this.addMathIntrinsic("log10", 1);
        this.addMathIntrinsic("log2", 1);
        // Here the source name and the intrinsic name differ: fmin on two v4f32 operands links to
        // llvm.minnum.v4f32.
        this.addFloatIntrinsics("fmin", "minnum", 2);
        this.addFloatIntrinsics("fmax", "maxnum", 2);
        this.addMathIntrinsic("fabs", 1);
        this.addMathIntrinsic("fma", 3);
        this.addMathIntrinsic("fmuladd", 3);
        this.addMathIntrinsic("copysign", 2);
        this.addMathIntrinsic("floor", 1);
        this.addMathIntrinsic("ceil", 1);
        this.addMathIntrinsic("trunc", 1);
        this.addMathIntrinsic("rint", 1);
        this.addMathIntrinsic("nearbyint", 1);
        this.addMathIntrinsic("round", 1);
        // Each integer call adds 256 declarations: four scalar widths, plus vectors of those four
        // element types at widths 1 to 63. The signed set covers i8 through i64 and the unsigned
        // set below covers u8 through u64.
        this.addSignedIntIntrinsics("smax", "smax", 2);
        this.addSignedIntIntrinsics("smin", "smin", 2);
        this.addUnsignedIntIntrinsics("umax", "umax", 2);
        this.addUnsignedIntIntrinsics("umin", "umin", 2);
        this.addFftFunctions();
        this.addWindowFillFunctions();
        this.addFirLookupFunction();
        this.addRandFunction();
        this.addNoteEventStruct(buildSettings);
        this.addNoteTriggerEventStruct(buildSettings);
        this.addWavetableEventStruct();
        this.addBufferEventStruct();
        this.addSpectrumEventStruct(buildSettings);
        // PI and π are two names for the same value; TAU is twice it.
        this.constants.add(new ConstantDeclaration(FloatLiteralType.getInstance(), "PI", new FloatValueExpression(3.141592653589793D)));
        this.constants.add(new ConstantDeclaration(FloatLiteralType.getInstance(), "π", new FloatValueExpression(3.141592653589793D)));
        this.constants.add(new ConstantDeclaration(FloatLiteralType.getInstance(), "TAU", new FloatValueExpression(6.283185307179586D)));
        // The literal is widened from float, so the double holds the float's exact value rather
        // than the decimal as written.
        this.constants.add(new ConstantDeclaration(FloatLiteralType.getInstance(), "SILENCE_THRESHOLD", new FloatValueExpression((double) 1.1920929E-7F)));
        // Math.nextAfter(0.0F, 1.0D) returns the smallest positive float, about 1.4E-45, and the
        // next line gives its negative. Both are widened to double.
        this.constants.add(new ConstantDeclaration(FloatLiteralType.getInstance(), "NEAR_POS_ZERO", new FloatValueExpression((double) Math.nextAfter(0.0F, 1.0D))));
        this.constants.add(new ConstantDeclaration(FloatLiteralType.getInstance(), "NEAR_NEG_ZERO", new FloatValueExpression((double) Math.nextAfter(0.0F, -1.0D))));
        this.constants.add(new ConstantDeclaration(FloatLiteralType.getInstance(), "F32_MAX", new FloatValueExpression((double) Float.MAX_VALUE)));
        // Float.MIN_VALUE and Double.MIN_VALUE are the smallest positive values, not the most
        // negative ones, so F32_MIN equals NEAR_POS_ZERO.
        this.constants.add(new ConstantDeclaration(FloatLiteralType.getInstance(), "F32_MIN", new FloatValueExpression((double) Float.MIN_VALUE)));
        this.constants.add(new ConstantDeclaration(FloatLiteralType.getInstance(), "F64_MAX", new FloatValueExpression(Double.MAX_VALUE)));
        this.constants.add(new ConstantDeclaration(FloatLiteralType.getInstance(), "F64_MIN", new FloatValueExpression(Double.MIN_VALUE)));
    }

    /**
     * Source names use underscores while link names keep the LLVM dots, so llvm_trap in source
     * calls llvm.trap.
     */
    private void addTrapAndAssertFunctions() {
        FunctionDeclaration trapFunction = new FunctionDeclaration("llvm_trap", new VoidType(), Collections.emptyList(), null, false);
        trapFunction.setLinkName("llvm.trap");
        this.functions.add(trapFunction);
        FunctionDeclaration debugTrapFunction = new FunctionDeclaration("llvm_debugtrap", new VoidType(), Collections.emptyList(), null, false);
        debugTrapFunction.setLinkName("llvm.debugtrap");
        this.functions.add(debugTrapFunction);
        
        // nitro_assertion_failed function
        List params = List.of(
            new FunctionArgumentDeclaration(new PointerType(new Int8Type()), "device_name"),
            new FunctionArgumentDeclaration(new PointerType(new Int8Type()), "source_location"),
            new FunctionArgumentDeclaration(new PointerType(new Int8Type()), "pretty_function_name"),
            new FunctionArgumentDeclaration(new PointerType(new Int8Type()), "expression"),
            new FunctionArgumentDeclaration(new PointerType(new Int8Type()), "message"),
            new FunctionArgumentDeclaration(new Int32Type(), "line"),
            new FunctionArgumentDeclaration(new Int32Type(), "column"),
            new FunctionArgumentDeclaration(new PointerType(new BooleanType()), "ignore_this_assertion")
        );
        // Takes eight arguments in the order listed: five byte pointers, then the two i32 values,
        // then a pointer to a bool. The link name is the same as the source name.
        FunctionDeclaration assertFailedFunction = new FunctionDeclaration("nitro_assertion_failed", new VoidType(), params, null, false);
        assertFailedFunction.setLinkName("nitro_assertion_failed");
        this.functions.add(assertFailedFunction);
    }

    /**
     * Registers one is.fpclass overload with the given input and result types. Unlike the other
     * declarations, it passes true as the last constructor argument and uses the dotted name as
     * its source name too.
     */
    private void addFpClassFunction(Type inputType, Type booleanType) {
        FunctionDeclaration fpClassFunction = new FunctionDeclaration("llvm.is.fpclass", booleanType, List.of(new FunctionArgumentDeclaration(inputType, "value"), new FunctionArgumentDeclaration(new Int32Type(), "fp_classes")), null, true);
        fpClassFunction.setLinkName("llvm.is.fpclass");
        this.functions.add(fpClassFunction);
    }

    /**
     * Adds the scalar form with a bool result, then vector forms whose bool vector result has the
     * same width as the input.
     */
    private void addFpClassFunctions(Type floatType) {
        addFpClassFunction(floatType, new BooleanType());

        // The loop runs i from 0 to 63. That gives each element type 64 vector forms plus the
        // scalar one: 65 in all, and 130 across f32 and f64.
        for (int i = 0; i < 64; i++) {
            addFpClassFunction(new VectorType(floatType, new IntegerValueExpression((long) i)), 
                new VectorType(new BooleanType(), new IntegerValueExpression((long) i)));
        }
    }

    private void addFloatClassFunctions() {
        addFpClassFunctions(new Float32Type());
        addFpClassFunctions(new Float64Type());
    }

    /**
     * The three fields start at 0, 0 and a null data pointer, unlike BufferEvent, whose fields
     * have no initial values.
     */
    private void addWavetableEventStruct() {
        List fields = new ArrayList();
        fields.add(new VariableDeclaration(null, new Int32Type(), "table_size", new IntegerValueExpression(0L)));
        fields.add(new VariableDeclaration(null, new Int32Type(), "cycle_size", new IntegerValueExpression(0L)));
        PointerType dataPointer = new PointerType(new Float32Type());
        fields.add(new VariableDeclaration(null, dataPointer, "data", new NullPointerExpression()));
        
        StructureDeclaration wavetableEvent = new StructureDeclaration("WavetableEvent", fields);
        wavetableEvent.setPacked(false);
        this.structures.add(wavetableEvent);
    }

    /**
     * dbg_print is declared three times, for a byte pointer, an i32 and an f32, and each is bound
     * to a different runtime symbol.
     */
    private void addDebugPrintFunctions() {
        // dbg_print(char*)
        List params1 = new ArrayList();
        params1.add(new FunctionArgumentDeclaration(new PointerType(new Int8Type()), "message"));
        FunctionDeclaration printString = new FunctionDeclaration("dbg_print", new VoidType(), params1, null, false);
        printString.setLinkName("nitro_dbg_print_string");
        this.functions.add(printString);
        
        // dbg_print(int)
        List params2 = new ArrayList();
        params2.add(new FunctionArgumentDeclaration(new Int32Type(), "number"));
        FunctionDeclaration printInt = new FunctionDeclaration("dbg_print", new VoidType(), params2, null, false);
        printInt.setLinkName("nitro_dbg_print_int");
        this.functions.add(printInt);
        
        // dbg_print(float)
        List params3 = new ArrayList();
        params3.add(new FunctionArgumentDeclaration(new Float32Type(), "number"));
        FunctionDeclaration printFloat = new FunctionDeclaration("dbg_print", new VoidType(), params3, null, false);
        printFloat.setLinkName("nitro_dbg_print_float");
        this.functions.add(printFloat);
        
        // dbg_print_endl()
        List params4 = new ArrayList();
        FunctionDeclaration printEndl = new FunctionDeclaration("dbg_print_endl", new VoidType(), params4, null, false);
        printEndl.setLinkName("nitro_dbg_print_endl");
        this.functions.add(printEndl);
        
        // nitro_dbg_check_bounds
        List params5 = new ArrayList();
        params5.add(new FunctionArgumentDeclaration(new Int32Type(), "upper_bound"));
        // index is the only i64 argument, and the link name carries the _i64 suffix.
        params5.add(new FunctionArgumentDeclaration(new Int64Type(), "index"));
        params5.add(new FunctionArgumentDeclaration(new Int32Type(), "line"));
        params5.add(new FunctionArgumentDeclaration(new Int32Type(), "column"));
        params5.add(new FunctionArgumentDeclaration(new PointerType(new Int8Type()), "device_name"));
        params5.add(new FunctionArgumentDeclaration(new PointerType(new Int8Type()), "source_location"));
        params5.add(new FunctionArgumentDeclaration(new PointerType(new Int8Type()), "pretty_function_name"));
        FunctionDeclaration boundsCheck = new FunctionDeclaration("nitro_dbg_check_bounds", new VoidType(), params5, null, false);
        boundsCheck.setLinkName("nitro_dbg_check_bounds_i64");
        this.functions.add(boundsCheck);
    }

    /**
     * Declares fft_forward and fft_backward once per size, 14 functions in all. The size selects
     * the runtime symbol, so a call on 1024-element arrays links to nitro_fft_forward_1024. Both
     * arrays are f32 of the same size and are passed by reference.
     */
    private void addFftFunctions() {
        int[] fftSizes = {128, 256, 512, 1024, 2048, 4096, 8192};
        
        for (int size : fftSizes) {
            // fft_forward
            List params1 = new ArrayList();
            ArrayType inputArray = new ArrayType(new Float32Type(), new IntegerValueExpression((long) size));
            params1.add(new FunctionArgumentDeclaration(new ReferenceType(inputArray), "values_in"));
            ArrayType outputArray = new ArrayType(new Float32Type(), new IntegerValueExpression((long) size));
            params1.add(new FunctionArgumentDeclaration(new ReferenceType(outputArray), "complex_out"));
            FunctionDeclaration fftForward = new FunctionDeclaration("fft_forward", new VoidType(), params1, null, false);
            fftForward.setLinkName("nitro_fft_forward_" + size);
            this.functions.add(fftForward);
            
            // fft_backward
            List params2 = new ArrayList();
            ArrayType complexIn = new ArrayType(new Float32Type(), new IntegerValueExpression((long) size));
            params2.add(new FunctionArgumentDeclaration(new ReferenceType(complexIn), "complex_in"));
            ArrayType valuesOut = new ArrayType(new Float32Type(), new IntegerValueExpression((long) size));
            params2.add(new FunctionArgumentDeclaration(new ReferenceType(valuesOut), "values_out"));
            FunctionDeclaration fftBackward = new FunctionDeclaration("fft_backward", new VoidType(), params2, null, false);
            fftBackward.setLinkName("nitro_fft_backward_" + size);
            this.functions.add(fftBackward);
        }
    }

    /**
     * A single declaration that returns f32 from an i32 position, a float pointer and an i32
     * offset.
     */
    private void addFirLookupFunction() {
        List params = new ArrayList();
        params.add(new FunctionArgumentDeclaration(new Int32Type(), "sub_sample_position"));
        params.add(new FunctionArgumentDeclaration(new PointerType(new Float32Type()), "p_buffer"));
        params.add(new FunctionArgumentDeclaration(new Int32Type(), "offset"));
        
        FunctionDeclaration firLookup = new FunctionDeclaration("fir_lookup_mono", new Float32Type(), params, null, false);
        firLookup.setLinkName("nitro_fir_lookup_mono");
        this.functions.add(firLookup);
    }

    /**
     * Seven overloads of window_fill_buffer, one per array size; a 2048-element buffer links to
     * nitro_window_fill_buffer_2048. The window type is a plain i32 and is_sqrt is a bool.
     */
    private void addWindowFillFunctions() {
        int[] sizes = {128, 256, 512, 1024, 2048, 4096, 8192};
        
        for (int size : sizes) {
            List params = new ArrayList();
            ArrayType windowBuffer = new ArrayType(new Float32Type(), new IntegerValueExpression((long) size));
            params.add(new FunctionArgumentDeclaration(new ReferenceType(windowBuffer), "window_buffer"));
            params.add(new FunctionArgumentDeclaration(new Int32Type(), "window_type"));
            params.add(new FunctionArgumentDeclaration(new BooleanType(), "is_sqrt"));
            
            FunctionDeclaration windowFill = new FunctionDeclaration("window_fill_buffer", new VoidType(), params, null, false);
            windowFill.setLinkName("nitro_window_fill_buffer_" + size);
            this.functions.add(windowFill);
        }
    }

    /**
     * The struct is built as source text and parsed. checkInvariants exists only when checks are
     * enabled, and the closing brace is appended after the conditional part in both cases.
     */
    private void addNoteTriggerEventStruct(BuildSettings buildSettings) {
        // With checks enabled, key and velocity must lie in 0..127 and channel in 0..15.
        String structDef = "struct NoteTriggerEvent{i8 gate = 0;i8 key = 0;i8 velocity = 0;i8 channel = 0;" +
            (buildSettings.getOptions().isChecksEnabled() ? 
                "bool checkInvariants() {assert key >= 0;assert key <= 127;assert channel >= 0;assert channel <= 15;assert velocity >= 0;assert velocity <= 127;return true;}" 
                : "") + "}";
        
        StructureDeclaration noteTriggerEvent = StructureDeclaration.parse(structDef);
        noteTriggerEvent.setPacked(false);
        this.structures.add(noteTriggerEvent);
    }

    /**
     * The type constants are not in numeric order, and 9 is INVALID. Because type starts as
     * INVALID, with checks on checkInvariants fails for a NoteEvent whose type was never set.
     */
    private void addNoteEventStruct(BuildSettings buildSettings) {
        // sysex holds 16 bytes and the checks keep sysexLength within 0..16. In the MIDI check,
        // midi 0x93 gives 0x93 & 0xF0 = 0x90, not 0xF0, so channel must equal 0x93 & 0x0F = 3; a
        // value such as 0xF8 skips the channel test. Parameter events bound v by type: transpose
        // -128..128, gain 0..2, pan and timbre -1..1, pressure 0..1.
        String structDef = "struct NoteEvent{const i32 NOTE_ON = 0;const i32 NOTE_OFF = 1;const i32 NOTE_CHOKE = 8;const i32 MIDI = 7;const i32 SHORT_SYSEX = 11;const i32 PARAMETER_TRANSPOSE = 2;const i32 PARAMETER_GAIN = 3;const i32 PARAMETER_PAN = 4;const i32 PARAMETER_TIMBRE = 5;const i32 PARAMETER_PRESSURE = 6;const i32 INVALID = 9;i32 type = INVALID;const i32 ONSET_DRUM_CLASSIFICATION = 16;i32 channel = 0;i32 key = 0;f32 v = 0;i32 ramptime = 0;i32 midi = 0;i32 sysexLength = 0;u8[16] sysex;" +
            (buildSettings.getOptions().isChecksEnabled() ? 
                "bool checkInvariants() {" +
                "assert key >= 0;" +
                "assert key <= 127;" +
                "assert channel >= 0;" +
                "assert channel <= 15;" +
                "assert type != INVALID;" +
                "assert sysexLength >= 0;" +
                "assert sysexLength <= 16;" +
                "assert ramptime >= 0;" +
                "assert type == MIDI && ((midi & 0xF0) != 0xF0) ? (midi & 0x0F) == channel : true;" +
                "assert type == PARAMETER_TRANSPOSE ? (-128 <= v && v <= 128) : true;" +
                "assert type == PARAMETER_GAIN ? (0 <= v && v <= 2) : true;" +
                "assert type == PARAMETER_PAN ? (-1 <= v && v <= 1) : true;" +
                "assert type == PARAMETER_TIMBRE ? (-1 <= v && v <= 1) : true;" +
                "assert type == PARAMETER_PRESSURE ? (0 <= v && v <= 1) : true;" +
                "return true;" +
                "}" 
                : "") + "}";
        
        StructureDeclaration noteEvent = StructureDeclaration.parse(structDef);
        noteEvent.setPacked(false);
        this.structures.add(noteEvent);
    }

    /**
     * length and data have no initial values, unlike the fields of WavetableEvent.
     */
    private void addBufferEventStruct() {
        List fields = new ArrayList();
        fields.add(new VariableDeclaration(null, new Int32Type(), "length", null));
        fields.add(new VariableDeclaration(null, new PointerType(new Float32Type()), "data", null));
        
        StructureDeclaration bufferEvent = new StructureDeclaration("BufferEvent", fields);
        bufferEvent.setPacked(false);
        this.structures.add(bufferEvent);
    }

    private void addSpectrumEventStruct(BuildSettings buildSettings) {
        List fields = new ArrayList();
        // The array length comes from the build settings, so two settings with different spectrum
        // sizes give SpectrumEvent different sizes.
        ArrayType dataArray = new ArrayType(new Float32Type(), new IntegerValueExpression((long) buildSettings.getSpectrumSize()));
        fields.add(new VariableDeclaration(null, dataArray, "data", null));
        
        StructureDeclaration spectrumEvent = new StructureDeclaration("SpectrumEvent", fields);
        spectrumEvent.setPacked(false);
        this.structures.add(spectrumEvent);
    }

    /**
     * Shorthand for the case where the source name and the LLVM intrinsic name are the same.
     */
    private void addMathIntrinsic(String functionName, int argCount) {
        addFloatIntrinsics(functionName, functionName, argCount);
    }

    private void addFloatIntrinsics(String functionName, String intrinsicName, int argCount) {
        addIntrinsic(functionName, intrinsicName, new Float32Type(), argCount, "f32");
        addIntrinsic(functionName, intrinsicName, new Float64Type(), argCount, "f64");
        
        // Vector widths run from 1 to 63, each in both f32 and f64.
        for (int i = 1; i < 64; i++) {
            addVectorFloatIntrinsics(functionName, intrinsicName, argCount, i);
        }
    }

    /**
     * The suffix puts the width before the element type; for example, width 8 of f64 gives v8f64.
     */
    private void addVectorFloatIntrinsics(String functionName, String intrinsicName, int argCount, int vectorSize) {
        addIntrinsic(functionName, intrinsicName, new VectorType(new Float32Type(), new IntegerValueExpression((long) vectorSize)), argCount, "v" + vectorSize + "f32");
        addIntrinsic(functionName, intrinsicName, new VectorType(new Float64Type(), new IntegerValueExpression((long) vectorSize)), argCount, "v" + vectorSize + "f64");
    }

    private void addSignedIntIntrinsics(String functionName, String intrinsicName, int argCount) {
        addIntrinsic(functionName, intrinsicName, new Int8Type(), argCount, "i8");
        addIntrinsic(functionName, intrinsicName, new Int16Type(), argCount, "i16");
        addIntrinsic(functionName, intrinsicName, new Int32Type(), argCount, "i32");
        addIntrinsic(functionName, intrinsicName, new Int64Type(), argCount, "i64");
        
        for (int i = 1; i < 64; i++) {
            addSignedVectorIntrinsics(functionName, intrinsicName, argCount, i);
        }
    }

    private void addUnsignedIntIntrinsics(String functionName, String intrinsicName, int argCount) {
        addIntrinsic(functionName, intrinsicName, new UInt8Type(), argCount, "u8");
        addIntrinsic(functionName, intrinsicName, new UInt16Type(), argCount, "u16");
        addIntrinsic(functionName, intrinsicName, new UInt32Type(), argCount, "u32");
        addIntrinsic(functionName, intrinsicName, new UInt64Type(), argCount, "u64");
        
        for (int i = 1; i < 64; i++) {
            addUnsignedVectorIntrinsics(functionName, intrinsicName, argCount, i);
        }
    }

    private void addSignedVectorIntrinsics(String functionName, String intrinsicName, int argCount, int vectorSize) {
        addIntrinsic(functionName, intrinsicName, new VectorType(new Int8Type(), new IntegerValueExpression((long) vectorSize)), argCount, "v" + vectorSize + "i8");
        addIntrinsic(functionName, intrinsicName, new VectorType(new Int16Type(), new IntegerValueExpression((long) vectorSize)), argCount, "v" + vectorSize + "i16");
        addIntrinsic(functionName, intrinsicName, new VectorType(new Int32Type(), new IntegerValueExpression((long) vectorSize)), argCount, "v" + vectorSize + "i32");
        addIntrinsic(functionName, intrinsicName, new VectorType(new Int64Type(), new IntegerValueExpression((long) vectorSize)), argCount, "v" + vectorSize + "i64");
    }

    private void addUnsignedVectorIntrinsics(String functionName, String intrinsicName, int argCount, int vectorSize) {
        addIntrinsic(functionName, intrinsicName, new VectorType(new UInt8Type(), new IntegerValueExpression((long) vectorSize)), argCount, "v" + vectorSize + "u8");
        addIntrinsic(functionName, intrinsicName, new VectorType(new UInt16Type(), new IntegerValueExpression((long) vectorSize)), argCount, "v" + vectorSize + "u16");
        addIntrinsic(functionName, intrinsicName, new VectorType(new UInt32Type(), new IntegerValueExpression((long) vectorSize)), argCount, "v" + vectorSize + "u32");
        addIntrinsic(functionName, intrinsicName, new VectorType(new UInt64Type(), new IntegerValueExpression((long) vectorSize)), argCount, "v" + vectorSize + "u64");
    }

    /**
     * Every parameter and the result share one type, and the parameters are named arg0, arg1 and
     * so on. For fma with f32 that means three f32 arguments, an f32 result and the link name
     * llvm.fma.f32.
     */
    private void addIntrinsic(String functionName, String intrinsicName, Type type, int argCount, String typeSuffix) {
        List params = new ArrayList();
        for (int i = 0; i < argCount; i++) {
            params.add(new FunctionArgumentDeclaration(type, "arg" + i));
        }
        
        FunctionDeclaration intrinsic = new FunctionDeclaration(functionName, type, params, null, false);
        intrinsic.setLinkName("llvm." + intrinsicName + "." + typeSuffix);
        this.functions.add(intrinsic);
    }

    /**
     * Takes no arguments, returns an i32, and links to the plain rand symbol.
     */
    private void addRandFunction() {
        List params = new ArrayList();
        FunctionDeclaration randFunction = new FunctionDeclaration("rand", new Int32Type(), params, null, false);
        randFunction.setLinkName("rand");
        this.functions.add(randFunction);
    }

    /**
     * Constants and structures are prepared before the engine context is built; functions are not
     * prepared here.
     */
    public void createEntities() throws CompilerErrorException, CompilerException {
        for (int i = 0; i < this.constants.size(); i++) {
            ConstantDeclaration constant = (ConstantDeclaration) this.constants.get(i);
            constant.prepare();
            constant.resolveTypes();
        }
        
        for (int i = 0; i < this.structures.size(); i++) {
            StructureDeclaration structure = (StructureDeclaration) this.structures.get(i);
            structure.prepare();
            structure.resolveSelf();
        }
        
        // Create engine context constant
        StructureDeclaration engineContextStruct = EngineContextFactory.createEngineContext(this.getModule().getBuildSettings());
        engineContextStruct.accept(this.getModule());
        engineContextStruct.prepare();
        
        // EC is a constant of the engine context struct type, and its value is a
        // TypeValueExpression of that same type. Right after it is created it is accepted,
        // prepared and type-resolved.
        ConstantDeclaration engineContextConstant = new ConstantDeclaration(
            engineContextStruct.getStructType(), 
            "EC", 
            new TypeValueExpression(engineContextStruct.getStructType())
        );
        engineContextConstant.accept(this.getModule());
        engineContextConstant.prepare();
        engineContextConstant.resolveTypes();
    }

    /**
     * Declares the llvm.dbg.addr external first, then resolves each function and then each
     * structure; constants and EC are not written here.
     */
    public void writeModule(LlvmModuleWriter context) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        context.declareExternal("void @llvm.dbg.addr(metadata, metadata, metadata)");
        
        for (int i = 0; i < this.functions.size(); i++) {
            FunctionDeclaration function = (FunctionDeclaration) this.functions.get(i);
            function.resolveOnce(context);
        }
        
        for (int i = 0; i < this.structures.size(); i++) {
            StructureDeclaration structure = (StructureDeclaration) this.structures.get(i);
            structure.resolveOnce(context);
        }
    }

    /**
     * The scope is stored before registering because each accept call reads it through getModule.
     * Registration order is functions, then constants, then structures; either exception from
     * accept ends the loop at that entry.
     */
    public void attachModule(Scope2 module) throws MultipleDeclarationException, DuplicateTypeException {
        this.module = module;
        
        for (int i = 0; i < this.functions.size(); i++) {
            FunctionDeclaration function = (FunctionDeclaration) this.functions.get(i);
            function.accept(this.getModule());
        }
        
        for (int i = 0; i < this.constants.size(); i++) {
            ConstantDeclaration constant = (ConstantDeclaration) this.constants.get(i);
            constant.accept(this.getModule());
        }
        
        for (int i = 0; i < this.structures.size(); i++) {
            StructureDeclaration structure = (StructureDeclaration) this.structures.get(i);
            structure.accept(this.getModule());
        }
    }

    public Scope2 getModule() {
        return this.module;
    }
}
