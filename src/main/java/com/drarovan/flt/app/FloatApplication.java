package com.drarovan.flt.app;

import java.io.File;

import unnamed.DebugSupport;
import unnamed.Version;

/**
 * The base of the studio application: what it is called, what kind of build and run it is and
 * where its files go.
 */
public abstract class FloatApplication extends Application
{
    private final PreferenceContext primaryResolverContext = new PreferenceContext();
    private final PreferenceContext fallbackResolverContext = new PreferenceContext();

    protected FloatApplication(final String[] args)
    {
        super(args);
        getAudioEngine().addReconfigureListener(engine -> restartAudioEngine());
    }

    public static FloatApplication getInstance()
    {
        return (FloatApplication) Application.getInstance();
    }

    /**
     * The context preferences are looked up in first.
     */
    public PreferenceContext getPrimaryResolverContext()
    {
        return this.primaryResolverContext;
    }

    /**
     * The context preferences are looked up in when the primary one has none.
     */
    public PreferenceContext getFallbackResolverContext()
    {
        return this.fallbackResolverContext;
    }

    /**
     * The version of the program; null for a build whose version name can't be parsed.
     */
    public abstract Version getVersion();

    /**
     * The source revision the program was built from.
     */
    public abstract String getRevisionId();

    public abstract String getReleaseChannel();

    public abstract int getBuildNumber();

    /**
     * The folder new projects are saved in unless the user chooses another.
     */
    public abstract File getProjectsDirectory();

    /**
     * Restarts the audio engine, e.g. when audio preferences were changed that it can't take
     * while running.
     */
    public abstract void restartAudioEngine();

    /**
     * Has the audio engine report the state of the audio device again.
     */
    public abstract void updateAudioStatus();

    /**
     * Tells those who follow the audio settings, the port entries and the record entries that the
     * audio devices changed.
     */
    public void refresh()
    {
        settingsChanged();
        refreshPortEntries();
        refreshRecordEntries();
    }

    /**
     * Whether the features for testing the program are on (config.json's "testing-features"),
     * among them the audio device the tests run the engine on.
     */
    public abstract boolean isTestingFeaturesEnabled();

    public String getProductName()
    {
        return "Drarovan Studio";
    }

    /**
     * A developer build is one run with assertions enabled.
     */
    public boolean isDevBuild()
    {
        return DebugSupport.isAssertionsEnabled();
    }

    /**
     * True when the program runs without a screen (--headless sets java.awt.headless).
     */
    public boolean isHeadless()
    {
        return Boolean.getBoolean("java.awt.headless");
    }

    /**
     * A folder of its own under the system's temporary folder.
     */
    public File getTempDirectory()
    {
        return new File(System.getProperty("java.io.tmpdir"), getProductName().replace(" ", ""));
    }
}
