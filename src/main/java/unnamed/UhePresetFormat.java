/*
 * Registers one preset file format as a singleton that supports presets, loading and saving.
 * Reading parses the file's preset data and looks up its plugin key in both the plugin and the
 * device registries; it fails only when neither one knows the key. Writing stores a fixed sequence
 * of ids after the base metadata: device, plugin, creator, device type, vendor, device creator and
 * product name. Display names, categories and content readers all come from the resulting preset
 * object, with device metadata preferred over plugin metadata wherever both could supply a value.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.flt.library.metadata.master.DeviceMetadata;
import com.drarovan.flt.library.metadata.master.MetadataRecord;
import com.drarovan.flt.library.metadata.master.PluginMetadata;
import com.drarovan.flt.library.metadata.master.ProductMetadata;
import com.drarovan.flt.library.metadata.reader.PluginRegistries;
import com.drarovan.flt.library.metadata.reader.PresetMetadataReader;

import java.io.IOException;
import java.util.Collection;
import java.util.Stack;
import java.util.function.Consumer;

public final class UhePresetFormat extends PresetFormat
{
    private static final UhePresetFormat INSTANCE;

    static {
        INSTANCE= new UhePresetFormat();
    }

    
    public static UhePresetFormat getInstance() {
        return INSTANCE;
    }
    
    
    private UhePresetFormat() {
        // The base format receives the format's name, a code packed from four characters and a
        // further numeric argument; initialize runs only after the base constructor has stored
        // them.
        super( "uhe-preset", PlatformUtil.packFourChars('u','h','e','p'), 19);
        initialize();
    }
    

    @Override
    public ContentCategory getCategory() {
        return ContentCategory.PLUGIN_PRESETS;
    }


    @Override
    public boolean supportsPresets() {
        return true;
    }


    @Override
    public boolean supportsLoad() {
        return true;
    }


    /**
     * The base columns come first, then plugin, creator, vendor and device type, in that order.
     */
    @Override
    protected void addColumns( Consumer builder ) {
        super.addColumns(builder);
        builder.accept( PluginColumn.getInstance() );
        builder.accept( CreatorColumn.getInstance() );
        builder.accept( VendorColumn.getInstance());
        builder.accept( DeviceTypeColumn.getInstance());
    }


    @Override
    public boolean supportsSave() {
        return true;
    }


    @Override
    public int probe( FileData data ) {
        // The metadata reader is consulted only when the base probe did not return -1, and -1 is
        // the result for both kinds of rejection.
        int result= super.probe( data);
        // leave files that the preset metadata reader recognizes to that reader
        if (result != -1 && PresetMetadataReader.getInstance().read(data) != null) {
            return -1;
        }
        return result;
    }


    protected UhePreset readPresetData( final FileData data  ) throws IOException, UhePresetException
    {
        UhePresetData presetData= UhePresetData.read(data);
        // Both registries are queried with the same plugin key. Either result may be null, and the
        // preset keeps both.
        PluginMetadata pluginData= PluginRegistries.plugins().findPlugin( presetData.getPluginKey() );
        DeviceMetadata presetData0= PluginRegistries.devices().findDevice( presetData.getPluginKey() );
        if ((pluginData == null) && (presetData0 == null))
            throw new UhePresetException("u-he plugin not found");
        return new UhePreset( presetData, presetData0, pluginData);
    }
    
    
    @Override
    public boolean accepts( Object object ) {
        return object instanceof UhePreset;
    }


    @Override
    protected void writeMetadata( Object object, ChunkedFileWriter destination ) throws IOException {
        super.writeMetadata( object, destination );

        UhePreset preset= (UhePreset)object;
        UhePresetData presetData= preset.presetData;
        PluginMetadata pluginData= preset.pluginMetadata;
        DeviceMetadata presetData2= preset.deviceMetadata;
        // Device metadata wins over plugin metadata for the name, io type, vendor and creator; for
        // presets built by readPresetData at least one of the two is non-null.
        ProductMetadata presetData3= presetData2 != null ? presetData2 : pluginData;
        String presetName= presetData3.getName();
        // The field order below is the stored layout. A missing device writes the id of an empty
        // device id, and a missing plugin writes 0.
        destination.writeInt( PresetStringIds.DEVICE_IDS.getId(presetData2 != null ? presetData2.getDeviceId() : "") );
        destination.writeInt( (pluginData != null ? pluginData.getPluginId() : 0) );
        String creator= presetData.getCreator();
        destination.writeInt( PresetStringIds.CREATORS.getId( creator ) );
        DeviceConversion deviceType= presetData3.getIoType();
        assert AssertUtil.check( deviceType != null );
        // With assertions turned off, a missing io type falls back to audio-to-audio instead of
        // failing.
        if (deviceType == null)
            deviceType= DeviceConversion.AUDIO_TO_AUDIO;
        destination.writeByte( (byte)DeviceIcons.toDeviceType( deviceType ).getCode() );
        String vendor= presetData3.getVendor();
        destination.writeInt( PresetStringIds.VENDORS.getId( vendor ) );
        String deviceCreator= presetData3.getCreator();
        destination.writeInt( PresetStringIds.DEVICE_CREATORS.getId( deviceCreator ) );
        // The product's name, not the preset's own name, is stored under plugin names.
        destination.writeInt( PresetStringIds.PLUGIN_NAMES.getId( presetName ) );
    }
    
    
    /**
     * Returns the preset's own name unless it is empty, in which case the product name is used;
     * for example, a preset named "" on a product named "Synth" shows as "Synth".
     */
    @Override
    protected String getDisplayName( Object object ) {
        UhePreset presetData= (UhePreset)object;
        UhePresetData data= presetData.presetData;
        ProductMetadata pluginData= presetData.pluginMetadata;
        ProductMetadata pluginData2= presetData.deviceMetadata;
        ProductMetadata metaData= pluginData2 != null ? pluginData2 : pluginData;
        String name= metaData.getName();
        String data1= data.getName();
        return data1.isEmpty() ? name : data1;
    }


    @Override
    protected Collection getCategories( Object object ) {
        return ((UhePreset)object).presetData.getCategories();
    }
    
    
    /**
     * The descriptor must be a FileSource, or the cast throws ClassCastException; createContent
     * and createReader both return this same kind of object.
     */
    public UhePresetContent createPreset( final ContentSource descriptor, final NativeMemoryBlock buffer ) {
        return new UhePresetContent((FileSource)descriptor, buffer);
    }
    
    
    @Override
    protected void addComparators( Collection cmps ) {
        cmps.add( PresetComparator.getInstance() );
    }
    
    
    /**
     * A "Modules" entry anywhere in the folder stack is accepted outright, and any other stack is
     * left to the base rule.
     */
    @Override
    public boolean acceptsFolder( Stack modifierStack ) {
        if (modifierStack.contains("Modules")) {
            return true;
        }
        return super.acceptsFolder(modifierStack);
    }

    
    @Override
    public PresetContent createContent( ContentSource descriptor, NativeMemoryBlock buffer ) {
        return createPreset(descriptor, buffer);
    }
    
    
    /**
     * The parsed preset itself serves as the metadata record.
     */
    @Override
    protected MetadataRecord readMetadata( FileData data ) throws IOException, UhePresetException {
        return readPresetData(data);
    }
    
    
    @Override
    public ContentReader createReader( ContentSource descriptor, NativeMemoryBlock buffer ) {
        return createPreset(descriptor, buffer);
    }
}
