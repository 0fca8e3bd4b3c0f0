/*
 * Singleton descriptor for AudioBusWidget items. It names the type, registers the audio_bus
 * parameter, creates items and maps parameter indices to field reads and writes. Every get/set
 * variant (generic, context, res) casts its item to AudioBusWidget and funnels into getItemValue
 * or setItemValue. The audio_bus parameter is built on first request and cached in a static field.
 */
package unnamed;

import java.util.List;

public class ChannelMappingWidget extends BaseItemType {

    private ChannelMappingWidget() {
        // Type name and numeric id handed to BaseItemType.
        super("channel_mapping_widget", 2549);
    }

    @Override
    public void initProperties() {
        // Starts from the base default properties; addProperties then appends audio_bus to the
        // same registry.
        addProperties(BaseItemType.DEFAULT_PROPERTIES);
    }

    @Override
    protected void addProperties(List registry) {
        super.addProperties(registry);
        addParameter(getAudioBusParam(), registry);
    }

    @Override
    public void onReset() {
        super.onReset();
        
    }

    @Override
    public Class getItemClass() {
        return AudioBusWidget.class;
    }

    protected AudioBusWidget createItem() {
        return new AudioBusWidget();
    }

    @Override
    public String getCategory() {
        return "preferences";
    }

    public ObjectParameter getAudioBusParam() {
        if( audioBusParam == null )
        {
            // Id 8740 is the index that setItemValue and getItemValue switch on. The parameter
            // refers to the UniqueNamedSetting type with shared reference strength.
            audioBusParam = new ObjectParameter("audio_bus", 8740,
                INSTANCE, com.drarovan.controlsurface.prefs.UniqueNamedSettingType.INSTANCE, ReferenceStrength.SHARED, "audio_bus", false, 257);
            // Flags the parameter with not_engine set to true.
            audioBusParam.setProperty("not_engine", Boolean.TRUE);
        }
        assert AssertSupport.check(audioBusParam != null);
        return audioBusParam;
    }

    protected void setItemValue(AudioBusWidget item, int paramIndex, com.drarovan.ramona.core.ModelObject value) {
        assert AssertSupport.check( item != null );
        assert AssertSupport.check( paramIndex != 0 );
        
        // Only index 8740 is written here. Other indices go to super.setGenericValue, not this
        // class's override, which would route straight back here.
        switch(paramIndex)
        {
        case 8740: 
            item.bus = (com.drarovan.controlsurface.prefs.UniqueNamedSetting) value;
            break;
        
        default:
        	super.setGenericValue(item, paramIndex, value);
        }
    }

    public com.drarovan.ramona.core.ModelObject getItemValue(AudioBusWidget item, int paramIndex) {
        assert AssertSupport.check( item != null );
        assert AssertSupport.check( paramIndex != 0 );
        
        // Four indices are answered from the item; for example 8740 returns item.getBus(). An
        // unknown index falls to super.getGenericValue, again bypassing this class's override to
        // avoid looping.
        switch(paramIndex)
        {
        
        case 7661: 
            return item.getLayoutValue();
        
        case 7605: 
            return item.getStyleValue();
        
        case 8740: 
            return item.getBus();
        
        case 7598: 
            return item.getDefaultValue();
        
        default:
        	return super.getGenericValue((ItemAccess) item, paramIndex);
        }
    }

    @Override
    protected BaseItem newBaseItem() {
        return createItem();
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject newItem() {
        return createItem();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getGenericValue(ItemAccess item, int paramIndex) {
        // Items of any other class fail this cast with ClassCastException.
        return getItemValue((AudioBusWidget)item, paramIndex);
    }

    @Override
    protected void setGenericValue(ItemAccess item, int paramIndex, com.drarovan.ramona.core.ModelObject value) {
        setItemValue((AudioBusWidget)item, paramIndex, value);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getContextValue(Target item, int paramIndex) {
        return getItemValue((AudioBusWidget)item, paramIndex);
    }

    @Override
    protected void setContextValue(Target item, int paramIndex, com.drarovan.ramona.core.ModelObject value) {
        setItemValue((AudioBusWidget)item, paramIndex, value);
    }

    @Override
    protected void setResValue(com.drarovan.ramona.core.Res item, int paramIndex, com.drarovan.ramona.core.ModelObject value) {
        setItemValue((AudioBusWidget)item, paramIndex, value);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getResValue(com.drarovan.ramona.core.Res item, int paramIndex) {
        return getItemValue((AudioBusWidget)item, paramIndex);
    }

    public static final ChannelMappingWidget INSTANCE = new ChannelMappingWidget();
    /**
     * Static and filled on demand by getAudioBusParam.
     */
    private static ObjectParameter audioBusParam = null;

}
