/*
 * Resolves the quantization, resolution and release action that apply when a clip is launched or
 * stopped. Each value starts from the clip's own setting, or the resolver's when there is no clip
 * or the clip setting is ignored, and falls back to the project's setting when that value is
 * DEFAULT. useAlternate picks the alternate variant at both the clip and the project level. The
 * LaunchOptions methods cast the launcher's clip to AutomatedClip and delegate to these lookups.
 * Instances come from create, which runs init and completeInit before returning.
 */
package unnamed;

public class AutomationResolver
  extends AutomationResolverBase
  implements ResolverSettings, LaunchOptions, EventState
{
  /**
   * Builds a resolver and runs init, then completeInit; the consistency assertion runs only when
   * assertions are enabled.
   */
  public static AutomationResolver create()
  {
    AutomationResolver resolver = new AutomationResolver();
    resolver.init();
    resolver.completeInit();
    assert (FloatCoreEnumRegistry.isCodeGenEnabled(resolver.isConsistent()));
    return resolver;
  }
  
  private StartPosition startPosition;

  protected AutomationResolver() {}

  public StartPosition getStartPosition()
  {
    return startPosition;
  }

  public void setStartPosition(StartPosition startPosition)
  {
    this.startPosition = startPosition;
  }
  
  protected final void init()
  {
    initDefaults();
  }
  
  /**
   * A non-DEFAULT value is returned unchanged; only DEFAULT reads the project, which must then be
   * non-null. E.g. DEFAULT with useAlternate true yields project.getAlternateQuantization().
   */
  private Quantization resolveMode(Quantization quantization, Project2 project)
  {
    if (quantization != Quantization.DEFAULT) {
      return quantization;
    }
    assert (AssertUtil.require(project != null));
    return useAlternate ? project.getAlternateQuantization() : project.getQuantization();
  }
  
  /**
   * With no clip, or when clip quantization is ignored, the resolver's own quantization is the
   * starting value; otherwise the clip's (or its alternate) is, and in both cases DEFAULT defers
   * to the project.
   */
  public Quantization getModeFor(AutomatedClip clip, Project2 project)
  {
    if ((clip == null) || (ignoreClipQuantization)) {
      return resolveMode(quantization, project);
    }
    return resolveMode(useAlternate ? clip.getAlternateQuantization() : clip.getQuantization(), project);
  }
  
  private Resolution resolveResolution(Resolution resolution, Project2 project)
  {
    if (resolution != Resolution.DEFAULT) {
      return resolution;
    }
    assert (AssertUtil.require(project != null));
    return useAlternate ? project.getAlternateResolution() : project.getResolution();
  }
  
  public Resolution getResolutionFor(AutomatedClip clip, Project2 project)
  {
    if ((clip == null) || (ignoresClipResolution())) {
      return resolveResolution(getResolution(), project);
    }
    return resolveResolution(useAlternate ? clip.getAlternateResolution() : clip.getResolution(), project);
  }
  
  private ReleaseAction resolveInterpolation(ReleaseAction releaseAction, Project2 project)
  {
    if (releaseAction != ReleaseAction.DEFAULT) {
      return releaseAction;
    }
    assert (AssertUtil.require(project != null));
    return useAlternate ? project.getAlternateReleaseAction() : project.getReleaseAction();
  }
  
  public ReleaseAction getInterpolationFor(AutomatedClip clip, Project2 project)
  {
    if ((clip == null) || (ignoresClipReleaseAction())) {
      return resolveInterpolation(getReleaseAction(), project);
    }
    return resolveInterpolation(useAlternate ? clip.getAlternateReleaseAction() : clip.getReleaseAction(), project);
  }

  // LaunchOptions: the launcher's clips are AutomatedClips, resolved as above.

  public ReleaseAction getReleaseAction(LaunchableClip clip, Project2 project)
  {
    // The cast throws ClassCastException for a clip that is not an AutomatedClip; a null clip
    // passes the cast and takes the no-clip path.
    return getInterpolationFor((AutomatedClip) clip, project);
  }

  public LaunchQuantization getQuantization(LaunchableClip clip, Project2 project)
  {
    return getModeFor((AutomatedClip) clip, project);
  }

  /**
   * The project's default command, the quantized one unless the clip's quantization resolves to
   * OFF (as ChannelTrack.performStop picks it for a quantized or unquantized stop).
   */
  public LaunchCommand getLaunchCommand(LaunchableClip clip, Project2 project)
  {
    return getModeFor((AutomatedClip) clip, project) != Quantization.OFF
        ? project.getDefaultQuantizedCommand() : project.getDefaultCommand();
  }

  /** A stop waits for the quantization the request asks for. */
  public LaunchQuantization getStopQuantization()
  {
    return quantization;
  }
}
