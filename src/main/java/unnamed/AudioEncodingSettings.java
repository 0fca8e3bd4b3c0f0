/*
 * Describes the audio encoding settings item as a singleton that owns thirteen parameters and
 * moves their values in and out of an AudioEncodingSettingsResource. Each parameter is built
 * lazily by its getter, cached in a static field, and registered by addSettings after the base
 * class's own settings. The many get and set methods are switches keyed by the integer code each
 * parameter was constructed with. A matching code reads or writes that parameter's part of the
 * resource by one route (direct field, plain setter, or an Alt, Late, At or AtAlt setter), and any
 * other code falls through to the superclass. A new parameter therefore needs a field, a getter,
 * an addSettings call and a case in every switch for its value kind.
 */
package unnamed;

import com.drarovan.controlsurface.prefs.ExportFlacProfilePrefs;
import com.drarovan.ramona.core.NamedBinding;

import java.util.List;

public class AudioEncodingSettings extends ItemDescriptor
{
    /**
     * Sole instance, since the constructor is private; every parameter getter passes it as the
     * owner, so no getter may run before the static initializer has assigned it.
     */
    public static final AudioEncodingSettings INSTANCE;

    static
    {
        INSTANCE = new AudioEncodingSettings();
    }

    private AudioEncodingSettings()
    {
        super("audio_encoding_settings", 4013);
    }

    /**
     * Returns the shared default resource from AudioEncodingSettingsResource, not a fresh one from
     * newResource.
     */
    public AudioEncodingSettingsResource getSettings()
    {
        return AudioEncodingSettingsResource.getDefault();
    }

    /**
     * Cached parameters, null until their getter first runs; they are static, so one set serves
     * the single instance and every caller.
     */
    private static BooleanParameter2 renderDither = null;
    private static EnumParameter2 wavBitDepth = null;
    private static BooleanParameter2 encodeDither = null;
    private static IntParameter resamplingFrequency = null;
    private static EnumParameter2 flacProfile = null;
    private static EnumParameter2 mp3Profile = null;
    private static EnumParameter2 vorbisProfile = null;

    private static EnumParameter2 opusProfile = null;
    private static BooleanParameter2 enableOpus = null;
    private static BooleanParameter2 enableFlac = null;
    private static BooleanParameter2 enableVorbis = null;
    private static BooleanParameter2 enableMp3 = null;
    private static BooleanParameter2 enableWav = null;

    /** The schema the settings are set up in, as DeviceTypeKind reaches it. */
    public DescriptorSchema getContext()
    {
        return getSchema();
    }

    /**
     * Fills the list of the schema's settings group in place by handing it to the overload below.
     */
    @Override
    public void addSettings()
    {
        addSettings(getContext().getSettingsGroup().getSettings());
    }

    @Override
    protected void addSettings(List list)
    {
        // Base settings go in first, so this item's parameters follow them in the order of the
        // calls below; each getter call also creates its parameter if it does not exist yet.
        super.addSettings(list);

        addSetting(getRenderDither(), list);
        addSetting(getWavBitDepth(), list);
        addSetting(getEncodeDither(), list);
        addSetting(getResamplingFrequency(), list);
        addSetting(getFlacProfile(), list);
        addSetting(getMp3Profile(), list);
        addSetting(getVorbisProfile(), list);

        addSetting(getOpusProfile(), list);
        addSetting(getEnableOpus(), list);
        addSetting(getEnableFlac(), list);
        addSetting(getEnableVorbis(), list);
        addSetting(getEnableMp3(), list);
        addSetting(getEnableWav(), list);
    }

    @Override
    public void refresh()
    {
        super.refresh();
    }

    @Override
    public boolean isPersistent()
    {
        return false;
    }

    public BooleanParameter2 getRenderDither()
    {
        // Built on the first call only and then kept, so every later call, including those from
        // addSettings, returns the same object.
        if (renderDither == null)
        {
            renderDither = new BooleanParameter2("render_dither", 11810, INSTANCE, true, 394);
        }
        // Evaluated only when JVM assertions are enabled; the call receives whether the field is
        // now set, and an AssertionError follows if it returns false.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(renderDither != null);

        return renderDither;
    }

