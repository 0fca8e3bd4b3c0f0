package com.drarovan.controlsurface.prefs;

import com.drarovan.base.serial.DocumentReader;
import com.drarovan.base.serial.DocumentWriter;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.PropertyKey;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.ramona.core.ModelObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ItemDescriptor;
import unnamed.StringSetting;

/**
 * Describes the "preferences" class of model objects: the preferences the engine configuration holds.
 */
public class PreferencesType extends ItemDescriptor {
	public static final PreferencesType INSTANCE = new PreferencesType();

	/**
	 * The path of the folder the user moved the installed packages to; none for the default one.
	 * 19818 is an id no other member or class uses.
	 */
	final StringSetting packagesHome = new StringSetting("packages_home", 19818, this, null, null, 0, Integer.MAX_VALUE, 0x100);

	/*
	 * The audio device chosen, under the names and ids the audio preferences (ChangeContext), the
	 * host API (CombinedAudioHostApi) and the audio device (AudioIoDevice) give them: the host API
	 * by its name, the output device by its id and name, its sample rate and block size as text.
	 */
	final StringSetting selectedAudioHostApi = stored("selected_audio_host_api", 3487);
	final StringSetting selectedAudioOutputDevice = stored("selected_audio_output_device", 4630);
	final StringSetting selectedAudioDevice = stored("selected_audio_device", 3511);
	final StringSetting selectedSampleRate = stored("selected_sample_rate", 5650);
	final StringSetting selectedBlockSize = stored("selected_block_size", 4637);

	/**
	 * The controllers added, under the name and id of MidiPreferences' list: one row for each, its
	 * definition's name followed by the MIDI inputs its ports take.
	 */
	final Rows controlSurfaces = new Rows("control_surfaces", 3479, this);

	private StringSetting stored(final String name, final int id) {
		return new StringSetting(name, id, this, null, null, 0, Integer.MAX_VALUE, 0x100);
	}

	private PreferencesType() {
		// 19800 is a class id no other class uses.
		super("preferences", 19800);
		initialize();
	}

	@Override
	public Class getInstanceClass() {
		return Preferences.class;
	}

	@Override
	protected void collectProperties(final List list) {
		super.collectProperties(list);
		addProperty(packagesHome, list);
		addProperty(selectedAudioHostApi, list);
		addProperty(selectedAudioOutputDevice, list);
		addProperty(selectedAudioDevice, list);
		addProperty(selectedSampleRate, list);
		addProperty(selectedBlockSize, list);
		addProperty(controlSurfaces, list);
	}

	/**
	 * The default preferences: what a preferences file is read into.
	 */
	@Override
	protected ModelObject allocateInstance() {
		return Preferences.createDefault();
	}

	@Override
	public ModelObject newInstance() {
		return allocateInstance();
	}

	/**
	 * A stored member whose value is a list of rows of strings, written as a list of lists.
	 */
	static final class Rows extends StringSetting {
		Rows(final String name, final int id, final PreferencesType owner) {
			super(name, id, owner, null, null, 0, Integer.MAX_VALUE, 0x100);
		}

		List<List<String>> getRows(final ModelObject object) {
			final Object rows = object.getMemberValue(getId());
			return rows instanceof List ? (List<List<String>>) rows : List.of();
		}

		@Override
		public void write(final ModelObject object, final DocumentWriter writer) throws IOException {
			writer.beginProperty(new PropertyKey(getName(), getId()));
			writer.beginObjectList();
			for (final List<String> row : getRows(object)) {
				writer.beginObjectList();
				for (final String value : row) {
					writer.writeString(value);
				}
				writer.endObjectList();
			}
			writer.endObjectList();
			writer.endProperty();
		}

		@Override
		public void read(final DocumentReader reader, final ModelObject object) throws InvalidDocumentException, IOException {
			final List<List<String>> rows = new ArrayList<>();
			try {
				reader.beginObjectList();
				while (!reader.isEndOfObjectList()) {
					final List<String> row = new ArrayList<>();
					reader.beginObjectList();
					while (!reader.isEndOfObjectList()) {
						row.add(reader.readString());
					}
					reader.endObjectList();
					rows.add(row);
				}
				reader.endObjectList();
			} catch (final SerializationException e) {
				throw new InvalidDocumentException(e);
			}
			object.setMemberValue(getId(), rows);
		}
	}
}
