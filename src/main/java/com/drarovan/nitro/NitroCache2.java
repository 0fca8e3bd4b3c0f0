/*
 * Caches compiled Nitro programs per build settings, both in memory and as serialized files in a
 * directory named from a version string and the settings. setLocation must store the version once
 * before the first getInstance, which creates or reuses one cache per BuildSettings. compile
 * hashes the source with its constants, port layout, device name and a shared salt into a key. It
 * then checks memory, then disk, and only then calls compileProgram, which parses, analyses,
 * validates and emits LLVM text. It also gathers entry names, ports and properties into a
 * ValueList that is saved and memoized.
 */
package com.drarovan.nitro;

import com.drarovan.base.serial.SerializationException;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;

import unnamed.ContentFormat;
import unnamed.Debug;
import unnamed.IntParser;
import unnamed.PlatformPaths;

public class NitroCache2 {

	/**
	 * compileOptions is assigned first because buildCacheKey reads it. compiledPrograms is already
	 * set by its field initializer, so resetCache may clear it here. The directory is optionally
	 * wiped, then created and checked against the version.
	 */
	private NitroCache2( final File rootCacheDir, final BuildSettings compileOptions, final boolean clearCache ) throws IOException {
		assert Debug.check(compileOptions.getBlockSize() > 0);
		assert Debug.check(compileOptions.getVoiceCount() > 0);
		assert Debug.check(compileOptions.getAlignment() > 0);
		assert Debug.check(compileOptions.getPointerSize() > 0);
		assert Debug.check(compileOptions.getVectorSize() > 0);

		this.compileOptions = compileOptions;

		String key = buildCacheKey();
		// With hashing on, the readable key is replaced by the hex of its hash, which gives a
		// fixed-form directory name.
		if( compileOptions.getFlags().isHashCacheKey()) {
			byte[] hash = com.drarovan.base.io.HashUtil.hash(key);
			key = IntParser.toHexString(hash);
		}
		cacheDirectory = ContentFormat.forFile( new File( rootCacheDir, key ) );

		if( clearCache ) {
			resetCache();
		}

		ensureDirectory();
		validateCache();
	}

	/**
	 * Example: version 2 gives "ver=2," followed by the settings' toString text, so a change in
	 * either selects a different directory.
	 */
	private String buildCacheKey() {
		assert Debug.check(version != null);
		return "ver=" + version + "," + compileOptions.toString();
	}

	/**
	 * A version file with different text, or one that can't be read, resets the cache. A missing
	 * file is only written, and any existing entries are kept.
	 */
	private void validateCache() throws IOException {
		assert Debug.check(version != null);
		final ContentFormat versionFile = versionFile();
		if (versionFile.exists()) {
			try {
				String documentVersion = com.drarovan.base.io.TextFileReader.readString(versionFile, StandardCharsets.UTF_8, com.drarovan.base.io.TextFileOptions.DEFAULT );
				if( !documentVersion.equals( version ) ) {
					resetCache();
				}
			} catch (IOException e1) {
				resetCache();
			}
		} else {
			writeCacheInfo();
		}
	}

	private void writeCacheInfo() throws IOException {
		assert Debug.check(version != null);
		com.drarovan.base.io.TextFileWriter.writeString(version,  versionFile(), StandardCharsets.UTF_8, com.drarovan.base.io.TextFileOptions.DEFAULT);
	}

	/**
	 * Drops memoized results and deletes the directory if present. It then recreates the directory
	 * and rewrites the version file, so a later validateCache accepts it.
	 */
	private void resetCache() throws IOException {
		compiledPrograms.clear();
		if( cacheDirectory.exists() ) {
			cacheDirectory.delete();
		}
		ensureDirectory();
		writeCacheInfo();
	}

	private void ensureDirectory() throws IOException {
		if( !cacheDirectory.exists() ) {
			cacheDirectory.mkdirs();
		}
		// Checked after creation, so a directory that exists but can't be both read and written
		// fails with IOException.
		if (!cacheDirectory.canRead() || !cacheDirectory.canWrite()) {
			throw new IOException("Insuficient permissions on " + cacheDirectory);
		}
	}

	private ContentFormat versionFile() {
		return cacheDirectory.resolve("version");
	}