    public EnumParameter2 getWavBitDepth()
    {
        if (wavBitDepth == null)
        {
            // Like renderDither and resamplingFrequency, this parameter gets no not_engine option;
            // its default is the WavBitDepths entry that fromValue(2) yields.
            wavBitDepth = new EnumParameter2("render_wav_bit_depth", 11811, INSTANCE, WavBitDepths.INSTANCE, WavBitDepths.INSTANCE.fromValue(2), 394);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(wavBitDepth != null);

        return wavBitDepth;
    }

    public BooleanParameter2 getEncodeDither()
    {
        if (encodeDither == null)
        {
            encodeDither = new BooleanParameter2("encode_dither", 12318, INSTANCE, true, 394);
            // Both dither parameters are built with true, but only this one, not renderDither,
            // carries the not_engine option.
            encodeDither.setOption("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(encodeDither != null);

        return encodeDither;
    }

    public IntParameter getResamplingFrequency()
    {
        if (resamplingFrequency == null)
        {
            // The last two arguments are Integer.MIN_VALUE and Integer.MAX_VALUE, the whole int
            // range, so the parameter's own bounds exclude no value.
            resamplingFrequency = new IntParameter("resampling_frequency", 11813, INSTANCE, 0, 394, -2147483648, 2147483647);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(resamplingFrequency != null);
        return resamplingFrequency;
    }

    public EnumParameter2 getFlacProfile()
    {
        if (flacProfile == null)
        {
            // The enum set comes from ExportFlacProfilePrefs in the prefs package, and the default
            // is whatever its fromValue(1) returns.
            flacProfile = new EnumParameter2("flac_profile", 11814, INSTANCE, ExportFlacProfilePrefs.INSTANCE, ExportFlacProfilePrefs.INSTANCE.fromValue(1),394);
            flacProfile.setOption("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(flacProfile != null);

        return flacProfile;
    }

    public EnumParameter2 getMp3Profile()
    {
        if (mp3Profile == null)
        {
            mp3Profile = new EnumParameter2("mp3_profile", 11815, INSTANCE, Mp3Profiles.INSTANCE, Mp3Profiles.INSTANCE.fromValue(1),394);
            mp3Profile.setOption("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(mp3Profile != null);

        return mp3Profile;
    }

    public EnumParameter2 getVorbisProfile()
    {
        if (vorbisProfile == null)
        {
            vorbisProfile = new EnumParameter2("vorbis_profile", 11816, INSTANCE, VorbisEncodingProfile.INSTANCE, VorbisEncodingProfile.INSTANCE.fromValue(1),394);
            vorbisProfile.setOption("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(vorbisProfile != null);

        return vorbisProfile;
    }

    public EnumParameter2 getOpusProfile()
    {
        if (opusProfile == null)
        {
            // Built like the other profile parameters, with fromValue(1) as default and not_engine
            // set, under code 11820, which the object and At switches below must match.
            opusProfile = new EnumParameter2("opus_profile", 11820, INSTANCE, OpusEncodingProfileType.INSTANCE, OpusEncodingProfileType.INSTANCE.fromValue(1),394);
            opusProfile.setOption("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(opusProfile != null);

        return opusProfile;
    }

    public BooleanParameter2 getEnableOpus()
    {
        if (enableOpus == null)
        {
            // All five enable_ flags are built with false and carry not_engine.
            enableOpus = new BooleanParameter2("enable_opus", 11823, INSTANCE, false, 394);
            enableOpus.setOption("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(enableOpus != null);

        return enableOpus;
    }

    public BooleanParameter2 getEnableFlac()
    {
        if (enableFlac == null)
        {
            enableFlac = new BooleanParameter2("enable_flac", 11824, INSTANCE, false, 394);
            enableFlac.setOption("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(enableFlac != null);

        return enableFlac;
    }

    public BooleanParameter2 getEnableVorbis()
    {
        if (enableVorbis == null)
        {
            enableVorbis = new BooleanParameter2("enable_vorbis", 11825, INSTANCE, false, 394);
            enableVorbis.setOption("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(enableVorbis != null);

        return enableVorbis;
    }

    public BooleanParameter2 getEnableMp3()
    {
        if (enableMp3 == null)
        {
            enableMp3 = new BooleanParameter2("enable_mp3", 11826, INSTANCE, false, 394);
            enableMp3.setOption("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(enableMp3 != null);

        return enableMp3;
    }

    public BooleanParameter2 getEnableWav()
    {
        if (enableWav == null)
        {
            enableWav = new BooleanParameter2("enable_wav", 11829, INSTANCE, false, 394);
            enableWav.setOption("not_engine", Boolean.TRUE);
        }
        assert FloatCoreEnumRegistry.isCodeGenEnabled(enableWav != null);

        return enableWav;
    }


    /**
     * For code 11813, the code resamplingFrequency was built with, this assigns the resource's
     * field directly and calls no setter, unlike setIntValueFromBase and setIntValueAlt.
     */
    protected void setIntValue(AudioEncodingSettingsResource res, int parameterCode, int value)
    {
        // Both checks run only with assertions enabled; with them off, code 0 reaches the default
        // branch and goes to the superclass like any unknown code.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterCode != 0);

        switch (parameterCode)
        {
            case 11813:
                res.resamplingFrequency = value;
                break;
            default:
                super.setIntValue(res, parameterCode, value);
                break;
        }
    }

    public int getIntValue(AudioEncodingSettingsResource res, int parameterCode)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterCode != 0);

        switch (parameterCode)
        {
            case 11813:
                return res.getResamplingFrequency();
            // Code 14 is not one of this item's parameters, yet it is answered here from the
            // resource's revision rather than by the superclass.
            case 14:
               return res.getRevision();
            default:
                return super.getIntValue(res, parameterCode);
        }
    }

    /**
     * Same single code as setIntValue, but the value goes through the resource's setter instead of
     * a field assignment.
     */
    public void setIntValueFromBase(AudioEncodingSettingsResource res, int parameterCode, int value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterCode != 0);

        switch (parameterCode)
        {
            case 11813:
                res.setResamplingFrequency(value);
                break;
            default:
                super.setIntValueFromBase(res, parameterCode, value);
                break;
        }
    }

    /**
     * Routes code 11813 to the resource's Alt setter; every other code is left to the superclass.
     */
    public void setIntValueAlt(AudioEncodingSettingsResource res, int parameterCode, int value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterCode != 0);

        switch (parameterCode) {
            case 11813:
                res.setResamplingFrequencyAlt(value);
                break;
            default:
                super.setIntValueAlt(res, parameterCode, value);
                break;
        }
    }

    /**
     * Text writes are split by value kind: this method and setTextValueFromBase handle only the
     * int code 11813, the Alt and Late variants only the seven boolean codes, and the At variants
     * only the five enum codes; a code outside a method's set goes to the superclass even though
     * this item owns it.
     */
    public void setTextValue(AudioEncodingSettingsResource res,  int parameterCode, ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterCode != 0);

        switch (parameterCode)
        {
            case 11813:
                res.setResamplingFrequencyText(value);
                break;
            default:
                super.setTextValue(res, parameterCode, value);
                break;
        }
    }

    public void setTextValueFromBase(AudioEncodingSettingsResource res,  int parameterCode, ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterCode != 0);

        switch (parameterCode)
        {
            case 11813:
                res.setResamplingFrequencyTextFromBase(value);
                break;
            default:
                super.setTextValueFromBase(res, parameterCode, value);
                break;
        }
    }

    /**
     * Covers the seven boolean codes, 11810, 11823 to 11826, 11829 and 12318, each sent to the
     * TextAlt setter of the parameter built with that code.
     */
    public void setTextValueAlt(AudioEncodingSettingsResource res, int parameterCode,ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterCode != 0);

        switch (parameterCode)
        {
            case 11810:
                res.setRenderDitherTextAlt(value);
                break;
            case 11823:
                res.setEnableOpusTextAlt(value);
                break;
            case 11824:
                res.setEnableFlacTextAlt(value);
                break;
            case 11825:
                res.setEnableVorbisTextAlt(value);
                break;
            case 11826:
                res.setEnableMp3TextAlt(value);
                break;
            case 11829:
                res.setEnableWavTextAlt(value);
                break;
            case 12318:
                res.setEncodeDitherTextAlt(value);
                break;
            default:
                super.setTextValueAlt(res, parameterCode, value);
                break;
        }
    }

    /**
     * Same seven boolean codes as setTextValueAlt, sent to the resource's TextLate setters
     * instead.
     */
    public void setTextValueLate(AudioEncodingSettingsResource res, int parameterCode, ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterCode != 0);

        switch (parameterCode)
        {
            case 11810:
                res.setRenderDitherTextLate(value);
                break;
            case 11823:
                res.setEnableOpusTextLate(value);
                break;
            case 11824:
                res.setEnableFlacTextLate(value);
                break;
            case 11825:
                res.setEnableVorbisTextLate(value);
                break;
            case 11826:
                res.setEnableMp3TextLate(value);
                break;
            case 11829:
                res.setEnableWavTextLate(value);
                break;
            case 12318:
                res.setEncodeDitherTextLate(value);
                break;
            default:
                super.setTextValueLate(res, parameterCode, value);
                break;
        }
    }

    /**
     * Covers the five enum codes, 11811, 11814, 11815, 11816 and 11820, each sent to the TextAt
     * setter of its parameter.
     */
    public void setTextValueAt(AudioEncodingSettingsResource res, int parameterCode,ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterCode != 0);

        switch (parameterCode)
        {
            case 11811:
                res.setWavBitDepthTextAt(value);
                break;
            case 11814:
                res.setFlacProfileTextAt(value);
                break;
            case 11815:
                res.setMp3ProfileTextAt(value);
                break;
            case 11816:
                res.setVorbisProfileTextAt(value);
                break;
            case 11820:
                res.setOpusProfileTextAt(value);
                break;
            default:
                super.setTextValueAt(res, parameterCode, value);
                break;
        }
    }

    /**
     * Same five enum codes as setTextValueAt, sent to the TextAtAlt setters instead.
     */
    public void setTextValueAtAlt(AudioEncodingSettingsResource res, int parameterCode, ParameterValue value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterCode != 0);

        switch (parameterCode)
        {
            case 11811:
                res.setWavBitDepthTextAtAlt(value);
                break;
            case 11814:
                res.setFlacProfileTextAtAlt(value);
                break;
            case 11815:
                res.setMp3ProfileTextAtAlt(value);
                break;
            case 11816:
                res.setVorbisProfileTextAtAlt(value);
                break;
            case 11820:
                res.setOpusProfileTextAtAlt(value);
                break;
            default:
                super.setTextValueAtAlt(res, parameterCode, value);
                break;
        }
    }

    /**
     * Assigns the resource's boolean fields directly; for example code 11824 sets res.enableFlac,
     * matching the code getEnableFlac was built with.
     */
    protected void setBooleanValue(AudioEncodingSettingsResource res, int parameterCode, boolean value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterCode != 0);

        switch (parameterCode)
        {
            case 11810:
                res.renderDither = value;
                break;
            case 11823:
                res.enableOpus = value;
                break;
            case 11824:
                res.enableFlac = value;
                break;
            case 11825:
                res.enableVorbis = value;
                break;
            case 11826:
                res.enableMp3 = value;
                break;
            case 11829:
                res.enableWav = value;
                break;
            case 12318:
                res.encodeDither = value;
                break;
            default:
                super.setBooleanValue(res, parameterCode, value);
                break;
        }
    }

    /**
     * Reads the seven booleans through the resource's getters, not its fields; unknown codes are
     * answered by the superclass.
     */
    public boolean getBooleanValue(AudioEncodingSettingsResource res, int parameterCode)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterCode != 0);

        switch (parameterCode) {
            case 11810:
                return res.getRenderDither();
            case 11823:
                return res.getEnableOpus();
            case 11824:
                return res.getEnableFlac();
            case 11825:
                return res.getEnableVorbis();
            case 11826:
                return res.getEnableMp3();
            case 11829:
                return res.getEnableWav();
            case 12318:
                return res.getEncodeDither();
            default:
                return super.getBooleanValue(res, parameterCode);
        }
    }

    /**
     * Same seven codes as setBooleanValue, but each value goes through the resource's plain
     * setter.
     */
    public void setBooleanValueFromBase(AudioEncodingSettingsResource res, int parameterCode, boolean value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterCode != 0);

        switch (parameterCode)
        {
            case 11810:
                res.setRenderDither(value);
                break;
            case 11823:
                res.setEnableOpus(value);
                break;
            case 11824:
                res.setEnableFlac(value);
                break;
            case 11825:
                res.setEnableVorbis(value);
                break;
            case 11826:
                res.setEnableMp3(value);
                break;
            case 11829:
                res.setEnableWav(value);
                break;
            case 12318:
                res.setEncodeDither(value);
                break;
            default:
                super.setBooleanValueFromBase(res, parameterCode, value);
                break;
        }
    }

    /**
     * Same seven codes again, routed to the resource's Alt setters.
     */
    public void setBooleanValueAlt(AudioEncodingSettingsResource res,int parameterCode,boolean value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterCode != 0);

        switch (parameterCode)
        {
            case 11810:
                res.setRenderDitherAlt(value);
                break;
            case 11823:
                res.setEnableOpusAlt(value);
                break;
            case 11824:
                res.setEnableFlacAlt(value);
                break;
            case 11825:
                res.setEnableVorbisAlt(value);
                break;
            case 11826:
                res.setEnableMp3Alt(value);
                break;
            case 11829:
                res.setEnableWavAlt(value);
                break;
            case 12318:
                res.setEncodeDitherAlt(value);
                break;
            default:
                super.setBooleanValueAlt(res, parameterCode, value);
                break;
        }
    }

    /**
     * Each case casts the NamedBinding to its field's own type, such as ResourceBinding2 for code
     * 11811 or FlacBitDepth for 11814; a value of another type throws ClassCastException, while
     * null passes the cast and is stored.
     */
    protected void setObjectValue(AudioEncodingSettingsResource res, int parameterCode, NamedBinding value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterCode != 0);

        switch (parameterCode)
        {
            case 11811:
                res.wavBitDepth = ((ResourceBinding2)value);
                break;
            case 11814:
                res.flacProfile = ((FlacBitDepth)value);
                break;
            case 11815:
                res.mp3Profile = ((ResourceLink2)value);
                break;
            case 11816:
                res.vorbisProfile =((VorbisEncodingProfile2)value);
                break;
            case 11820:
                res.opusProfile =((ResourceHandle3)value);
                break;
            default:
                super.setObjectValue(res, parameterCode, value);
                break;
        }
    }

    public com.drarovan.ramona.core.NamedBinding getObjectValue(AudioEncodingSettingsResource res, int parameterCode)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);

        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterCode != 0);
        switch (parameterCode) {
            case 11811:
                return res.getWavBitDepth();
            case 11814:
                return res.getFlacProfile();
            case 11815:
                return res.getMp3Profile();
            case 11816:
                return res.getVorbisProfile();
            case 11820:
                return res.getOpusProfile();
            default:
                // The superclass result is cast to NamedBinding, so a non-null result of any other
                // type throws ClassCastException.
                return (NamedBinding) super.getObjectValue(res, parameterCode);
        }
    }

    /**
     * Same five codes and casts as setObjectValue, but the value goes through the resource's
     * ObjectFromBase setters.
     */
    public void setObjectValueFromBase(AudioEncodingSettingsResource res, int parameterCode, NamedBinding value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterCode != 0);

        switch (parameterCode)
        {
            case 11811:
                res.setWavBitDepthObjectFromBase(((ResourceBinding2)value));
                break;
            case 11814:
                res.setFlacProfileObjectFromBase(((FlacBitDepth)value));
                break;
            case 11815:
                res.setMp3ProfileObjectFromBase(((ResourceLink2)value));
                break;
            case 11816:
                res.setVorbisProfileObjectFromBase((VorbisEncodingProfile2)value);
                break;
            case 11820:
                res.setOpusProfileObjectFromBase(((ResourceHandle3)value));
                break;
            default:
                super.setObjectValueFromBase(res, parameterCode, value);
                break;
        }
    }

