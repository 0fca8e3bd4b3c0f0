/*
 * Holds the results and settings of one compiled program as a serializable cache value. It keeps
 * entry-point function names, LLVM source, settings copied from BuildSettings, input and output
 * flag arrays, port lists and properties. create sets the object type to
 * CompilerCacheEntryDescriptor.INSTANCE, fills both flag arrays with empty arrays and finishes
 * init, and readResolve sets the same object type again after Java deserialization. Most members
 * are plain getters or setters over one field with no validation, and the string fields start as
 * empty strings rather than null.
 */
package com.drarovan.nitro;

import java.util.ArrayList;
import java.util.List;

import unnamed.BooleanArraySetting;
import unnamed.CachedValue;
import unnamed.DebugAssert;

public class ValueList extends ValueBase implements BooleanArraySetting, CachedValue, java.io.Serializable {
    public static ValueList create() {
        final ValueList vl = new ValueList();
        vl.setObjectType(CompilerCacheEntryDescriptor.INSTANCE);
        vl.initFlags();
        vl.finishInit();
        // The state check runs only with assertions enabled.
        assert DebugAssert.check(StateValidator.isValid(vl.getState()));
        return vl;
    }

    protected ValueList() {
        super();
    }

    /**
     * A program read back from the compilation cache is of the compiled program's type, as one
     * made by {@link #create()}; its ports and properties are read back with it.
     */
    private Object readResolve() {
        // Sets the object type to the one create uses, then returns this same deserialized object
        // rather than a replacement.
        setObjectType(CompilerCacheEntryDescriptor.INSTANCE);
        return this;
    }

    public String getDisplayName() {
        // An explicit display name wins unless it is null or empty. For customName "" and
        // defaultName "osc", this returns "osc".
        if (customName == null || customName.isEmpty()) {
            return defaultName;
        }
        return customName;
    }

    public void setFlags(final List<Boolean> flags) {
        // Goes through toBooleanArray, so the stored array is new and not a view of the list.
        setFlags(toBooleanArray(flags));
    }

    public void setValues(final List<Boolean> values) {
        setValues(toBooleanArray(values));
    }

    /**
     * The flags are the program's input flags (one per input, whether it is connected).
     */
    @Override
    public void setFlags(final boolean[] flags) {
        // Stores the caller's array itself, not a copy, so later writes to it show through
        // getInputFlags. Null is accepted.
        this.flags = flags;
    }

    /**
     * The values are the program's output flags.
     */
    @Override
    public void setValues(final boolean[] values) {
        // As with flags, the array is kept by reference and null is accepted.
        this.values = values;
    }

    @Override
    public void setFlags(final boolean[] flags, final boolean[] values) {
        // Sets flags before values. The two arrays are not checked for equal length.
        setFlags(flags);
        setValues(values);
    }

    @Override
    public boolean[] getInputFlags() {
        // Returns the stored array itself, so a caller that changes it changes this object's
        // flags.
        return flags;
    }

    @Override
    public boolean[] getOutputFlags() {
        return values;
    }

    private void initFlags() {
        // Both arrays start empty, so the flag getters return non-null arrays unless a caller
        // later sets null.
        setFlags(new boolean[0], new boolean[0]);
    }

    /**
     * Copies element by element, so an empty list gives a zero-length array. Unboxing a null
     * element throws NullPointerException.
     */
    private static boolean[] toBooleanArray(final List<Boolean> labels) {
        final boolean[] array = new boolean[labels.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = labels.get(i);
        }
        return array;
    }