	/**
	 * Synchronized on the class, so callers with equal settings share one instance; on a hit,
	 * rootCacheDir and clearCache are ignored. Lookup depends on BuildSettings equals and
	 * hashCode.
	 */
	public static synchronized NitroCache2 getInstance( final File rootCacheDir, final BuildSettings compileOptions, final boolean clearCache ) throws IOException {
		final NitroCache2 nitroCache = instances.get(compileOptions);
		if( nitroCache != null ) {
			return nitroCache;
		}

		final NitroCache2 newCache = new NitroCache2( rootCacheDir, compileOptions, clearCache );
		instances.put(compileOptions, newCache);

		assert Debug.check(instances.size() <= 100, "If this happens check if there is some problem with the hash key or if it really needs this many");

		return newCache;
	}

	/**
	 * Stores the version used in cache keys and the version file; as the asserts require, it is
	 * set once and before any instance is built.
	 */
	public static void setLocation(final String value ) {
		assert Debug.check(value != null);
		assert Debug.check(version == null);
		version = value;
	}

	/**
	 * Describes in text everything besides the source that affects the output: constants as
	 * source, inport flags, constant inport values with null written as "null", outport flags,
	 * path and device name. Its UTF-8 bytes, the salt and, unless the source is empty, the source
	 * bytes are hashed to hex. Example: inport flags [true, false] add "// Inport Not Connected:
	 * true false".
	 */
	private String buildSourceKey(final NitroFileSource source, final List<ConstantDeclaration> consts,
								  final List<?> inportsConnected, final List<Object> constInportValues, final List<Boolean> outportsConnected,
								  final String deviceName) {
		final StringBuilder inputLayout = new StringBuilder();
		inputLayout.append("/* Properties Constant Block */\n\n");
		for(ConstantDeclaration cd : consts) {
			inputLayout.append(cd.toSource());
		}

		inputLayout.append("// Inport Not Connected:");
		for (int i = 0; i < inportsConnected.size(); i++) {
			inputLayout.append(" " + inportsConnected.get(i));
		}

		inputLayout.append("// Inport constant values:");
		for (int i = 0; i < constInportValues.size(); i++) {
			Object val = constInportValues.get(i);
			if(val != null){
				inputLayout.append(" " + val.toString());
			} else {
				inputLayout.append(" null");
			}
		}
		inputLayout.append("// Outport Not Connected: ");
		for (int i = 0; i < outportsConnected.size(); i++) {
			inputLayout.append(" " + outportsConnected.get(i));
		}
		inputLayout.append("// Source Location: " + source.getSourcePath());
		inputLayout.append("// Device Name: " + deviceName);

		final byte[] sourceKeyData = ArrayUtils.addAll(inputLayout.toString().getBytes(UTF8), getSalt());
		final byte[] sourceData = source.isEmpty() ? sourceKeyData : ArrayUtils.addAll(sourceKeyData, source.getBytes() );

		return IntParser.toHexString(com.drarovan.base.io.HashUtil.hash(sourceData));
	}

	/**
	 * The key is hashed before the instance lock is taken. Lookup, compilation and writes then run
	 * under that lock, so calls on one instance never compile in parallel. With force set, both
	 * memory and disk entries are skipped and overwritten.
	 */
	public ValueList compile(final NitroFileSource source, final List<ConstantDeclaration> consts,
							 final List inportsConnected,	final List<Object> constInportValues, final List<Boolean> outportsConnected,
							 final String deviceName, final boolean force)
			throws CompilerErrorException, MissingFileException, CompilerException, IOException {

		final String sourceKey = buildSourceKey(source, consts, inportsConnected, constInportValues, outportsConnected, deviceName);

		synchronized (this) {
			if (!force) {
				final ValueList conversion = compiledPrograms.get(sourceKey);
				if (conversion != null) {
					return conversion;
				}
			}

			final ContentFormat cacheFile = cacheDirectory.resolve(sourceKey);
			// A file is used only when it loads as a ValueList; any other object falls through to
			// a fresh compile that overwrites the file.
			if (cacheFile.exists() && !force) {
				try {
					final Object object = NitroLibrary.getProject().load( cacheFile, getSerializer() );
					if (object instanceof ValueList) {
						final ValueList conversion = (ValueList) object;
						// Memoized copies never keep the LLVM text; the saved file still holds it,
						// and cacheFileFor locates that file.
						conversion.setLlvmSource("");
						compiledPrograms.put(sourceKey, conversion);
						return conversion;
					}
				} catch (SerializationException e) {
					Debug.LOGGER.error("Error reading nitro cache entry", e);
					resetCache(); // When uncompatible
				} catch (IOException e) {
					Debug.LOGGER.error("Error deserializing nitro cache entry", e);
					try {
						cacheFile.delete();
					} catch (IOException ee) {
						Debug.LOGGER.error("Error deleting broken nitro cache entry " + cacheFile, ee);
					}
				}
			}
			if( Debug.LOGGER.isInfoEnabled() ) {
				final String filePath   = source.getSourcePath();
				// Example: a path ending in osc.nt adds " [osc.nt]", while a null or empty path
				// adds nothing.
				final String fileEnding = filePath != null && !filePath.isEmpty() ? " [" + new File(filePath).getName() + "]" : "";
				Debug.LOGGER.info("Compiling nitro program" + fileEnding + " (" + compileOptions.getBlockSize() + "/" + compileOptions.getVoiceCount() + ")");
			}

			final ValueList conversion = compileProgram( sourceKey, source, compileOptions, consts, inportsConnected,
					constInportValues, outportsConnected, deviceName);
			assert Debug.expect( conversion != null );
			// Null is returned without being saved or memoized.
			if( conversion == null ) {
				return null;
			}
			// A failed write is only logged; the result is still memoized and returned.
			try {
				getSerializer().save(new com.drarovan.ramona.serial.SerializableObject(conversion), cacheFile);
			} catch (IOException e) {
				Debug.LOGGER.error("Error writing nitro compilation to the cache", e);
			}
			// Cleared after saving, so the file keeps the LLVM text and the memoized copy does
			// not.
			conversion.setLlvmSource("");
			compiledPrograms.put(sourceKey, conversion);
			return conversion;
		}
	}

