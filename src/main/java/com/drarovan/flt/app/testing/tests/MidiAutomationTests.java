/*
 * Checks MIDI automation lanes on an instrument track. Each test adds one channel-controller
 * parameter (channel 4, number 1) and checks that exactly one lane appears with those values. One
 * test then duplicates the track and expects the copy to carry the same lane. The other deletes
 * the lane and expects both the lane count and the parameter list to drop back to zero.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.TestCategory;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.flt.app.testing.DrarovanStudioIntegrationTest;
import com.drarovan.flt.app.testing.TestMidiParameterAtom;
import com.drarovan.flt.app.testing.TestProject;
import com.drarovan.flt.app.testing.TestTrack;

import unnamed.MidiParameterType;
import unnamed.TrackType;

@TestCategory(category="Engine")
public class MidiAutomationTests extends DrarovanStudioIntegrationTest
{
	@TestMethod
	public void testCreateLaneAndDuplicateTrack()
	{
		final TestProject testProject = createTestProject(8, 0);
		final TestTrack testTrack = testProject.getTrack(TrackType.INSTRUMENT);
		
		// A fresh project is expected to hold only the one instrument track, so the duplicate can
		// be found at index 1.
		check("Track Count", testProject.getTracks().size()).isEqualTo(1);
		check("Automation lanes before", testTrack.getAutomationLaneCount()).isEqualTo(0);
		testTrack.addParameter(4,  MidiParameterType.CHANNEL_CONTROLLER, 1);
		
		check("Automation lanes after", testTrack.getAutomationLaneCount()).isEqualTo(1);
		final TestMidiParameterAtom inparam = testTrack.getAutomationParameters().get(0);
		check("Parameter channel", inparam.getChannel()).isEqualTo(4);
		check("Parameter type", inparam.getType()).isEqualTo(MidiParameterType.CHANNEL_CONTROLLER);
		check("Parameter subtype", inparam.getNumber()).isEqualTo(1);
		
		testTrack.duplicate();
		// The duplicate is expected to come after the original in the track list.
		final TestTrack duplicate = testProject.getTracks().get(1);
		check("Automation lanes of duplicate", duplicate.getAutomationLaneCount()).isEqualTo(1);
		// The copied parameter must match the original's channel, type and number field by field.
		final TestMidiParameterAtom outparam = duplicate.getAutomationParameters().get(0);
		check("Parameter channel", outparam.getChannel()).isEqualTo(4);
		check("Parameter type", outparam.getType()).isEqualTo(MidiParameterType.CHANNEL_CONTROLLER);
		check("Parameter subtype", outparam.getNumber()).isEqualTo(1);
	}
	
	@TestMethod
	public void testCreateLaneAndDelete()
	{
		final TestProject testProject = createTestProject(8, 0);
		final TestTrack testTrack = testProject.getTrack(TrackType.INSTRUMENT);
		
		check("Track Count", testProject.getTracks().size()).isEqualTo(1);
		check("Automation lanes before", testTrack.getAutomationLaneCount()).isEqualTo(0);
		testTrack.addParameter(4,  MidiParameterType.CHANNEL_CONTROLLER, 1);
		
		check("Automation lanes after add", testTrack.getAutomationLaneCount()).isEqualTo(1);
		check("Parameter count after add", testTrack.getAutomationParameters().size()).isEqualTo(1);
		// Deleting lane 0 must also remove its parameter; both counts are checked below.
		testTrack.deleteAutomationLane(0);
		
		check("Automation lanes after delete", testTrack.getAutomationLaneCount()).isEqualTo(0);
		check("Parameter count after delete", testTrack.getAutomationParameters().size()).isEqualTo(0);
	}

}
