package com.drarovan.controlsurface.prefs;

import com.drarovan.flt.app.Application;

import java.util.Objects;

import unnamed.Checks;
import unnamed.ContextRef;
import unnamed.Loadable;
import unnamed.Named;
import unnamed.UniqueNamedRef;
import unnamed.RecordWriter;
import unnamed.SampleImporter;
import unnamed.SettingsContext;
import unnamed.TrackSendTargetListener;
import unnamed.Writable;

/**
 * A boolean setting that stays unique by name among its owner's entries and writes itself either
 * as a record or as a port, depending on whether it carries the owner's default entry name.
 */
public class UniqueNamedSetting extends AbstractBooleanSetting implements Writable, Loadable, Named, UniqueNamedRef, AudioOutputConfigurationEntry, unnamed.MenuSource {
	static final boolean assertionsDisabled = !UniqueNamedSetting.class.desiredAssertionStatus();

	/**
	 * The instance is only returned once completeCreation has run; with assertions on, creation
	 * that is not marked complete fails here.
	 */
	public static UniqueNamedSetting create(String name, BusType parent, byte[] worldMatrixVersion) {
		UniqueNamedSetting setting = new UniqueNamedSetting();
		setting.init(name, parent, worldMatrixVersion);
		setting.completeCreation();
		if (!assertionsDisabled && !Checks.verify(setting.isCreationComplete())) {
			throw new AssertionError();
		}
		return setting;
	}

	protected UniqueNamedSetting() {
	}

	protected final void init(String name, BusType parent, byte[] worldMatrixVersion) {
		super.initSetting(name, parent, worldMatrixVersion);
		initialize();
	}

	public AudioOutputPrefs getOwner() {
		return (AudioOutputPrefs) getParentObject();
	}

	@Override
	public boolean isDefaultName() {
		return Objects.equals(getName(), getOwner().getDefaultEntryName());
	}

	@Override
	public void setName(String name) {
		// Surrounding whitespace is dropped first, so "Out " and "Out" count as the same name.
		name = name.trim();
		// An empty name, or one equal to the current name, leaves the setting unchanged.
		if (name.isEmpty() || name.equals(this.name)) {
			return;
		}
		AudioOutputPrefs owner = getOwner();
		boolean def = isDefaultName();
		// Entries with the default name are checked against inputs and all others against outputs.
		AudioOutputConfigurationEntry aocc = def ? owner.findInputByName(name) : owner.findOutputByName(name);
		// Another entry already holds the name, so that entry is renamed and this one takes the
		// name.
		if (aocc != null && aocc != this) {
			// desired name already reserved
			String newName = name;
			int suffix = 2;
			// Suffixes count from 2 until a free name is found: if "Out" and "Out 2" are taken,
			// the other entry becomes "Out 3".
			while ((def ? owner.findInputByName(newName) : owner.findOutputByName(newName)) != null) {
				newName = name + " " + suffix;
				suffix++;
			}
			aocc.renameTo(newName);
		}
		super.setName(name);
	}

	@Override
	protected void onDataLoaded(byte[] data) {
		super.onDataLoaded(data);
		// Loaded data can change the name, so the refresh decision is made after the superclass
		// has applied it.
		if (isDefaultName()) {
			Application.getInstance().refreshRecordEntries();
		} else {
			Application.getInstance().refreshPortEntries();
		}
	}

	@Override
	protected void onTextLoaded(String text) {
		super.onTextLoaded(text);
		if (isDefaultName()) {
			Application.getInstance().refreshRecordEntries();
		} else {
			Application.getInstance().refreshPortEntries();
		}
	}

	@Override
	protected void setActivated(boolean b) {
		super.setActivated(b);
		// Only port entries are refreshed on activation; record entries are not.
		if (!isDefaultName()) {
			Application.getInstance().refreshPortEntries();
		}
	}

	@Override
	public void writeTo(TrackSendTargetListener out) {
		// Record writers get the record form; any other listener must be a SampleImporter, or the
		// cast throws ClassCastException.
		if (out instanceof RecordWriter recordWriter) {
			writeToRecord(recordWriter);
		} else {
			SampleImporter sampleImporter = (SampleImporter) out;
			writeToPort(sampleImporter);
		}
	}

	@Override
	public void writeToRecord(RecordWriter out) {
		// Only valid for entries that carry the default name.
		if (!assertionsDisabled && !Checks.verify(isDefaultName())) {
			throw new AssertionError();
		}

		String audioExternalOutputRecordNameChange = Application.getInstance().getAudioExternalOutputName();
		String audioExternalInputRecordNameChange = Application.getInstance().getAudioExternalInputName();

		AudioOutputPrefs owner = getOwner();
		String outGroupPortName = owner.getGroup().getPortGroupName();
		String portName = owner.getPortName();
		ContextRef base = Application.contextFor(getContextSource());
		out.writeRecord(audioExternalOutputRecordNameChange, audioExternalInputRecordNameChange, outGroupPortName, portName, getFirstChannel(), getChannelCount(), base, asCoreObject());
	}

	@Override
	public void writeToPort(SampleImporter out) {
		// Only valid for entries whose name is not the default.
		if (!assertionsDisabled && !Checks.verify(!isDefaultName())) {
			throw new AssertionError();
		}
		String audioExternalOutputNodeNameChange = Application.getInstance().getAudioExternalOutputName();
		String audioExternalInputNodeNameChange = Application.getInstance().getAudioExternalInputName();
		ContextRef base = Application.contextFor(getContextSource());
		AudioOutputPrefs owner = getOwner();
		String outGroupPortName = owner.getGroup().getPortGroupName();
		String portName = owner.getPortName();
		// True when this entry is the owner's primary entry.
		boolean removed = owner.getPrimaryEntry() == this;
		out.writePort(audioExternalOutputNodeNameChange, audioExternalInputNodeNameChange, outGroupPortName, portName, getFirstChannel(), getChannelCount(), base, asCoreObject(), removed);
	}

	/**
	 * Whether the bus's flag, the setting's own boolean value, is set: the routing menu makes an
	 * entry for a flagged bus and looks up the entry of any other.
	 */
	public boolean isFlagged() {
		return getValue();
	}

	/**
	 * What the context the bus is written in comes from: the settings its device belongs to.
	 */
	public SettingsContext getContextSource() {
		return getOwner().getSettingsContext();
	}

	/**
	 * The device channels the bus takes, one index each.
	 */
	public byte[] getChannels() {
		return getChannelMapping();
	}

	public void setChannels(final byte[] channels) {
		setChannelMapping(channels);
	}

	/**
	 * The bus's active flag, the setting's own boolean value (it starts out true): the bus editor
	 * enables the name and role of the bus with it.
	 */
	public com.drarovan.ramona.core.BooleanValueParameter getActiveParameter() {
		return createValueEvent();
	}

	/** The name of the bus, bound to the editor's name field. */
	public com.drarovan.ramona.core.StringValueParameter getNameParameter() {
		return new com.drarovan.ramona.core.StringValueParameter(this, getKind().nameProperty());
	}

	/** The role of the bus (speakers, headphones, ...), chosen in the editor's role drop-down. */
	public com.drarovan.ramona.core.EnumValueParameter getRoleParameter() {
		return new com.drarovan.ramona.core.EnumValueParameter(this, getKind().busRoleProperty());
	}

	/**
	 * Gives the bus another name, to free its own for another bus.
	 */
	@Override
	public void renameTo(String name) {
		setName(name);
	}
}
