package com.drarovan.flt.app.testing.tests;

import com.drarovan.flt.app.testing.TestDecimalValueAtom;
import com.drarovan.flt.app.testing.TestModulationSourceAtom;
import com.drarovan.flt.app.testing.TestModulatorGrid;
import com.drarovan.flt.app.testing.TestNativeDevice;

import unnamed.TransferFunction;

class ModulationCopyScenario extends ModulationCheckHelper
{
	final ModulationMappingTests tests;
	ModulationCopyScenario(final ModulationMappingTests tests){
		super(tests);
		this.tests = tests;
	}
	@Override
	void verifyMappings(
			TestNativeDevice topDevice,
			TestNativeDevice midDevice, 
			TestNativeDevice lowDevice,

			TestModulatorGrid topMg, 
			TestModulatorGrid midMg, 
			TestModulatorGrid lowMg
			)
	{
		final String[] targets = new String[]{
				"CONTENTS/FREQ", 
				"CONTENTS/MIX",
				"CONTENTS/FEEDBACK",
				};
		
		// Both aux devices are created in the modulator grid of the lowest device.
		final TestModulationSourceAtom lfo_mod_0_source = 
			findLfoSource(createAuxDevice(lowMg, 0, 0)); // aux device in first slot position
			
		final TestModulationSourceAtom lfo_mod_1_source = 
			findLfoSource(createAuxDevice(lowMg, 0, 1)); // aux device in second slot position

		final TestDecimalValueAtom target1Parameter = 
			((TestDecimalValueAtom)lowDevice.getParameter(targets[0], TestDecimalValueAtom.class));
	
		// Maps the first LFO to FREQ with amount 0.4, enabled, linear, and with the second LFO as
		// auxiliary source.
		lfo_mod_0_source.mapTo(
				target1Parameter, 
				0.4, 
				true,
				TransferFunction.LINEAR,
				lfo_mod_1_source);
		
		target1Parameter.verify();
		
		int mappings = 0;

		// The counts on both sources are expected to rise by one for each listed target (1, 2, 3),
		// and each curve holds one source. Reading the value first makes the parameter up to date
		// before counting.
		for(String target : targets) {
			final TestDecimalValueAtom parameter = 
				((TestDecimalValueAtom)lowDevice.getParameter(target, TestDecimalValueAtom.class));
			
			// Each further target receives the same mapping as the first one.
			if(mappings > 0) {
				lfo_mod_0_source.mapTo(
						parameter, 
						0.4, 
						true,
						TransferFunction.LINEAR,
						lfo_mod_1_source);
			}
			
			parameter.getValue();
			
			checkMappingCounts(
					"Mappings after copy",
					++mappings, lfo_mod_0_source, // mappings on first aux source
					mappings, lfo_mod_1_source,   // mappings on second aux source
					1, // number of sources on the curve
					parameter);
		}

		// Clearing the main source must also remove the auxiliary mappings and the curve source.
		lfo_mod_0_source.clear();

		checkMappingCounts(
				"Mappings after clear at main source",
				0, lfo_mod_0_source, // mappings on first aux source
				0, lfo_mod_1_source,   // mappings on second aux source
				0, // number of sources on the curve
				((TestDecimalValueAtom)lowDevice.getParameter(targets[0], TestDecimalValueAtom.class)));

	}
}