    @Override
    public String toString() {
        // Shows the display name, which is the custom name when that is set and the name
        // otherwise.
        return getDisplayName();
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public void setSourceKey(final String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public String getLlvmSource() {
        return llvmSource;
    }

    public void setLlvmSource(final String llvmSource) {
        this.llvmSource = llvmSource;
    }

    public String getMonoSizeofName() {
        return monoSizeofName;
    }

    public void setMonoSizeofName(final String monoSizeofName) {
        this.monoSizeofName = monoSizeofName;
    }

    public String getMonoCtorName() {
        return monoCtorName;
    }

    public void setMonoCtorName(final String monoCtorName) {
        this.monoCtorName = monoCtorName;
    }

    public String getCtorName() {
        return ctorName;
    }

    public void setCtorName(final String ctorName) {
        this.ctorName = ctorName;
    }

    public String getDtorName() {
        return dtorName;
    }

    public void setDtorName(final String dtorName) {
        this.dtorName = dtorName;
    }

    public String getStartName() {
        return startName;
    }

    public void setStartName(final String startName) {
        this.startName = startName;
    }

    public String getStopName() {
        return stopName;
    }

    public void setStopName(final String stopName) {
        this.stopName = stopName;
    }

    public String getSizeofName() {
        return sizeofName;
    }

    public void setSizeofName(final String sizeofName) {
        this.sizeofName = sizeofName;
    }

    public String getInitOutportsName() {
        return initOutportsName;
    }

    public void setInitOutportsName(final String initOutportsName) {
        this.initOutportsName = initOutportsName;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(final String processName) {
        this.processName = processName;
    }

    public int getBlockSize() {
        return blockSize;
    }

    public void setBlockSize(final int blockSize) {
        this.blockSize = blockSize;
    }

    public int getVoiceCount() {
        return voiceCount;
    }

    public void setVoiceCount(final int voiceCount) {
        this.voiceCount = voiceCount;
    }

    public int getAlignment() {
        return alignment;
    }

    public void setAlignment(final int alignment) {
        this.alignment = alignment;
    }

    public int getVectorSize() {
        return vectorSize;
    }

    public void setVectorSize(final int vectorSize) {
        this.vectorSize = vectorSize;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public int getOptimizationLevel() {
        return optimizationLevel;
    }

    public void setOptimizationLevel(final int optimizationLevel) {
        this.optimizationLevel = optimizationLevel;
    }

    public boolean isParallel() {
        return parallel;
    }

    public void setParallel(final boolean parallel) {
        this.parallel = parallel;
    }

    public boolean isCommentsEnabled() {
        return commentsEnabled;
    }

    public void setCommentsEnabled(final boolean commentsEnabled) {
        this.commentsEnabled = commentsEnabled;
    }

    public boolean isAssertionsEnabled() {
        return assertionsEnabled;
    }

    public void setAssertionsEnabled(final boolean assertionsEnabled) {
        this.assertionsEnabled = assertionsEnabled;
    }

    public boolean isBoundsCheckEnabled() {
        return boundsCheckEnabled;
    }

    public void setBoundsCheckEnabled(final boolean boundsCheckEnabled) {
        this.boundsCheckEnabled = boundsCheckEnabled;
    }

    public boolean isProfilingEnabled() {
        return profilingEnabled;
    }

    public void setProfilingEnabled(final boolean profilingEnabled) {
        this.profilingEnabled = profilingEnabled;
    }

    public boolean isStrictlyMono() {
        return strictlyMono;
    }

    public void setStrictlyMono(final boolean strictlyMono) {
        this.strictlyMono = strictlyMono;
    }

    /**
     * The program's name; the display name falls back to it.
     */
    public String getName() {
        return defaultName;
    }

    public void setName(final String name) {
        // Changes only the fallback. A non-empty name set through setDisplayName still wins in
        // getDisplayName.
        defaultName = name;
    }

    public void setDisplayName(final String displayName) {
        // Setting a null or empty display name makes getDisplayName fall back to the name.
        customName = displayName;
    }

    public List<?> getUnconnectedInports() {
        // Returns the internal list itself, so edits made through it change this object.
        return unconnectedInports;
    }

    public void setUnconnectedInports(final List<?> unconnectedInports) {
        // Copies the list, so later changes to the caller's list are not seen. A null argument
        // throws NullPointerException.
        this.unconnectedInports = new ArrayList<Object>(unconnectedInports);
    }

    public List<Boolean> getUnconnectedOutports() {
        return unconnectedOutports;
    }

    public void setUnconnectedOutports(final List<Boolean> unconnectedOutports) {
        this.unconnectedOutports = new ArrayList<Boolean>(unconnectedOutports);
    }

    public void addAudioInput(final ProgramCompanion port) {
        // Appends without checking for duplicates, so the same port added twice counts twice.
        audioInputs.add(port);
    }

    public void addAudioOutput(final ProgramCompanion port) {
        audioOutputs.add(port);
    }

    public void addEventInput(final ProgramCompanion port) {
        eventInputs.add(port);
    }

    public void addEventOutput(final ProgramCompanion port) {
        eventOutputs.add(port);
    }

    @Override
    public List<ProgramCompanion> getAudioInputs() {
        return audioInputs;
    }

    @Override
    public List<ProgramCompanion> getAudioOutputs() {
        return audioOutputs;
    }

    @Override
    public int getAudioInputCount() {
        // Each count is its list's size, so it tracks the matching add calls.
        return audioInputs.size();
    }

    @Override
    public int getAudioOutputCount() {
        return audioOutputs.size();
    }

    /**
     * The program's parameters are its event and value ports: the inputs.
     */
    public List<ProgramCompanion> getInputParameters() {
        return eventInputs;
    }

    /**
     * The program's parameters are its event and value ports: the outputs.
     */
    public List<ProgramCompanion> getOutputParameters() {
        return eventOutputs;
    }

    public int getInputParameterCount() {
        // Uses the same lists as getEventInputs and getEventOutputs, so parameter counts and
        // event-port counts always agree.
        return eventInputs.size();
    }

    public int getOutputParameterCount() {
        return eventOutputs.size();
    }

    /**
     * Keeps the settings the program was compiled with, so that a device can tell whether a
     * cached program still fits its own settings.
     */
    public void setBuildSettings(final BuildSettings settings) {
        // Copies each setting when called, so later changes to the settings object are not seen
        // here.
        sampleRate = settings.getSampleRate();
        oversampling = settings.getOversampling();
        systemSpec = settings.getSystemSpec();
        cacheMode = settings.getCacheMode();
        internalDoubles = settings.usesInternalDoubles();
        schedulingOptions = settings.getSchedulingOptions();
        fastMath = settings.getCompilerOptions().isFastMath();
        debugInfo = settings.getCompilerOptions().hasDebugInfo();
        // Overwrites assertionsEnabled, the field that setAssertionsEnabled writes and that both
        // isAssertionsEnabled and hasAssertions read, so whichever setter runs last decides both
        // getters.
        assertionsEnabled = settings.getCompilerOptions().hasAssertions();
        // perDevice comes from the compiler options' isPerDevice and is what monoPointerType
        // returns.
        perDevice = settings.getCompilerOptions().isPerDevice();
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getOversampling() {
        return oversampling;
    }

    public int getSystemSpec() {
        return systemSpec;
    }

    public int getCacheMode() {
        return cacheMode;
    }

    public boolean usesInternalDoubles() {
        return internalDoubles;
    }

    public int getSchedulingOptions() {
        return schedulingOptions;
    }

    public boolean isFastMath() {
        return fastMath;
    }

    public boolean hasDebugInfo() {
        return debugInfo;
    }

    public boolean hasAssertions() {
        // Reads the same field as isAssertionsEnabled.
        return assertionsEnabled;
    }

    /**
     * Whether the program was built for one device (the compiler option it was built with).
     */
    public boolean monoPointerType() {
        return perDevice;
    }

    public Object getDiagnostics() {
        return diagnostics;
    }

    public void setDiagnostics(final Object diagnostics) {
        this.diagnostics = diagnostics;
    }

    public Object getProgramInfo() {
        return programInfo;
    }

    public void setProgramInfo(final Object programInfo) {
        this.programInfo = programInfo;
    }

    public boolean hasErrors() {
        return hasErrors;
    }

    public void setHasErrors(final boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(final boolean busy) {
        this.busy = busy;
    }

    /**
     * A new list of the program's constants (its properties), for the device to match against
     * its own.
     */
    public List createStopFunction() {
        // The elements are shared with the internal list; only the list itself is new, so adding
        // to or removing from it leaves this object alone.
        return new ArrayList<Object>(properties);
    }

    public List<ProgramCompanion> getEventInputs() {
        // These are the lists that getInputParameters and getOutputParameters return.
        return eventInputs;
    }

    public List<ProgramCompanion> getEventOutputs() {
        return eventOutputs;
    }

    /**
     * Adds one of the program's properties (its constants: boolean, integer, float or named).
     */
    public void addProperty(final Object property) {
        // Accepts any object, null included, and keeps insertion order.
        properties.add(property);
    }

    public List<Object> getProperties() {
        // Returns the live list, unlike the copy from createStopFunction.
        return properties;
    }

    /**
     * String fields default to empty strings, so their getters return "" rather than null until
     * set.
     */
    private String sourceKey = "";
    private String llvmSource = "";
    private String monoSizeofName = "";
    private String monoCtorName = "";
    private String ctorName = "";
    private String dtorName = "";
    private String startName = "";
    private String stopName = "";
    private String sizeofName = "";
    private String initOutportsName = "";
    private String processName = "";
    /**
     * Numeric and boolean settings stay zero and false until set directly or copied by
     * setBuildSettings.
     */
    private int blockSize;
    private int voiceCount;
    private int alignment;
    private int vectorSize;
    private String icon = "";
    private String description = "";
    private int optimizationLevel;
    private boolean parallel;
    private boolean commentsEnabled;
    private boolean assertionsEnabled;
    private boolean boundsCheckEnabled;
    private boolean profilingEnabled;
    private boolean strictlyMono;
    private int sampleRate;
    private int oversampling;
    private int systemSpec;
    private int cacheMode;
    private boolean internalDoubles;
    private int schedulingOptions;
    private boolean fastMath;
    private boolean debugInfo;
    private boolean perDevice;
    private Object diagnostics;
    private Object programInfo;
    private boolean hasErrors;
    private boolean busy;
    /**
     * Non-null empty arrays even before initFlags runs.
     */
    private boolean[] flags = new boolean[0];
    private boolean[] values = new boolean[0];
    /**
     * Both names start empty, so getDisplayName returns "" until one of them is set.
     */
    private String customName = "";
    private String defaultName = "";
    /**
     * These two are replaced by copies in their setters, so they are not final, unlike the lists
     * below.
     */
    private List<Object> unconnectedInports = new ArrayList<Object>();
    private List<Boolean> unconnectedOutports = new ArrayList<Boolean>();
    /**
     * The port and property lists are final, and no method here removes from them; they only grow
     * through the add methods.
     */
    private final List<ProgramCompanion> audioInputs = new ArrayList<ProgramCompanion>();
    private final List<ProgramCompanion> audioOutputs = new ArrayList<ProgramCompanion>();
    private final List<ProgramCompanion> eventInputs = new ArrayList<ProgramCompanion>();
    private final List<ProgramCompanion> eventOutputs = new ArrayList<ProgramCompanion>();
    private final List<Object> properties = new ArrayList<Object>();
}
