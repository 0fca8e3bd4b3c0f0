/*
 * An audio engine launcher whose command line requests a render; subclasses supply the version,
 * timing settings and paths.
 */
package unnamed;

import org.apache.commons.exec.CommandLine;

public abstract class RenderCommand extends AudioEngineLauncher {
	protected RenderCommand() {
		super();
	}
	
	public abstract int getVersion();
	
	public abstract AudioTimingSettings getSettings();
	
	public abstract String getInputPath();
	
	public abstract String getOutputPath();
	
	@Override
	protected void configureCommandLine(final CommandLine line) {
		// The settings are fetched once, so the sample rate and block size come from the same
		// object.
		final AudioTimingSettings settings = getSettings();
		// Argument order is fixed: "--render", version, sample rate, block size, input path,
		// output path.
		line.addArgument("--render");
		line.addArgument(Integer.toString(getVersion()));
		line.addArgument(Integer.toString(settings.getSampleRate()));
		line.addArgument(Integer.toString(settings.getBlockSize()));
		line.addArgument(getInputPath());
		line.addArgument(getOutputPath());
	}
}