	public ContentFormat cacheFileFor(final ValueList log) {
		// Entry files are named by source key, so this is the path compile saved that program
		// under.
		return cacheDirectory.resolve(log.getSourceKey());
	}

	/**
	 * Computed once under the instances lock and shared by all instances. Standalone runs use the
	 * bytes of a fixed string; otherwise the SHA-1 of the standard library's code source is used,
	 * so a different library changes every source key.
	 */
	private byte[] getSalt() {
		byte[] localCacheSalt;
		synchronized( instances ) {
			if (cacheSalt == null) {
				if (PlatformPaths.getInstance().isStandalone()) {
					final String buildNumber = "73b5dccb0141bdd50977ef6b973410ba8381f27f";
					cacheSalt = buildNumber.getBytes();
				} else {
					cacheSalt = com.drarovan.base.io.HashUtil.sha1(NitroLibrary.getStandardLibrary().getCodeSource());
				}
			}
			localCacheSalt = cacheSalt;
		}
		return localCacheSalt;
	}

	private static com.drarovan.base.serial.Serializer getSerializer() {
		return serializer;
	}

	/**
	 * Static and independent of any cache instance. Override constants are defined by name before
	 * the scope visits the file, so they are in place during analysis; scope visit, analyze,
	 * validate and LLVM emission then run in that order.
	 */
	public static ValueList compileProgram(final String sourceKey, final NitroFileSource source, final BuildSettings compileOptions,
			final List<ConstantDeclaration> valueOverrideDeclarations, final List<?> unconnectedInports, final List<Object> inportsConstValues,
			final List<Boolean> unconnectedOutports,
			final String deviceName) throws CompilerErrorException, MissingFileException, CompilerException, IOException {
        final long startTime = System.currentTimeMillis();
        final NitroFile file = source.toNitroFile();
		final ComponentDeclaration componentDeclaration = file.findComponent();
		final Scope2 scope = new  Scope2(compileOptions, unconnectedInports, inportsConstValues, unconnectedOutports);
		scope.setSourcePath( source.getSourcePath() );
		scope.setDeviceName(deviceName);

		for( final ConstantDeclaration overrideDeclaration : valueOverrideDeclarations ) {
			scope.getConstants().define( overrideDeclaration.describe(), overrideDeclaration );
        }
		final StringWriter  destWriter           = new StringWriter();
		try {
			file.accept(scope);
			file.analyze();
			file.validate();

			final LlvmModuleWriter moduleWriter = new LlvmModuleWriter( new com.drarovan.base.io.IndentingWriter( destWriter ), compileOptions.getTarget() );
			moduleWriter.setCommentsEnabled( compileOptions.getFlags().isCommentsEnabled() );
			file.accept( moduleWriter );
			moduleWriter.finish();
		} catch( final NullPointerException e ) {
			throw new CompilerErrorException( e );
		} catch( final ClassCastException e ) {
			throw new CompilerErrorException( e );
		} catch( final DiagnosticException e ) {
			throw e;
		} catch( final Exception e ) {
			throw new CompilerErrorException( e );
		}

		if( compileOptions.getFlags().isLogSource() ) {
			Debug.LOGGER.print( file.toSource() );
		}

		final String llvmSource = destWriter.toString();

		if( compileOptions.getFlags().isLogLlvm() ) {
			Debug.LOGGER.print( llvmSource );
		}

        final ValueList conversion = ValueList.create();
        conversion.setSourceKey( sourceKey );
        conversion.setLlvmSource( llvmSource );
        conversion.setMonoSizeofName( componentDeclaration.monoSizeofName() );
        conversion.setMonoCtorName( componentDeclaration.monoCtorName() );
        conversion.setCtorName( componentDeclaration.ctorName() );
        conversion.setDtorName( componentDeclaration.dtorName() );
        conversion.setStartName( componentDeclaration.startName() );
        conversion.setStopName( componentDeclaration.stopName() );
        conversion.setSizeofName( componentDeclaration.sizeofName() );
        conversion.setInitOutportsName( componentDeclaration.initOutportsName() );
        conversion.setProcessName( componentDeclaration.processName() );
        conversion.setBlockSize( compileOptions.getBlockSize() );
        conversion.setVoiceCount( compileOptions.getVoiceCount() );
        conversion.setAlignment( compileOptions.getAlignment() );
        conversion.setVectorSize( compileOptions.getVectorSize() );
        // Icons are stored with a component/ prefix; an empty icon leaves the field unset.
        if (!componentDeclaration.getIcon().isEmpty()) {
            conversion.setIcon("component/" + componentDeclaration.getIcon());
        }
        conversion.setDescription( componentDeclaration.getDescription() );
        conversion.setName( componentDeclaration.describe() );
        conversion.setDisplayName(componentDeclaration.getDisplayName());
        conversion.setOptimizationLevel( compileOptions.getOptimizationLevel() );
        conversion.setBuildSettings( compileOptions );
        conversion.setParallel( componentDeclaration.isParallel() );
        conversion.setCommentsEnabled(compileOptions.getFlags().isCommentsEnabled());
        conversion.setAssertionsEnabled(compileOptions.getFlags().isAssertionsEnabled());
        conversion.setBoundsCheckEnabled(compileOptions.getFlags().isBoundsCheckEnabled());
        conversion.setProfilingEnabled(compileOptions.getFlags().isProfilingEnabled());
        conversion.setStrictlyMono( componentDeclaration.isStrictlyMono() );
        conversion.setUnconnectedInports( unconnectedInports );
        conversion.setUnconnectedOutports( unconnectedOutports );

        // Each event port yields one companion per array element. Array ports get an [index]
        // suffix and consecutive indices from the port's base. Example: array port in with base 3
        // and length 2 gives in[0] at 3 and in[1] at 4.
        for( final PortDeclaration port : componentDeclaration.getEventPorts() ) {
            final int arrayLength = port.getArrayLength();
            for( int index = 0; index < arrayLength; ++index ) {
                final ProgramCompanion    module = ProgramCompanion.create(
                        port.getName() + (port.isArray() ? "[" + index + "]" : ""), port
                        .getLabel(), port.getIndex() + index, port.getPortKind(), port.isAudioOrEvent(), port
                        .isInput(), 0xffffff );
                module.setDescription(port.getDescription());
                // Audio companions go to the audio lists. Event and value companions go to the
                // event lists, with their element type's kind and size when known. Any other kind
                // is created but added to no list.
                switch( module.getPortKind() ) {
                    default:
                        break;
                    case AUDIO:
                    	if (module.isInput()) {
                    		conversion.addAudioInput( module );
                    	} else {
                    		conversion.addAudioOutput( module );
                    	}
                        break;
                    case EVENT:
                    case VALUE:
                    	final Type portType = port.getElementType();
                    	if (portType != null) {
                    		final int portTypeKind = portType.getKind();
                    		module.setTypeKind(portTypeKind);
                    		module.setTypeSize(portType.getSize());
                    	}
                    	if (module.isInput()) {
                    		conversion.addEventInput( module );
                    	} else {
                    		conversion.addEventOutput( module );
                    	}
                        break;
                }
            }
        }
		// Turns each property into a typed constant with its default and any bounds. The casts
		// require literal value expressions, and properties of any other type are skipped.
		final Collection<PropertyDeclaration> properties = scope.getProperties().values();
		for (final PropertyDeclaration property : properties) {
			final String propertyName = property.describe();
			final Type propertyType = property.getType();
			final Expression expression = property.getValue();

			if (propertyType instanceof IntegerType) {
				final IntegerConstant integerConstant = IntegerConstant.create(propertyName, ((IntegerValueExpression) expression).getValue());
				if (property.hasMinimum() ) {
					final IntegerValueExpression minValue = (IntegerValueExpression) property.getMinimum();
					integerConstant.setMinimum(minValue.getValue());
					integerConstant.setHasMinimum(true);
				}
				if (property.hasMaximum() ) {
					final IntegerValueExpression maxValue = (IntegerValueExpression) property.getMaximum();
					integerConstant.setMaximum(maxValue.getValue());
					integerConstant.setHasMaximum(true);
				}
				conversion.addProperty(integerConstant);
			} else if (propertyType instanceof FloatType) {
				final NamedFloatConstant floatConstant;
				// A float property accepts an integer literal as its default, but its bounds must
				// be float literals.
				if (expression instanceof FloatValueExpression) {
					floatConstant = NamedFloatConstant.create(propertyName, ((FloatValueExpression) expression).getValue());
				} else if (expression instanceof IntegerValueExpression) {
					floatConstant = NamedFloatConstant.create(propertyName, ((IntegerValueExpression) expression).getValue());
				} else {
					throw new IllegalStateException("unhandled value type");
				}

				if( property.hasMinimum() ) {
					final FloatValueExpression minValue = (FloatValueExpression) property.getMinimum();
					floatConstant.setMinimum(minValue.getValue());
					floatConstant.setHasMinimum(true);
				}

				if( property.hasMaximum() ) {
					final FloatValueExpression maxValue = (FloatValueExpression) property.getMaximum();
					floatConstant.setMaximum(maxValue.getValue());
					floatConstant.setHasMaximum(true);
				}

				conversion.addProperty(floatConstant);
			} else if (propertyType instanceof BooleanType) {
				final BooleanValueExpression constExpression = (BooleanValueExpression) expression;
				conversion.addProperty( BooleanConstantDeclaration.create(propertyName, constExpression.getValue()) );
			} else if (propertyType instanceof EnumType) {
				final EnumType propertyEnumType = (EnumType) propertyType;
				final EnumDeclaration enumDeclaration = propertyEnumType.getEnumDeclaration();
				final List<EnumEntryDeclaration> entries = enumDeclaration.getEntries();
				// The constant holds the chosen entry name, the enum name and all entry names in
				// declaration order.
				if( entries.isEmpty() ) {
					throw new CompilerException( property.getLocation(), "Properties can't use empty enum type" );
				}
				final String[] entryNames = new String[entries.size()];
				for (int i = 0; i < entries.size(); i++) {
					entryNames[i] = entries.get(i).describe();
				}
				assert Debug.check( expression instanceof EnumValueExpression );
				final EnumValueExpression valueExpression = (EnumValueExpression) expression;

				conversion.addProperty(NamedConstant.create( propertyName, valueExpression.getEntry().describe(), enumDeclaration.describe(), entryNames));
			}
		}
        // Logs the elapsed wall-clock milliseconds since compileProgram started.
        Debug.LOGGER.info(() -> {
			final long endTime = System.currentTimeMillis();
			return "Compiling of " + componentDeclaration.describe() + " took " + (endTime - startTime) + " ms";
		});
        return conversion;
    }

	private final BuildSettings compileOptions;
	private final ContentFormat cacheDirectory;
	/**
	 * Memoized results keyed by source key; compile reads and writes it under this instance's
	 * lock, and resetCache clears it.
	 */
	private final Map<String, ValueList> compiledPrograms = new HashMap<>();
	/**
	 * Set lazily by getSalt and shared by all instances.
	 */
	private static byte[]    cacheSalt = null;
	private static final com.drarovan.ramona.serial.ProjectSerializer serializer = new com.drarovan.ramona.serial.ProjectSerializer(NitroLibrary
			.getProject());
	/**
	 * One cache per distinct BuildSettings; getInstance guards it with the class lock, and getSalt
	 * uses it as its own lock.
	 */
	private static final Map<BuildSettings, NitroCache2>   instances = new HashMap<>();
	/**
	 * Set once by setLocation; every cache key and version-file check depends on it.
	 */
	private static String version = null;
	private static final Charset                       UTF8            = Charset.forName("UTF8");

}