    /**
     * Same five codes and casts, routed to the resource's ObjectAlt setters.
     */
    public void setObjectValueAlt(AudioEncodingSettingsResource res, int parameterCode, NamedBinding value)
    {
        assert FloatCoreEnumRegistry.isCodeGenEnabled(res != null);
        assert FloatCoreEnumRegistry.isCodeGenEnabled(parameterCode != 0);

        switch (parameterCode)
        {
            case 11811:
                res.setWavBitDepthObjectAlt(((ResourceBinding2)value));
                break;
            case 11814:
                res.setFlacProfileObjectAlt(((FlacBitDepth)value));
                break;
            case 11815:
                res.setMp3ProfileObjectAlt(((ResourceLink2)value));
                break;
            case 11816:
                res.setVorbisProfileObjectAlt(((VorbisEncodingProfile2)value));
                break;
            case 11820:
                res.setOpusProfileObjectAlt(((ResourceHandle3)value));
                break;
            default:
                super.setObjectValueAlt(res, parameterCode, value);
                break;
        }
    }

    /**
     * Creates a new resource on each call, of the same class that getResourceClass reports.
     */
    protected AudioEncodingSettingsResource newResource()
    {
        return new AudioEncodingSettingsResource();
    }

    @Override
    public Class getResourceClass()
    {
        return AudioEncodingSettingsResource.class;
    }

    @Override
    public boolean isEnabled()
    {
        // Enabled unconditionally, with no check of any setting.
        return true;
    }
}
