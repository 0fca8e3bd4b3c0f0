/*
 * Runs modulation mapping scenarios on a three-level nested device chain. The audio track's chain
 * device at position 0 contains an amp device in its first slot. That amp contains a comb device
 * in its own first slot. All three devices and their modulator grids go to the scenario's
 * verifyMappings, which holds every mapping check. Each test method differs only in the scenario
 * it passes in. The preset-loading scenarios also get the project. Random helpers supply mapping
 * amounts, enabled flags and transfer functions.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.TestCategory;
import com.drarovan.base.testing.TestMethod;
import com.drarovan.flt.app.testing.DrarovanStudioIntegrationTest;
import com.drarovan.flt.app.testing.TestNativeDevice;
import com.drarovan.flt.app.testing.TestNestedDeviceChainSlot;
import com.drarovan.flt.app.testing.TestProject;
import com.drarovan.flt.app.testing.TestTrack;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;
import com.drarovan.flt.packaging.core.CoreDeviceRegistry;

import java.util.Random;

import unnamed.TrackType;
import unnamed.TransferFunction;

@TestCategory(category="Application")
/**
 * 
 * Tests modulation mapping 
 * 
 */
public class ModulationMappingTests extends DrarovanStudioIntegrationTest
{
	/**
	 * Maps chain positions 1, 2 and 3 to a, b and c, which stand for the top, middle and lowest
	 * devices. Any other position fails the test and returns null.
	 */
	final <T> T objFromChainPos(
			int chainPos, 
			T a, 
			T b, 
			T c)
	{
		switch(chainPos) {
			default:
				fail("wrong position in chain"); return null;
			case 1:
				return a;
			case 2: 
				return b;
			case 3: 
				return c;
		}
	}
	
	/**
	 * Shared across instances with no fixed seed, so the random values differ from run to run.
	 */
	private static Random mRandom = new Random();
	
	final double rndModAmount() 
	{ 
		// Gives an amount in the range [0, 1).
		return mRandom.nextDouble(); 
	}
	
	final boolean rndModIsEnabled() 
	{
		return mRandom.nextBoolean();
	}
	
	final TransferFunction rndModTransferFunction() 
	{
		TransferFunction[] functions = TransferFunction.values();
		// Picks one TransferFunction constant by taking a random int's absolute value modulo the
		// number of constants.
		return functions[Math.abs(mRandom.nextInt()) % functions.length];
	}
	
	final void runNestedDeviceChainModulationTest(
			final TestProject                  testProject, 
			final ModulationCheckHelper        scenario)
			throws DeviceNotFoundException
	{
		final TestTrack track = testProject.getTrack(TrackType.AUDIO);

		/*
		 * 
		 * chains properties:
		 * 
		 * first position => chainDevice 
		 * second position => ampDevice 
		 * third position => combDevice
		 * 
		 */

		final TestNativeDevice top = track.getDeviceChain().getDeviceAt(0, CoreDeviceRegistry.chainDevice);

		// Slot 0 of the chain device hosts the amp device, which has to be found at position 0 of
		// that nested chain.
		final TestNestedDeviceChainSlot slot1 = top.getSlots().get(0);
		final TestNativeDevice mid = 
				slot1
				.getChain()
				.getDeviceChain()
				.getDeviceAt(0, CoreDeviceRegistry.ampDevice);

		// The amp's first slot in turn hosts the comb device, the deepest level that scenarios map
		// their modulations onto.
		final TestNestedDeviceChainSlot slot2 = mid.getSlots().get(0);
		
		final TestNativeDevice lowLevel = 
				slot2
				.getChain()
				.getDeviceChain()
				.getDeviceAt(0, CoreDeviceRegistry.combDevice);

		// Devices and grids go in top-to-bottom order, which matches positions 1..3 in
		// objFromChainPos.
		scenario.verifyMappings(
				top, mid, lowLevel,

				top.getModulatorGrid(), 
				mid.getModulatorGrid(), 
				lowLevel.getModulatorGrid());
	}

	@TestMethod
	public void assignModulationsWithAuxiliaryToAllParameters() 
			throws DeviceNotFoundException 
	{
		runNestedDeviceChainModulationTest(
				createTestProject(8, 0), 
				new MultiSourceMappingTest(this));
	}

	@TestMethod
	public void copyModulationsWithAuxiliaryToAllParameters() 
			throws DeviceNotFoundException 
	{
		runNestedDeviceChainModulationTest(
				createTestProject(8, 0), 
				new ModulationCopyScenario(this));
	}

	@TestMethod	
	public void assignModulationsWithAuxiliaryInNestedChains()
			throws DeviceNotFoundException
	{
		runNestedDeviceChainModulationTest(
				createTestProject(8, 0), 
				new AuxAssignmentModulationTest(this));
	}

	@TestMethod	
	public void moveModulationsWithAuxiliaryInNestedChains()
			throws DeviceNotFoundException
	{
		runNestedDeviceChainModulationTest(
				createTestProject(8, 0), 
				new MovedDeviceMappingCase(this));
	}
	
	@TestMethod
	public void simpleAssignmentWithAuxiliaryPresetLoading() 
			throws DeviceNotFoundException 
	{
		TestProject project = createTestProject(8, 0);
		// The same project instance goes to the scenario and to the runner, so presets loaded by
		// the scenario act on the devices being checked.
		runNestedDeviceChainModulationTest(
				project,
				new RandomModulationTest(this, project));
	}
	
	@TestMethod	
	public void moveModulationsWithAuxiliaryInNestedChainsPresetLoading()
			throws DeviceNotFoundException
	{
		TestProject project = createTestProject(8, 0);
		runNestedDeviceChainModulationTest(
				project,
				new PresetChainModulationTest(this, project));
	}
}
