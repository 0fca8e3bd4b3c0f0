/*
 * Holds one Nitro program, either as inline source text or as a path into the image library,
 * compiles it through a shared compilation cache, and turns the compiled program's parameters and
 * audio channels into the device's input and output ports. The factories run a fixed setup order:
 * defaults, reset (which runs the one-time initialization), source or path, settings state, then
 * completeSetup. Model and project callbacks either compile at once or go through
 * scheduleRecompile, which merges bursts of requests into one deferred compile. Every compile
 * reaches applyCompileResult, which compares the new build request with the cached `compiled`
 * program and its `compiledOptions`, and skips the build when nothing relevant differs.
 */
package unnamed;

import com.drarovan.base.io.FileText;
import com.drarovan.base.io.FileTextOptions;
import com.drarovan.base.io.WriteException;
import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.flt.document.core.master.device.ComponentSettingsState;
import com.drarovan.flt.document.core.master.device.ComponentSlot;
import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.flt.library.metadata.master.DeviceMetadata;
import com.drarovan.nitro.AbstractConstantNode;
import com.drarovan.nitro.BooleanConstantDeclaration;
import com.drarovan.nitro.BuildSettings;
import com.drarovan.nitro.BuildSettingsRequest;
import com.drarovan.nitro.CompileParameters;
import com.drarovan.nitro.CompileParametersBuilder;
import com.drarovan.nitro.CompilerOptions;
import com.drarovan.nitro.CompilerOptionsBuilder;
import com.drarovan.nitro.ComponentDeclaration;
import com.drarovan.nitro.ConstantDeclaration;
import com.drarovan.nitro.DiagnosticException;
import com.drarovan.nitro.IntegerConstant;
import com.drarovan.nitro.NamedConstant;
import com.drarovan.nitro.NamedFloatConstant;
import com.drarovan.nitro.NitroCache2;
import com.drarovan.nitro.NitroFile;
import com.drarovan.nitro.NitroFileSource;
import com.drarovan.nitro.NitroLibrary;
import com.drarovan.nitro.ProgramCompanion;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.DocumentInput;
import com.drarovan.ramona.serial.DocumentOutput;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

/**
 * Compiles its source whenever the project, its parameters, slots or constants change, and keeps
 * the ports in step with the result.
 */
