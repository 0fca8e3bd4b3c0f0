package com.drarovan.dummy_windowing_system;

import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.ErrorHandler;
import com.drarovan.windowing_system.EventConsumer;
import com.drarovan.windowing_system.WindowingSystem;

/**
 * Windowing system for runs without a screen (headless runs and tests): its displays have one
 * fixed screen, windows that are never shown and file dialogs that nobody can answer.
 */
public class DummyWindowingSystem extends WindowingSystem
{
	private static final DummyWindowingSystem INSTANCE = new DummyWindowingSystem();

	public static DummyWindowingSystem getInstance()
	{
		return INSTANCE;
	}

	private DummyWindowingSystem()
	{
	}

	@Override
	public Display createDisplay(String key, String title, String type, EventConsumer eventConsumer, ErrorHandler handler)
	{
		return new DummyDisplay(eventConsumer, handler);
	}
}
