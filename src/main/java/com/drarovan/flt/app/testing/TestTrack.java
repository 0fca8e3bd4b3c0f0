/*
 * Gives tests access to one channel track: its name, routings, record settings, arranger clips,
 * clip launcher slots and automation lanes, with each child returned in its own wrapper through
 * getWrapper. Reads go through query and changes through perform. Several methods are plain
 * aliases of others (getTrackObject and getTrackCore, getClipLauncherSlot, getArrangerClips,
 * getLane, addTrack-style shortcuts) and give the same result as the method they forward to.
 */
package com.drarovan.flt.app.testing;

import java.util.ArrayList;
import java.util.List;

import unnamed.AutomationLane;
import unnamed.AutomationTarget;
import unnamed.ChannelTrack;
import unnamed.MidiMessageType;
import unnamed.MidiParameterType;

/**
 * Test wrapper for {@link ChannelTrack}.
 */
public class TestTrack extends TestTrackOrTrackGroup {

    public TestTrack(final DrarovanStudioTest test, final ChannelTrack model) {
        super(test, model);
    }

    @Override
    protected ChannelTrack getTrackModel() {
        return (ChannelTrack) this.model;
    }

    public ChannelTrack getTrackObject() {
        return (ChannelTrack) this.model;
    }

    public String getName() {
        return this.query(((ChannelTrack) this.model)::getName);
    }

    public void setName(final String name) {
        this.perform(() -> ((ChannelTrack) this.model).setName(name));
    }

    /**
     * Unlike getName, an empty name is reported as null, so a single null check detects an unnamed
     * track; for example "" gives null and "Bass" gives "Bass".
     */
    public String getDisplayName() {
        return this.query(() -> {
            final String name = ((ChannelTrack) this.model).getName();
            return name == null || name.isEmpty() ? null : name;
        });
    }

    public TestOutputRouting getOutputRouting() {
        return (TestOutputRouting) this.getWrapper(((ChannelTrack) this.model)::getOutputRouting, TestOutputRouting.class);
    }

    /**
     * The audio output of the track, as a sidechain source.
     */
    public TestTrackOutput getOutputTrack() {
        return (TestTrackOutput) this.getWrapper(((ChannelTrack) this.model)::getAudioOutput, TestTrackOutput.class);
    }

    public TestInputRouting getInputRouting() {
        return (TestInputRouting) this.getWrapper(((ChannelTrack) this.model)::getInputRouting, TestInputRouting.class);
    }

    public TestRecordSettings getRecordSettings() {
        return (TestRecordSettings) this.getWrapper(((ChannelTrack) this.model)::getRecordSettings, TestRecordSettings.class);
    }

    /**
     * The arrangement and its clip timeline are both reached inside the one getWrapper supplier.
     */
    public TestNoteClipEventTimeline getClipTimeline() {
        return (TestNoteClipEventTimeline) this.getWrapper(
                () -> ((ChannelTrack) this.model).getArrangement().getClipTimeline(), TestNoteClipEventTimeline.class);
    }

    /**
     * The clip launcher slot of the scene with the given index.
     */
    public TestMatrixSlot getClipSlot(final int sceneIndex) {
        // The scene index goes to the track unchecked.
        return (TestMatrixSlot) this.getWrapper(() -> ((ChannelTrack) this.model).getClipSlot(sceneIndex), TestMatrixSlot.class);
    }

    public TestMatrixSlot getClipLauncherSlot(final int sceneIndex) {
        return getClipSlot(sceneIndex);
    }

    /**
     * Counts the same lane list that deleteAutomationLane indexes into, so valid indexes there run
     * from zero to this count minus one.
     */
    public int getAutomationLaneCount() {
        return this.query(() -> ((ChannelTrack) this.model).getAutomationLanes().size());
    }

    public void arm() {
        setArmed(true);
    }

    public void setArmed(final boolean armed) {
        this.perform(() -> ((ChannelTrack) this.model).setArmed(armed));
    }

    public ChannelTrack getTrackCore() {
        return (ChannelTrack) this.model;
    }

    /**
     * The clips of the arranger: the arrangement's clip timeline.
     */
    public TestNoteClipEventTimeline getArrangerClips() {
        return getClipTimeline();
    }

    /**
     * Meant as a pair with endUndoStep: this sets the action name, and endUndoStep calls
     * completeAction.
     */
    public void startUndoStep(final String name) {
        this.perform(() -> setActionName(name));
    }

    public void endUndoStep() {
        this.perform(this::completeAction);
    }

    /**
     * The parameters that the track's automation lanes automate, each in its wrapper.
     */
    public List<TestMidiParameterAtom> getAutomationParameters() {
        // The lanes are copied into a new list inside the query, so the loop below walks a
        // snapshot that later changes to the track's lanes do not affect.
        final List<AutomationLane> lanes = this.query(() -> new ArrayList<>((List<AutomationLane>) ((ChannelTrack) this.model).getAutomationLanes()));
        final List<TestMidiParameterAtom> result = new ArrayList<>(lanes.size());
        for (final AutomationLane lane : lanes) {
            // Each lane's automated object is wrapped as a TestMidiParameterAtom, and the result
            // keeps the order of the lanes.
            result.add((TestMidiParameterAtom) this.getWrapper(() -> lane.getTarget().getAutomatedObject(), TestMidiParameterAtom.class));
        }
        return result;
    }

    /**
     * The track's automation lane of the parameter; null when the track has none for it.
     */
    public TestAutomationLane getAutomationLane(final TestModelObject parameter) {
        // The lane is looked up by the parameter's underlying model, cast to AutomationTarget, so
        // the wrapper passed in must hold such a target.
        return (TestAutomationLane) this.getWrapper(
                () -> ((ChannelTrack) this.model).findAutomationLane((AutomationTarget) parameter.getModel()), TestAutomationLane.class);
    }

    /**
     * The track's automation lane of the parameter, as getAutomationLane.
     */
    public TestAutomationLane getLane(final TestModelObject parameter) {
        return getAutomationLane(parameter);
    }

    public void deleteAutomationLane(final int index) {
        this.perform(() -> {
            final ChannelTrack track = (ChannelTrack) this.model;
            // The lane is read and removed within one perform call, so the index refers to the
            // lane list as it stands at that moment.
            track.removeLane((AutomationLane) ((List<?>) track.getAutomationLanes()).get(index), true);
        });
    }

    /**
     * Adds a lane that automates the MIDI parameter of the given channel, type and number.
     */
    public void addParameter(final int channel, final MidiParameterType type, final int number) {
        // The wrapper's parameter type is mapped to the model's MidiMessageType by constant name,
        // so both enums must share that name; otherwise valueOf throws IllegalArgumentException.
        this.perform(() -> ((ChannelTrack) this.model).createMidiParameter(channel, MidiMessageType.valueOf(type.name()), number));
    }

    @Override
    public TestTrack duplicate() {
        // Narrows the base class's duplicate to TestTrack; the cast fails if the base returns a
        // different kind of wrapper.
        return (TestTrack) super.duplicate();
    }
}