public class NitroAtomDevice extends NitroDeviceState
		implements ProjectObserver, Subscribable, ConnectionStateListener {

	/**
	 * Global switch for onMarshal: only when it is true, and the device is neither file-based nor
	 * in binary mode, is the encoded source text written out.
	 */
	public static boolean debugEnabled = false;
	/**
	 * True while a deferred compile from scheduleRecompile is queued, so later requests join that
	 * task instead of queuing another one.
	 */
	private boolean updateScheduled;
	/**
	 * Force flag gathered by OR from every scheduleRecompile call made since the queued task was
	 * created; the task reads it and clears it.
	 */
	private boolean pendingRecompile;
	/**
	 * Set when a constant's definition changes; it defeats the skip check in applyCompileResult,
	 * causes the ports to be rebuilt, and is cleared only by a successful compile while observers
	 * exist.
	 */
	private boolean forceRecompile = false;
	/**
	 * True only after a compile that succeeded while at least one observer was present; the skip
	 * check needs it, so a compile made with no observers is redone on the next request.
	 */
	private boolean hasCompiledResult = false;
	static long lastId = 0L;

	public static NitroAtomDevice createDummy() {
		return createNamed("dummy_component.nitro");
	}

	/**
	 * A file under the workspace root becomes a file-based device named by its relative path, for
	 * example root /w and file /w/fx/a.nitro give "fx/a.nitro". Any other file, or a workspace
	 * with no root folder, has its text read as UTF-8 and embedded as inline source.
	 */
	public static NitroAtomDevice loadFile(File file) throws IOException {
		final VirtualFileSystem library = NitroLibrary.getImageLibrary();
		final ContentFormat targetFileName = ContentFormat.of(file);
		final File projectFolder = library.getWorkspace().getRootFolder();
		if (projectFolder != null) {
			final ContentFormat projectFileName = ContentFormat.of(projectFolder);
			if (targetFileName.isWithin(projectFileName)) {
				final var relativePath = projectFileName.getPath().relativize(targetFileName.getPath());
				return createNamed(relativePath.toString());
			}
		}
		return fromSource(FileText.read(file, StandardCharsets.UTF_8, FileTextOptions.DEFAULT));
	}

	/**
	 * Builds an inline-source device; the settings state is created after the source is set and
	 * before completeSetup.
	 */
	public static NitroAtomDevice fromSource(String source) {
		var device = new NitroAtomDevice();
		device.initDefaults();
		device.reset();
		device.setSourceCode(source);
		device.setSettingsState((SettingsState) ComponentSettingsState.create(device));
		device.completeSetup();
		return device;
	}

	/**
	 * Builds a file-based device with empty text and zero encoded bytes, so the compiler reads the
	 * program through the image library at the given path.
	 */
	public static NitroAtomDevice createNamed(String path) {
		final var device = new NitroAtomDevice();
		device.initDefaults();
		device.reset();
		device.setSourceCode("");
		device.setEncodedSource(new byte[ 0 ]);
		device.setFilePath(path);
		device.setFileBased(true);
		device.setSettingsState((SettingsState) ComponentSettingsState.create(device));
		device.completeSetup();
		assert AssertUtil.checkPresent(device.getIdentity());
		return device;
	}

	/**
	 * Returns false, so the branches it guards in ensureInitialized and onEnabledChanged never
	 * run.
	 */
	private boolean isCompileDisabled() {
		return false;
	}

	/**
	 * @see NitroAtomDevice#createNamed(String)
	 * @see NitroAtomDevice#fromSource(String)
	 */
	protected NitroAtomDevice() {
		super();
	}

	/**
	 * Clears the binary data after the base defaults, so a new device starts with no marshalled
	 * program.
	 */
	protected final void initDefaults() {
		super.setupDefaults();
		setBinaryData((byte[]) null);
	}

	/**
	 * Reset, resetWith and readDocument each call ensureInitialized after the base work; the
	 * `initialized` flag keeps its body to a single run per instance.
	 */
	@Override
	public void reset() {
		super.reset();
		ensureInitialized();
	}

	@Override
	public void resetWith(ModelObject prototype) {
		super.resetWith(prototype);
		ensureInitialized();
	}

	@Override
	public void readDocument(final DocumentInput docInput)
			throws CannotConvertTypeException,
			       InvalidClassIdentifierException,
			       InvalidDocumentException,
			       InvalidPropertyIdentifierException,
			       InvalidUUIDException,
			       InvalidCharInStringException,
			       UnknownStringEncodingException,
			       UnknownTypeIdentifierException,
			       DocumentConversionException,
			       IncorrectMaginNumberException,
			       InvalidDocumentVersionException,
			       InvalidFileHeaderException,
			       InvalidMetaDataClassNameException,
			       InvalidMetaDataValueException,
			       MissingMetaDataValueException,
			       UnknownSerializationFormatException,
			       UnnamedMetaValueException,
			       UnsupportedFileFormatVersionException,
			       InvalidItemFoundInObjectListException,
			       ScannerException,
			       UnexpectedIdentifierException,
			       UnexpectedTokenException,
			       com.drarovan.base.serial.json.UnknownTypeIdentifierException,
			       ValueOutOfRangeException,
			       CannotReadAbstractObjectException,
			       CouldNotReadRelationshipItemException,
			       ExpectedStringToObjectMapForPerDisplayRelationshipException,
			       InvalidNumberOfObjectsInOneToManyRelationshipException,
			       MissingPropertyException,
			       NullValueNotAllowedException,
			       StringTooLongException,
			       StringTooShortException,
			       UnexpectedObjectTypeException,
			       UnknownClassIDException,
			       UnknownClassNameException,
			       UnknownEnumValueException,
			       com.drarovan.ramona.serial.ValueOutOfRangeException,
			       IOException {
		super.readDocument(docInput);
		ensureInitialized();
	}

	/**
	 * Adds the encoded source to the output only for debug marshalling of inline text devices;
	 * file-based devices are marshalled by the base class alone.
	 */
	@Override
	public void onMarshal(final DocumentOutput io) throws WriteException {
		super.onMarshal(io);
		if (! debugEnabled || fileBased) {
			return;
		}
		if (binaryMode) {
			return;
		}
		// The "(marshalling)" key only names the source object; the text it yields is encoded
		// through the codec and stored as the marshalled source.
		final NitroFileSource source = createStringSource("(marshalling)");
		try {
			final byte[] sourceBytes = source.getContent().toBytes();
			setMarshalledSource(NitroFile.CODEC.encodeBytes(sourceBytes));
			this.setSourceMarshalled(true);
		} catch (Exception e) {
			// Any failure while reading or encoding the source is wrapped, so callers see only
			// WriteException.
			throw new WriteException(e);
		}
	}

	/**
	 * One-time setup: sets the display name and, when there are encoded bytes but no program yet,
	 * compiles at once with a forced rebuild.
	 */
	private void ensureInitialized() {
		assert AssertUtil.check((! initialized));
		if (initialized) {
			return;
		}
		setDisplayName("Nitro Atom");
		if (compiled == null && encodedSource != null) {
			recompileWith(getProject(), true);
		}
		if (isCompileDisabled() && ! binaryMode) {
			// restore the source text from the encoded bytes
			sourceText = decodeSource(encodedSource);
		}
		initialized = true;
	}

	/**
	 * Never returns null: a null or empty string gives a zero-length array.
	 */
	private byte[] encodeSource(String smilValue) {
		if (smilValue != null && ! smilValue.isEmpty()) {
			return NitroFile.CODEC.encodeText(smilValue);
		}
		return new byte[0];
	}

	/**
	 * Inverse of encodeSource: null or zero-length input gives "", and a decode IOException comes
	 * back as an unchecked IllegalStateException.
	 */
	private String decodeSource(byte[] bytes) {
		if (bytes != null && bytes.length > 0) {
			try {
				return NitroFile.CODEC.decodeText(bytes);
			} catch (IOException e) {
				throw new IllegalStateException();
			}
		} else {
			return "";
		}
	}

	/**
	 * Being added to a project compiles immediately without forcing, so the skip check can still
	 * reuse a matching cached program.
	 */
	@Override
	public void onNodeAdded(Project2 project) {
		setOutdated(false);
		recompile(project);
	}

	/**
	 * Removal only clears the editing and outdated flags and does not compile.
	 */
	@Override
	public void onNodeRemoved(Project2 project) {
		setEditing(false);
		setOutdated(false);
	}

	@Override
	protected void onNodeChanged(Project2 project, DocumentProperty property, ModelObject node) {
		super.onNodeChanged(project, property, node);
		recompile(project);
	}

	/**
	 * A project update compiles immediately with a forced rebuild, bypassing the skip check.
	 */
	@Override
	protected void onNodeUpdated(Project2 node) {
		super.onNodeUpdated(node);
		recompileWith(node, true);
	}

	/**
	 * Setup, index changes and count changes all queue a deferred, non-forced compile.
	 */
	@Override
	public void onSetup() {
		super.onSetup();
		scheduleRecompile(false);
	}

	@Override
	public void onIndexChanged(int index) {
		super.onIndexChanged(index);
		scheduleRecompile(false);
	}

	@Override
	public void onCountChanged(int oldPosition) {
		super.onCountChanged(oldPosition);
		scheduleRecompile(false);
	}

	public DocumentRoot getRootDocument() {
		return getDocumentRoot();
	}

	/**
	 * Turns a compiler type name into a port type name by removing ",", "{", "}", "<", ">" and
	 * replacing float with f32 and double with f64, as substrings. Example: "vector<float,2>"
	 * becomes "vectorfloat2" and then "vectorf322".
	 */
	public static String sanitizeTypeName(String jvmType) {
		return jvmType.replace(",", "") //
				.replace("{", "") //
				.replace("}", "") //
				.replace("<", "") //
				.replace(">", "") //
				.replace("float", "f32") //
				.replace("double", "f64");
	}

	/**
	 * If nothing is compiled yet and there is encoded source or a file path, it compiles first; if
	 * that still yields no program it returns with the ports untouched. Otherwise it appends the
	 * derived ports without clearing the current ones.
	 */
	@Override
	protected void syncFromCompiled() {
		if (compiled == null) {
			if (encodedSource != null || fileBased && sourcePath != null) {
				recompile(getProject());
			}
			if (compiled == null) {
				return;
			}
		}

		final List<PortValue> inputs = buildInputs();
		for (PortValue inputValueCompanion : inputs) {
			addInputPort(inputValueCompanion);
		}

		final List<PortValue> outputs = buildOutputs();
		for (PortValue outputValueCompanion : outputs) {
			addOutputPort(outputValueCompanion);
		}
	}

	/**
	 * Needs a compiled program. Each port list is replaced only when it differs from the derived
	 * one by size or by `matches` at some position; commitPorts runs in every case.
	 */
	@Override
	protected void syncToCompiled() {
		final List<PortValue> inputs = buildInputs();
		final List<PortValue> outputs = buildOutputs();
		final List<PortValue> currentInputs = getInputPorts();
		if (! sameItems(currentInputs, inputs)) {
			clearInputPorts();
			for (PortValue inputValueCompanion : inputs) {
				addInputPort(inputValueCompanion);
			}
		}
		final List<PortValue> currentOutputs = getOutputPorts();
		if (! sameItems(currentOutputs, outputs)) {
			clearOutputPorts();
			for (PortValue inputValueCompanion : outputs) {
				addOutputPort(inputValueCompanion);
			}
		}
		commitPorts();
	}

	/**
	 * Order-sensitive comparison: two nulls are equal, one null is not, and lists of equal size
	 * must match pair by pair at each index.
	 */
	private boolean sameItems(List<PortValue> items1, List<PortValue> items2) {
		if (items1 == null || items2 == null) {
			return items2 == items1;
		}
		if (items1.size() != items2.size()) {
			return false;
		}
		for (int i = 0; i < items1.size(); i++) {
			final PortValue item1 = items1.get(i);
			final PortValue item2 = items2.get(i);
			if (! item1.matches(item2)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Merges the output parameters and audio outputs, each walked in list order, into one list
	 * ordered by getIndex. Slot i takes the next parameter if its index is i, otherwise the next
	 * audio output if its index is i. Example: parameters at 0 and 2 and audio at 1 give control
	 * 0, signal 1, control 2. A slot neither list claims adds nothing.
	 */
	private List<PortValue> buildOutputs() {
		assert AssertUtil.check(compiled != null);
		final List< ProgramCompanion > parameterItems = compiled.getOutputParameters();
		final List< ProgramCompanion > audioOutputs = compiled.getAudioOutputs();
		int paramOut = 0;
		int audioOut = 0;
		// The total comes from the program's counts, while the per-list cursors are bounded by the
		// list sizes, so the loop never reads past either list.
		int size = compiled.getOutputParameterCount() + compiled.getAudioOutputCount();
		if (size == 0) {
			return Collections.emptyList();
		}
		List< PortValue > valueCompanion = new ArrayList<>(size);
		for (int i = 0; i < size; i ++) {
			if (paramOut < parameterItems.size()) {
				final ProgramCompanion parameterItem = parameterItems.get(paramOut);
				if (parameterItem.getIndex() == i) {
					paramOut ++;
					final ControlValue newControlValue;
					// Controller parameters become controller outputs and all others plain control
					// outputs, both using this device's clock setting.
					if (parameterItem.isController()) {
						newControlValue = ControllerSettings.createOutput(parameterItem.getName(),
								ValueType.of(parameterItem.getValueType()), getClockSetting());
					}
					else {
						newControlValue =  ControlValue.createOutput(parameterItem.getName(),
								ValueType.of(parameterItem.getValueType()), getClockSetting());
					}
					valueCompanion.add(newControlValue);
					continue;
				}
			}
			if (audioOut < audioOutputs.size()) {
				final ProgramCompanion parameterItem = audioOutputs.get(audioOut);
				if (parameterItem.getIndex() == i) {
					audioOut ++;
					// The first argument is false here because these are outputs; the last one is
					// true only when the channel kind is VALUE.
					final SignalPort newValue = SignalPort.create(
							false, sanitizeTypeName(parameterItem.getTypeName()), parameterItem.getChannelCount(),
							parameterItem.getName(),parameterItem.getKind() == PortKind.VALUE, getClockSetting());
					valueCompanion.add(newValue);
					continue;
				}
			}
		}
		return valueCompanion;
	}

	/**
	 * Same merge as buildOutputs, using the input parameters and audio inputs and marking signal
	 * ports as inputs.
	 */
	private List<PortValue> buildInputs() {
		assert AssertUtil.check(compiled != null);
		final List<ProgramCompanion> parameterItems = compiled.getInputParameters();
		final List< ProgramCompanion > audioInputs = compiled.getAudioInputs();
		int paramIn = 0;
		int audioIn = 0;
		int size = compiled.getInputParameterCount() + compiled.getAudioInputCount();
		if (size == 0)	{
			return Collections.emptyList();
		}
		List<PortValue> valueCompanion = new ArrayList<>(size);
		for (int i = 0; i < size; i ++) {

			if (paramIn < parameterItems.size()) {
				final ProgramCompanion parameterItem = parameterItems.get(paramIn);
				if (parameterItem.getIndex() == i) {
					paramIn ++;

					final ControlValue newControlValue;
					if (parameterItem.isController()) {
						newControlValue = ControllerSettings.createInput(parameterItem.getName(),
								ValueType.of(parameterItem.getValueType()), getClockSetting());
					}
					else {
						newControlValue =  ControlValue.createInput(parameterItem.getName(),
								ValueType.of(parameterItem.getValueType()), getClockSetting());
					}
					valueCompanion.add(newControlValue);
					continue;
				}
			}
			if (audioIn < audioInputs.size()) {
				final ProgramCompanion parameterItem = audioInputs.get(audioIn);
				if (parameterItem.getIndex() == i) {
					audioIn ++;

					final SignalPort newValue = SignalPort.create(
							true, sanitizeTypeName(parameterItem.getTypeName()), parameterItem.getChannelCount(),
							parameterItem.getName(), parameterItem.getKind() == PortKind.VALUE, getClockSetting());
					valueCompanion.add(newValue);
					continue;
				}
			}
		}
		return valueCompanion;
	}

	/**
	 * Yields one entry per slot, in slot order, with null for a slot that is disabled, has no
	 * device or lacks the component at its index, so positions line up with the slots. No settings
	 * state gives an empty list.
	 */
	List<Object> collectDevices() {
		final ComponentSettingsState settings = getComponentSettings();
		if( settings == null ) {
			return Collections.emptyList();
		}
		List<ComponentSlot> deviceSettings = settings.getSlots();
		final ArrayList<Object> result = new ArrayList<>(deviceSettings.size());
		for (ComponentSlot deviceItem : deviceSettings) {
			Bounded nitroDevice = deviceItem.getDevice();
			final int otherIndex = deviceItem.getIndex();
			if (deviceItem.isEnabled() && nitroDevice != null
					&& nitroDevice.hasComponent(otherIndex)) {
				result.add(nitroDevice.getComponent(otherIndex));
			}
			else {
				result.add(null);
			}
		}
		return result;
	}

	/**
	 * A debug build adds debug info, bounds checks and assertions on top of the optimization,
	 * fast-math, vectorize and unroll settings.
	 */
	private CompilerOptionsBuilder buildCompileOptions() {
		final CompilerOptionsBuilder opts = new CompilerOptionsBuilder()
			.optimizationLevel(getOptimizationLevel())
			.fastMath(isFastMath())
			.vectorize(isVectorizing())
			.unroll(isUnrolling());
		if( isDebugBuild() ) {
			opts.debugInfo(true);
			opts.boundsChecks(true);
			opts.assertions(true);
		}
		return opts;
	}

	/**
	 * Takes the sample rate and block size from the project, or from AudioTimingSettings.acquire()
	 * when there is no project; the project's ContextAdjuster, when present, may replace the
	 * builder.
	 */
	private CompileParametersBuilder buildContext(Project2 project, boolean forceRebuild, boolean forceCache) {
		final AudioTimingSettings timing = project != null
				? project.getTimingSettings()
				: AudioTimingSettings.acquire();
		int internalSampleRate = timing.getSampleRate();
		int blockSize = timing.getInternalBlockSize();
		CompileParametersBuilder cacheContext = new CompileParametersBuilder(internalSampleRate,	blockSize)
				.forceRebuild(forceRebuild)
				.forceCache(forceCache)
				.options(buildCompileOptions());
		final ContextAdjuster myDiagnosticHandler = project != null
				? project.getContextAdjuster() : null;
		if (myDiagnosticHandler != null) {
			cacheContext = myDiagnosticHandler.adjust(cacheContext);
		}
		return cacheContext;
	}

	private void recompile(Project2 project) {
		recompileFull(project, false, false);
	}

	private void recompileWith(Project2 project, boolean forceRebuild) {
		recompileFull(project, forceRebuild, false);
	}

	/**
	 * Builds the parameters and applies them on the calling thread, so every recompile variant
	 * compiles synchronously.
	 */
	private void recompileFull(Project2 project, boolean forceRebuild, boolean forceCache) {
		onCompileResult(buildContext(project, forceRebuild, forceCache).build());
	}

	/**
	 * False when the lengths differ; each list entry is unboxed for the comparison, so the list
	 * must not hold null.
	 */
	private static boolean sameFlags(boolean[] flags, List<Boolean> list) {
		if( flags.length != list.size() ) {
			return false;
		}
		for (int i = 0; i < flags.length; i++) {
			if( flags[ i ] != list.get(i) ) {
				return false;
			}
		}
		return true;
	}

	protected void onCompileResult(CompileParameters result) {
		long elapsed = 0L;
		applyCompileResult(result);
	}

	/**
	 * Builds the target settings from the parameters and this device's clock, voices, buffer and
	 * mode, then compiles unless the cached program already matches them in every checked respect.
	 */
	private void applyCompileResult(CompileParameters result) {
		final ClockSetting myClockSetting = getClockSetting();
		final int sElectedProjectId = getSelectedProjectId();
		final List<Boolean> inputs = getInputFlags();
		final List<Boolean> outputs = getOutputFlags();

		BuildSettingsRequest request = new BuildSettingsRequest();
		request.projectId = sElectedProjectId;
		final int internalSampleRate = result.getSampleRate();
		final int oversampling = result.getOversampling();
		final CompilerOptions compilerOptions = result.getCompilerOptions();
		final boolean forceRecompile = result.isForceRebuild();
		final boolean forceCache = result.isForceCache();

		request.voiceCount = getVoiceCount();
		// The sample rate and oversampling sent to the build are derived from the project's
		// internal rate through this device's clock setting.
		request.sampleRate = AudioTimingSettings.computeSampleRate(internalSampleRate, myClockSetting);
		request.oversampling = AudioTimingSettings
				.computeOversampling(internalSampleRate, oversampling, myClockSetting);
		request.bufferSizeLog2 = getBufferSizeLog2();
		// The buffer size is a power of two taken from its log, for example a log of 8 gives 256.
		request.bufferSize = 1 << request.bufferSizeLog2;
		request.processingMode = getProcessingMode();
		request.compilerOptions = compilerOptions;

		final BuildSettings buildSettings = request.build();
		// Each change flag below is false when there is no cached program, so with no cache the
		// skip test fails through hasCache alone.
		final boolean hasCache = compiled != null;
		final boolean sampleRateChanged = hasCache && buildSettings.getSampleRate() != compiled.getSampleRate();
		final boolean oversamplingChanged = hasCache && buildSettings.getOversampling() != compiled.getOversampling();
		final boolean systemSpecsChanged = hasCache && buildSettings.getSystemSpec() != compiled.getSystemSpec();
		final boolean isRecompileForCache = hasCache && buildSettings.getCacheMode() != compiled.getCacheMode();
		final boolean internalDoublesChanged = hasCache && buildSettings.usesInternalDoubles() != compiled.usesInternalDoubles();
		final boolean schedulingOptionsChanged = hasCache && buildSettings.getSchedulingOptions() != compiled.getSchedulingOptions();
		// Options are compared against those of the compiled program, so a change to optimization,
		// fast-math, vectorize, unroll or debug settings forces a rebuild.
		final boolean optionsChanged = hasCache && ! buildSettings.getCompilerOptions().equals(compiledOptions);
		final boolean inputChanged = hasCache && ! sameFlags(compiled.getInputFlags(), inputs);
		final boolean outputChanged = hasCache && ! sameFlags(compiled.getOutputFlags(), outputs);
		// Skip the build when a compiled program exists and nothing relevant changed
		if (! forceRecompile
				&& hasCache
				&& ! isRebuildRequested()
				&& hasCompiledResult
				&& ! sampleRateChanged
				&& ! oversamplingChanged
				&& ! systemSpecsChanged
				&& ! schedulingOptionsChanged
				&& ! isRecompileForCache
				&& ! internalDoublesChanged
				&& ! optionsChanged
				&& ! inputChanged
				&& ! outputChanged
				&& ! this.forceRecompile)
		{
			return;
		}
		// State is cleared before the build, so a run that returns early below leaves the device
		// not ready and without a compiled result.
		hasCompiledResult = false;
		setReady(false);
		setHasErrors(false);

		try {
			final NitroCache2 compilationCache = NitroCache2.getInstance(
					AppFolders.getCacheFolder(), buildSettings, false);
			// The current constant values are passed to the compiler with the source.
			final List<ConstantDeclaration> constantValues = new ArrayList<>();
			for (final AbstractConstantNode constant : (List<AbstractConstantNode>) getConstants()) {
				constantValues.add(constant.getConstantDeclaration());
			}
			// A device name is passed only for per-device builds with device metadata, converted
			// to an identifier; otherwise it stays empty.
			String deviceName = "";
			if (buildSettings.getCompilerOptions().isPerDevice()) {
				DeviceMetadata deviceNameMeta = (DeviceMetadata) getAttachment(DeviceMetadata.class);
				if (deviceNameMeta != null) {
					String name = deviceNameMeta.getName();
					deviceName = IntParser.toIdentifier(name);
				}
			}
			NitroFileSource fileSource;
			if (fileBased) {
				// A file-based device with a blank path compiles nothing.
				if (sourcePath.isBlank()) {
					return;
				}
				final VirtualFileSystem library = NitroLibrary.getImageLibrary();
				final FilePath filePath = FilePath.of(sourcePath);
				final File fileCrossRef = library.resolveFile(filePath);
				// A path the library contains is compiled from the library; if the resolved file
				// is missing or unreadable, the source is marked missing and named by the raw
				// path.
				if (library.contains(filePath)) {
					final boolean missing;
					final String fileName;
					if (fileCrossRef != null && fileCrossRef.canRead()) {
						fileName = fileCrossRef.getAbsolutePath();
						missing = false;
					}
					else {
						fileName = sourcePath;
						missing = true;
					}
					fileSource = new LibraryFileSource(this, library, filePath,
							missing, fileName);
				}
				else {
					final String fileBasePath = sourcePath;
					// Otherwise the path with "bin" appended directly, for example "fx/a.nitro" to
					// "fx/a.nitrobin", is tried as an exported entry; if the library lacks it too,
					// nothing is compiled.
					final FilePath dirPath = FilePath.of(sourcePath + "bin");
					if (library.contains(dirPath)) {
						fileSource = new ExportedSourceTask(this, library,
								dirPath, fileBasePath);
					}
					else {
						return;
					}
				}
			}
			else {
				// Inline programs are named "device:" plus the device name, or "(unknown)" when
				// there is none; binary mode compiles the marshalled bytes and text mode the
				// source text.
				String cacheName = "(unknown)";
				if (! deviceName.isBlank()) {
					cacheName = "device:" + deviceName;
				}
				if (binaryMode) {
					fileSource = createDeviceSource(cacheName);
				} else {
					fileSource = createStringSource(cacheName);
				}
			}
			// The force flag passed on is the request's own rebuild flag, held in a local that
			// shadows the field of the same name.
			compiled = compilationCache.compile(fileSource, constantValues,
				inputs, collectDevices(), outputs, deviceName, forceRecompile);
			// Kept so the next call can detect option changes against what was really compiled.
			compiledOptions = buildSettings.getCompilerOptions();
			// Stores the absolute path of the cache file that backs the new program.
			final String systemSpecHash = compilationCache.cacheFileFor(compiled).getFile()
				.getAbsolutePath();
			setCacheFilePath(systemSpecHash);
			setDiagnostics(compiled.getDiagnostics());
			setProgramInfo(compiled.getProgramInfo());
			setHasErrors(compiled.hasErrors());
			// Reconciles constants with those the program reports. A current constant with the
			// same identifier and the same kind (boolean, integer or float) is kept with its
			// value; a same-identifier constant of another kind is removed; when none was kept, a
			// copy of the program's constant is added. Example: an integer "gain" stays, but a
			// float "gain" from the program replaces it.
			for (final AbstractConstantNode prevConstant : (List<AbstractConstantNode>) compiled.createStopFunction()) {
				boolean inlineChanged = false;
				for (int index = 0; index < getConstantCount(); index++) {
					final AbstractConstantNode updatedConstantDefinition = getConstant(index);
					if (prevConstant.getIdentifier().equals(updatedConstantDefinition.getIdentifier())
							&& ((prevConstant instanceof BooleanConstantDeclaration //
								&& updatedConstantDefinition instanceof BooleanConstantDeclaration)
								|| (prevConstant instanceof IntegerConstant
									&& updatedConstantDefinition instanceof IntegerConstant)
								|| (prevConstant instanceof NamedFloatConstant
									&& updatedConstantDefinition instanceof NamedFloatConstant))) {
						inlineChanged = true;
					} else if (prevConstant.getIdentifier()
						.equals(updatedConstantDefinition.getIdentifier())) {
						inlineChanged = false;
						removeConstant(updatedConstantDefinition, true);
					}
				}
				if (! inlineChanged) {
					addConstant(prevConstant.copy());
				}
			}

			// The new program must match each setting it was requested with; the debug-info and
			// assertion checks are soft.
			assert AssertUtil.check(compiled.getSampleRate() == buildSettings.getSampleRate());
			assert AssertUtil.check(compiled.getOversampling() == buildSettings.getOversampling());
			assert AssertUtil.check(compiled.getSystemSpec() == buildSettings.getSystemSpec());
			assert AssertUtil.check(compiled.usesInternalDoubles() == buildSettings.usesInternalDoubles());
			assert AssertUtil.check(compiled.monoPointerType() == buildSettings.getCompilerOptions().isPerDevice());
			assert AssertUtil.check(compiled.isFastMath() == buildSettings.getCompilerOptions().isFastMath());
			assert AssertUtil.checkSoft(compiled.hasDebugInfo() == buildSettings.getCompilerOptions().hasDebugInfo());
			assert AssertUtil.checkSoft(compiled.hasAssertions() == buildSettings.getCompilerOptions().hasAssertions());
			assert AssertUtil.check(compiled.getCacheMode() == buildSettings.getCacheMode());
			assert AssertUtil.check(sameFlags(compiled.getInputFlags(), inputs));
			assert AssertUtil.check(sameFlags(compiled.getOutputFlags(), outputs));
			// Ports are rebuilt only for rebuild-with-cache requests or a pending definition
			// change; other compiles leave the current ports.
			if (forceCache || this.forceRecompile) {
				syncToCompiled();
			}
			// Success is recorded only while observers exist; with none the device stays not
			// ready, so the next request compiles again.
			if( getObserverCount() != 0 ) {
				hasCompiledResult = true;
				setSourceChanged(false);
				setReady(true);
				this.forceRecompile = false;
			}
		} catch (DiagnosticException syntaxErrors) {
			if (compileListener != null) {
				compileListener.accept(syntaxErrors.getDiagnostics());
			}
			compiled = null;
			setHasErrors(true);
			setCacheFilePath("");
			setReady(false);
			logCompileErrors(syntaxErrors);
		}
		catch (IOException e) {
			compiled = null;
			setHasErrors(true);
			setCacheFilePath("");
			setReady(false);
			AssertUtil.LOG.error("I/O error while compiling nitro atom code", e);
		}
	}

	private com.drarovan.nitro.NitroFileSource createDeviceSource(final String key)
	{
		return new MarshalledBlob(this, key);
	}

	private com.drarovan.nitro.NitroFileSource createStringSource(final String key) {
		return new SourceBlob(this, key);
	}

	/**
	 * Voice count from the device metadata, defaulting to 1 when there is none.
	 */
	private int getVoiceCount() {
		final DeviceMetadata props = (DeviceMetadata) getAttachment(DeviceMetadata.class);
		if (props != null) {
			return props.getVoiceCount();
		}
		return 1;
	}

	/**
	 * Writes one "in source:line:column" line and one message line per error, then logs them with
	 * the exception.
	 */
	private void logCompileErrors(DiagnosticException syntaxErrors) {
		final StringBuilder logMessage = new StringBuilder("Error compiling nitro atom code: \n");
		for (final CompileDiagnostic error : (List<CompileDiagnostic>) syntaxErrors.getErrors()) {
			logMessage.append("in ").append(error.getSourceName());
			logMessage.append(":").append(error.getLine()).append(":").append(error.getColumn())
				.append(" \n");
			logMessage.append(error.getMessage()).append("\n");
		}
		AssertUtil.LOG.error(logMessage.toString(), syntaxErrors);
	}

	/** A copy of the device as it stands now (the "snapshot" action of MathAtom). */
	public Object getSnapshot() {
		return duplicate();
	}

	/** The log the last compile left. */
	public String getTrace() {
		return getCompileLog();
	}

	/** The compiled program the compilation cache gave, or null while there is none. */
	public com.drarovan.nitro.ValueList getCache() {
		return compiled;
	}

	/**
	 * Single listener set by subscribe; a later subscribe replaces it.
	 */
	private Consumer compileListener;
	/**
	 * Null means no usable program: it stays null until a compile succeeds and is cleared on
	 * compile errors and on disposal.
	 */
	private com.drarovan.nitro.ValueList compiled;
	/**
	 * Options of the last successful build; applyCompileResult compares new options with these.
	 */
	private CompilerOptions compiledOptions;
	private final boolean readOnly = false;
	private final boolean bypassed = false;
	/**
	 * Guards ensureInitialized so its body runs once per instance.
	 */
	private boolean initialized = false;

	/**
	 * Keeps the listener and registers it with ComponentDeclaration as well.
	 */
	@Override
	public void subscribe(Consumer listener) {
		this.compileListener = listener;
		ComponentDeclaration.setErrorListener(this.compileListener);
	}
	
	/**
	 * Each source change marks the source changed and re-encodes it; empty text stores zero bytes.
	 */
	@Override
	protected void onSourceSet(String oldSource) {
		super.onSourceSet(oldSource);
		setSourceChanged(true);
		setEncodedSource(encodeSource(sourceText));
	}

	/**
	 * Parameter changes, slot changes, enabled changes and markDirty queue a forced deferred
	 * compile; context changes and updates queue a non-forced one.
	 */
	@Override
	protected void onParamChanged(ParameterChange note) {
		super.onParamChanged(note);
		scheduleRecompile(true);
	}

	@Override
	protected void onContextChanged(ClockSetting myClocking) {
		super.onContextChanged(myClocking);
		scheduleRecompile(false);
	}

	/**
	 * Refresh compiles at once with a forced rebuild; rebuild also sets forceCache, which makes
	 * applyCompileResult resync the ports.
	 */
	@Override
	protected void onRefresh() {
		recompileWith(getProject(), true);
	}

	@Override
	protected void onRebuild() {
		recompileFull(getProject(), true, true);
	}

	@Override
	public void onUpdate() {
		super.onUpdate();
		scheduleRecompile(false);
	}

	@Override
	protected void onSlotChanged(SlotEvent eventType) {
		super.onSlotChanged(eventType);
		scheduleRecompile(true);
	}

	@Override
	public void markDirty() {
		scheduleRecompile(true);
	}

	@Override
	protected void onEnabledChanged(boolean prev) {
		super.onEnabledChanged(prev);
		// This reload needs isCompileDisabled, so only the forced deferred compile below takes
		// effect; a read failure would be printed and the compile still queued.
		if( !fileBased && isCompileDisabled() && !sourcePath.isBlank() ) {
			final VirtualFileSystem library = NitroLibrary.getImageLibrary();
			final FilePath filePath = FilePath.of(sourcePath);
			try {
				byte[] source = library.readBytes(filePath);
				setSourceCode(new String(source, StandardCharsets.UTF_8));
			}
			catch (java.io.UncheckedIOException e) {
				e.printStackTrace();
			}
		}
		scheduleRecompile(true);
	}

	/**
	 * Only file-based devices recompile on rename.
	 */
	@Override
	protected void onNameChanged(String prev) {
		super.onNameChanged(prev);
		if( fileBased ) {
			scheduleRecompile(true);
		}
	}

	/**
	 * Does nothing while there are no observers. Calls made before the queued task runs merge into
	 * one compile whose force flag is the OR of theirs, for example false, true, false give one
	 * forced compile. The task clears both flags before compiling, so a request made during the
	 * compile queues a new task.
	 */
	protected void scheduleRecompile(boolean forceRecompile) {
		if( getObserverCount() == 0 ) {
			return;
		}
		this.pendingRecompile = this.pendingRecompile || forceRecompile;
		if (!updateScheduled) {
			updateScheduled = true;
			runLater(() -> {
				final boolean force = this.pendingRecompile;
				updateScheduled = false;
				this.pendingRecompile = false;
				recompileWith(getProject(), force);
			});
		}
	}

	@Override
	protected void onClosed() {
		setEditing(true);
	}

	@Override
	protected void onSourceEdited(boolean sourceChanged, String originalFileContentBase64) {
		setEditing(false);
	}

	/**
	 * Activation also refreshes the host device, when there is one.
	 */
	@Override
	protected void onActivated(boolean newActiveState) {
		super.onActivated(newActiveState);
		Device2 host = getHostDevice();
		if (host != null) {
			host.refresh();
		}
	}

	/**
	 * Not editable only while a compiled program reports itself busy.
	 */
	@Override
	public boolean isEditable() {
		if( compiled != null ) {
			return ! compiled.isBusy();
		}
		return true;
	}
	
	/**
	 * The consistency checks are Java assertions, so they run only with assertions enabled.
	 */
	@Override
	public void validate() throws InvariantFailedException {
		super.validate();
		assert AssertUtil.check(checkConsistency());
	}

	/**
	 * On disposal it drops the program, empties the compile log and marks code unavailable,
	 * matching what checkConsistency expects of a disposed device.
	 */
	@Override
	protected void onClear(final boolean disconnect) {
		super.onClear(disconnect);
		if (disposed) {

			hasCompiledResult = false;

			compiled = null;
			setCompileLog("");
			setCodeAvailable(false);
		}
	}

	/**
	 * Always returns true; the checks are the assertions inside. A disposed device has no program
	 * and no result; a compiled result implies a program; in a loaded project the program's rate
	 * and oversampling equal the project's for this clock; an active device has a result; constant
	 * identifiers are unique, numbers lie within their bounds, and an enum's selection is among
	 * its options when it has any.
	 */
	private boolean checkConsistency() {
		if (disposed) {
			assert AssertUtil.check(compiledNodes.isEmpty());
			assert AssertUtil.check(! hasCompiledResult);
			assert AssertUtil.check(compiled == null );
			assert AssertUtil.check(! active);
		}

		if (hasCompiledResult) {
			assert AssertUtil.check(!compiledNodes.isEmpty());
			assert AssertUtil.check(!disposed);
			assert AssertUtil.check(compiled != null );
		}
		
		final Project2 project = getProject();
		if( project != null && project.isLoaded() && compiled != null ) {
			final AudioTimingSettings profile = project.getTimingSettings();
			final ClockSetting clocking = getClockSetting();
			int internalSampleRate = profile.getSampleRateFor( clocking );
			int oversampling = profile.getOversamplingFor( clocking );
			assert AssertUtil.check(internalSampleRate == compiled.getSampleRate());
			assert AssertUtil.check(oversampling == compiled.getOversampling());
		}

		assert !active || AssertUtil.check(hasCompiledResult);

		final HashMap<String, AbstractConstantNode> constants = new HashMap<>();

		for (AbstractConstantNode constant : (List<AbstractConstantNode>) getConstants()) {
			assert AssertUtil.check(!constants.containsKey(constant.getIdentifier()));
			constants.put(constant.getIdentifier(), constant);
			if(constant instanceof IntegerConstant) {
				final IntegerConstant intConstant = (IntegerConstant) constant;
				final long value = intConstant.getLongValue();
				if (intConstant.hasMaximum()) {
					assert AssertUtil.check(value <= intConstant.getMaximum());
				}
				if (intConstant.hasMinimum()) {
					assert AssertUtil.check(value >= intConstant.getMinimum());
				}
			} else if(constant instanceof NamedFloatConstant) {
				final NamedFloatConstant floatConstant = (NamedFloatConstant) constant;
				final double value = floatConstant.getDoubleValue();
				if (floatConstant.hasMaximum()) {
					assert AssertUtil.check(value <= floatConstant.getMaximum());
				}
				if (floatConstant.hasMinimum()) {
					assert AssertUtil.check(value >= floatConstant.getMinimum());
				}
			} else if(constant instanceof NamedConstant) {
				final NamedConstant enumConstant = (NamedConstant) constant;
				final String value = enumConstant.getSelectedValue();
				assert AssertUtil.check(!value.isBlank());
				final String identifier = enumConstant.getIdentifier();
				assert AssertUtil.check(!identifier.isBlank());
				final String[] valueOptions = enumConstant.getOptions();
				if (valueOptions.length > 0) {
					boolean found = false;
					for (String option : valueOptions) {
						if (option.equals(value)) {
							found = true;
							break;
						}
					}
					assert AssertUtil.check(found);
				}
			}
		}

		return true;
	}

	@Override
	@SuppressWarnings("RedundantMethodOverride")
    protected final boolean supportsSave() {
        return true;
    }

	/**
	 * Transport, state, enabled and frozen changes only pass a state-change notice on after the
	 * base handling.
	 */
	@Override
	protected void onTransportChanged(boolean happened) {
		super.onTransportChanged(happened);
		notifyStateChanged();
	}

	@Override
	protected void onStateChanged(boolean newState) {
		super.onStateChanged(newState);
		notifyStateChanged();
	}

	@Override
	protected void onEnabledFlag(boolean eenabled) {
		super.onEnabledFlag(eenabled);
		notifyStateChanged();
	}

	@Override
	protected void onFrozen(boolean enabled) {
		super.onFrozen(enabled);
		notifyStateChanged();
	}

	/**
	 * A constant definition change sets the force field before compiling at once, so the skip
	 * check fails and the ports are rebuilt; the field stays set until a compile succeeds with
	 * observers present.
	 */
	@Override
	protected void onPropertyChanged(Object property, Object object, ModelObject source) {
		super.onPropertyChanged(property, object, source);
		if( property == AbstractConstantNode.DEFINITION_PROPERTY ) {
			forceRecompile = true;
			recompileWith(getProject(), true);
		}
	}
}
