/*
 * Singleton descriptor for the host application object, declaring five properties: a presence
 * flag, a name, and lists of audio sources, audio destinations and note sources. Each property
 * descriptor is built on first request, and the id given to it is the switch key the accessor
 * methods route on. The Res-typed overrides at the end cast to HostApplicationResource and call
 * the Host-named methods, which handle these five ids and pass any other id to the superclass.
 * register adds the superclass's properties first and then these five.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;
import com.drarovan.ramona.core.CoreObject;

public class HostApplicationRouting extends EngineObjectDescriptor {
    /**
     * The only instance, because the constructor is private; every property descriptor below is
     * built with it as its owner.
     */
    public static final HostApplicationRouting INSTANCE = new HostApplicationRouting();

    private HostApplicationRouting() {
        super("host_application", 4844);
    }

    @Override
    public void register() {
        // Fills the shared registered list through collect, so the superclass's properties go in
        // before the five declared here.
        collect(EngineObjectDescriptor.REGISTERED_PROPERTIES);
    }

    @Override
    protected void collect(List a) {
        // After the superclass's entries, the five go in this order: presence, name, audio
        // sources, audio destinations, note sources; each getter builds its descriptor on its
        // first call.
        super.collect(a);
        addProperty(getHostApplicationPresent(), a);
        addProperty(getHostApplicationName(), a);
        addProperty(getAudioSources(), a);
        addProperty(getAudioDestinations(), a);
        addProperty(getNoteSources(), a);
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public Class getEntryClass() {
        return HostApplicationResource.class;
    }

    /**
     * Makes a new resource on every call; newInstance uses this, while getEngine does not.
     */
    protected HostApplicationResource createResource() {
        return new HostApplicationResource();
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    /**
     * Hands back whatever HostApplicationResource.getInstance() returns rather than a new object;
     * getDefaultResource relies on this.
     */
    public HostApplicationResource getEngine() {
        return HostApplicationResource.getInstance();
    }

    @Override
    public boolean isIgnored() {
        return false;
    }

    @Override
    public String getCategory() {
        return "routing";
    }

    /**
     * Static and filled on demand: null until getHostApplicationPresent first runs, then reused by
     * later calls.
     */
    private static BooleanParameter2 hostApplicationPresent = null;

    public BooleanParameter2 getHostApplicationPresent() {
        if (hostApplicationPresent==null) {
            // The id 14067 given here is the case every boolean dispatcher below matches on.
            hostApplicationPresent=new BooleanParameter2("is_host_application_present",14067,INSTANCE,false,387);
            // Both this setting and the name setting are marked not_engine; none of the three list
            // settings gets that attribute.
            hostApplicationPresent.setAttribute("not_engine", Boolean.valueOf(true));
        }
        // Checked only when assertions are enabled; after the branch above the field has been set.
        assert AssertionHelper.check(hostApplicationPresent != null);
        return hostApplicationPresent;
    }
    private static StringSetting hostApplicationName = null;

    public StringSetting getHostApplicationName() {
        if (hostApplicationName==null) {
            // The id 14064 is the case every string dispatcher below matches on.
            hostApplicationName=new StringSetting("host_application_name",14064,INSTANCE,"",null, 0,2147483647,389);
            hostApplicationName.setAttribute("not_engine", Boolean.valueOf(true));
        }
        assert AssertionHelper.check(hostApplicationName != null);
        return hostApplicationName;
    }
    private static ListSetting audioSources = null;

    public ListSetting getAudioSources() {
        if (audioSources==null) {
            // Each list setting names the descriptor of its item type and is built with
            // ReferenceStrength.STRONG; the id 14122 here selects audio sources in the list
            // dispatchers.
            audioSources=new ListSetting("audio_sources",14122,INSTANCE,HostAudioSourceRouting.INSTANCE,ReferenceStrength.STRONG,"audio_source",0,null,408);
        }
        assert AssertionHelper.check(audioSources != null);
        return audioSources;
    }
    private static ListSetting audioDestinations = null;

    public ListSetting getAudioDestinations() {
        if (audioDestinations==null) {
            // The id 14055 selects audio destinations in the list dispatchers, with items
            // described by HostAudioDestinations.INSTANCE.
            audioDestinations=new ListSetting("audio_destinations",14055,INSTANCE,HostAudioDestinations.INSTANCE,ReferenceStrength.STRONG,"audio_destination",0,null,408);
        }
        assert AssertionHelper.check(audioDestinations != null);
        return audioDestinations;
    }
    private static ListSetting noteSources = null;

    public ListSetting getNoteSources() {
        if (noteSources==null) {
            // The id 14129 selects note sources, with HostNoteSourceRouting.INSTANCE28 as the item
            // descriptor.
            noteSources=new ListSetting("note_sources",14129,INSTANCE,HostNoteSourceRouting.INSTANCE28,ReferenceStrength.STRONG,"note_source",0,null,408);
        }
        assert AssertionHelper.check(noteSources != null);
        return noteSources;
    }

    /**
     * For id 14067 this writes the resource field directly instead of calling
     * setHostApplicationPresent; any other id goes to the superclass's assignBoolean.
     */
    protected void assignHostBoolean(HostApplicationResource a,int b,boolean c) {
        assert AssertionHelper.check(a != null);
        // Id 0 is rejected only when assertions are on; with them off, id 0 simply reaches the
        // default branch.
        assert AssertionHelper.check(b != 0);
        switch (b) {
            case 14067:
                a.hostApplicationPresent=c;
                break;
            default:
                // This must call super and not assignBoolean, because the override below casts and
                // comes straight back here, so an unqualified call with an unknown id would
                // recurse until the stack overflows. Every default branch in this class keeps the
                // same rule.
                super.assignBoolean(a,b,c);
                break;
        }
    }

    /**
     * For example, getBoolean(r, 14067) arrives here and returns r.isHostApplicationPresent(),
     * while any other id falls through to the superclass's getBoolean.
     */
    public boolean getHostBoolean(HostApplicationResource a,int b) {
        assert AssertionHelper.check(a != null);
        assert AssertionHelper.check(b != 0);
        switch (b) {
            case 14067:
                return a.isHostApplicationPresent();
            default:
                return super.getBoolean(a,b);
        }
    }

    /**
     * Goes through the resource's setter, unlike assignHostBoolean, which writes the field itself.
     */
    public void setHostBoolean(HostApplicationResource a,int b,boolean c) {
        assert AssertionHelper.check(a != null);
        assert AssertionHelper.check(b != 0);
        switch (b) {
            case 14067:
                a.setHostApplicationPresent(c);
                break;
            default:
                super.setBoolean(a,b,c);
                break;
        }
    }

    /**
     * For id 14067 this calls changeHostApplicationPresent, which is a separate entry point from
     * the setter used by setHostBoolean.
     */
    public void changeHostBoolean(HostApplicationResource a,int b,boolean c) {
        assert AssertionHelper.check(a != null);
        assert AssertionHelper.check(b != 0);
        switch (b) {
            case 14067:
                a.changeHostApplicationPresent(c);
                break;
            default:
                super.changeBoolean(a,b,c);
                break;
        }
    }

    /**
     * For id 14067 this ties the given ParameterValue to the presence flag; unbindHostBoolean
     * below reverses it with the same id check.
     */
    public void bindHostBoolean(HostApplicationResource a,int b,ParameterValue c) {
        assert AssertionHelper.check(a != null);
        assert AssertionHelper.check(b != 0);
        switch (b) {
            case 14067:
                a.bindHostApplicationPresent(c);
                break;
            default:
                super.bindBoolean(a,b,c);
                break;
        }
    }

    public void unbindHostBoolean(HostApplicationResource a,int b,ParameterValue c) {
        assert AssertionHelper.check(a != null);
        assert AssertionHelper.check(b != 0);
        switch (b) {
            case 14067:
                a.unbindHostApplicationPresent(c);
                break;
            default:
                super.unbindBoolean(a,b,c);
                break;
        }
    }

    /**
     * String counterpart of assignHostBoolean: id 14064 writes hostApplicationName directly, and a
     * null c is stored as is.
     */
    protected void assignHostString(HostApplicationResource a,int b,String c) {
        assert AssertionHelper.check(a != null);
        assert AssertionHelper.check(b != 0);
        switch (b) {
            case 14064:
                a.hostApplicationName=c;
                break;
            default:
                super.assignString(a,b,c);
                break;
        }
    }

    /**
     * For example, getString(r, 14064) ends here and returns r.getHostApplicationName().
     */
    public String getHostString(HostApplicationResource a,int b) {
        assert AssertionHelper.check(a != null);
        assert AssertionHelper.check(b != 0);
        switch (b) {
            case 14064:
                return a.getHostApplicationName();
            default:
                return super.getString(a,b);
        }
    }

    /**
     * Uses the resource's setter for the name, not the direct field write done by
     * assignHostString.
     */
    public void setHostString(HostApplicationResource a,int b,String c) {
        assert AssertionHelper.check(a != null);
        assert AssertionHelper.check(b != 0);
        switch (b) {
            case 14064:
                a.setHostApplicationName(c);
                break;
            default:
                super.setString(a,b,c);
                break;
        }
    }

    /**
     * For id 14064 this binds the ParameterValue to the name; unbindHostString below undoes it.
     */
    public void bindHostString(HostApplicationResource a,int b,ParameterValue c) {
        assert AssertionHelper.check(a != null);
        assert AssertionHelper.check(b != 0);
        switch (b) {
            case 14064:
                a.bindHostApplicationName(c);
                break;
            default:
                super.bindString(a,b,c);
                break;
        }
    }

    public void unbindHostString(HostApplicationResource a,int b,ParameterValue c) {
        assert AssertionHelper.check(a != null);
        assert AssertionHelper.check(b != 0);
        switch (b) {
            case 14064:
                a.unbindHostApplicationName(c);
                break;
            default:
                super.unbindString(a,b,c);
                break;
        }
    }

    /**
     * Replaces the whole list reference for one of the three list ids, with no copy made here. The
     * mapping is 14055 to destinations, 14122 to sources and 14129 to note sources, and every list
     * dispatcher below uses the same mapping.
     */
    protected void assignHostList(HostApplicationResource a,int b,List c) {
        assert AssertionHelper.check(a != null);
        assert AssertionHelper.check(b != 0);
        switch (b) {
            case 14055:
                a.audioDestinations=c;
                break;
            case 14122:
                a.audioSources=c;
                break;
            case 14129:
                a.noteSources=c;
                break;
            default:
                super.assignList(a,b,c);
                break;
        }
    }

    /**
     * For example, getList(r, 14122) comes here through the override and returns
     * r.getAudioSources().
     */
    public List getHostList(HostApplicationResource a,int b) {
        assert AssertionHelper.check(a != null);
        assert AssertionHelper.check(b != 0);
        switch (b) {
            case 14055:
                return a.getAudioDestinations();
            case 14122:
                return a.getAudioSources();
            case 14129:
                return a.getNoteSources();
            default:
                return super.getList(a,b);
        }
    }

    /**
     * Sizes come from the resource's count methods, such as getAudioSourceCount for 14122, rather
     * than from a size() call on the list.
     */
    public int getHostListSize(HostApplicationResource a,int b) {
        assert AssertionHelper.check(a != null);
        assert AssertionHelper.check(b != 0);
        switch (b) {
            case 14055:
                return a.getAudioDestinationCount();
            case 14122:
                return a.getAudioSourceCount();
            case 14129:
                return a.getNoteSourceCount();
            default:
                return super.getListSize(a,b);
        }
    }

    /**
     * With assertions on, the index must be zero or more; the upper bound is left to the
     * resource's getters.
     */
    public ModelObject getHostListItem(HostApplicationResource a,int b,int c) {
        assert AssertionHelper.check(a != null);
        assert AssertionHelper.check(b != 0);
        assert AssertionHelper.check(c >= 0);
        switch (b) {
            case 14055:
                return a.getAudioDestination(c);
            case 14122:
                return a.getAudioSource(c);
            case 14129:
                return a.getNoteSource(c);
            default:
                // The cast to Res matches the parameter type the superclass's getListItem takes.
                return super.getListItem((Res)a,b,c);
        }
    }

    /**
     * The item is cast through two types, for example HostDestinationNode and then
     * AudioDestination for id 14055, so an item of the wrong type throws ClassCastException here.
     */
    public int indexOfHostListItem(HostApplicationResource a,int b,ModelObject c) {
        assert AssertionHelper.check(a != null);
        assert AssertionHelper.check(b != 0);
        assert AssertionHelper.check(c != null);
        switch (b) {
            case 14055:
                return a.indexOfAudioDestination((AudioDestination)(HostDestinationNode)c);
            case 14122:
                return a.indexOfAudioSource((AudioSource)(MixedSource)c);
            case 14129:
                return a.indexOfNoteSource((NoteSource)(CoreObject)c);
            default:
                return super.indexOfListItem(a,b,c);
        }
    }

    /**
     * The item is cast only to the type the resource's insert method takes (HostDestinationNode,
     * MixedSource or CoreObject), and with assertions on the position d must be zero or more.
     */
    protected void insertHostListItem(HostApplicationResource a,int b,ModelObject c,int d) {
        assert AssertionHelper.check(a != null);
        assert AssertionHelper.check(b != 0);
        assert AssertionHelper.check(c != null);
        assert AssertionHelper.check(d >= 0);
        switch (b) {
            case 14055:
                a.insertAudioDestination((HostDestinationNode)c,d);
                break;
            case 14122:
                a.insertAudioSource((MixedSource)c,d);
                break;
            case 14129:
                a.insertNoteSource((CoreObject)c,d);
                break;
            default:
                super.insertListItem(a,b,c,d);
                break;
        }
    }

    /**
     * Works like insertHostListItem, but also passes the flag e unchanged to the resource's place
     * method.
     */
    protected void placeHostListItem(HostApplicationResource a,int b,ModelObject c,int d,boolean e) {
        assert AssertionHelper.check(a != null);
        assert AssertionHelper.check(b != 0);
        assert AssertionHelper.check(c != null);
        assert AssertionHelper.check(d >= 0);
        switch (b) {
            case 14055:
                a.placeAudioDestination((HostDestinationNode)c,d,e);
                break;
            case 14122:
                a.placeAudioSource((MixedSource)c,d,e);
                break;
            case 14129:
                a.placeNoteSource((CoreObject)c,d,e);
                break;
            default:
                super.placeListItem(a,b,c,d,e);
                break;
        }
    }

    /**
     * Despite its general name, this handles only the three list ids and empties the chosen list;
     * any other id goes to the superclass's clearList.
     */
    protected void clearProperty(HostApplicationResource a,int b) {
        assert AssertionHelper.check(a != null);
        assert AssertionHelper.check(b != 0);
        switch (b) {
            case 14055:
                a.clearAudioDestinations();
                break;
            case 14122:
                a.clearAudioSources();
                break;
            case 14129:
                a.clearNoteSources();
                break;
            default:
                super.clearList((Res)a,b);
                break;
        }
    }

    /**
     * The ActionRef must be non-null and is attached to the list chosen by id; detachHostActions
     * below uses the same mapping to remove it.
     */
    protected void attachHostActions(HostApplicationResource a,int b,ActionRef c) {
        assert AssertionHelper.check(a != null);
        assert AssertionHelper.check(b != 0);
        assert AssertionHelper.check(c != null);
        switch (b) {
            case 14055:
                a.attachAudioDestinations(c);
                break;
            case 14122:
                a.attachAudioSources(c);
                break;
            case 14129:
                a.attachNoteSources(c);
                break;
            default:
                super.attachActions(a,b,c);
                break;
        }
    }

    protected void detachHostActions(HostApplicationResource a,int b,ActionRef c) {
        assert AssertionHelper.check(a != null);
        assert AssertionHelper.check(b != 0);
        assert AssertionHelper.check(c != null);
        switch (b) {
            case 14055:
                a.detachAudioDestinations(c);
                break;
            case 14122:
                a.detachAudioSources(c);
                break;
            case 14129:
                a.detachNoteSources(c);
                break;
            default:
                super.detachActions(a,b,c);
                break;
        }
    }

    @Override
    public ModelObject getDefaultResource() {
        // The default resource is whatever getEngine returns, not a new object from
        // createResource.
        return getEngine();
    }

    // The overrides below narrow the generic resource to HostApplicationResource.

    @Override
    protected void detachActions(Res a,int b,ActionRef c) {
        // A Res that is not a HostApplicationResource throws ClassCastException here, before any
        // id is checked; every override below does the same.
        detachHostActions((HostApplicationResource)a,b,c);
    }

    @Override
    protected void attachActions(Res a,int b,ActionRef c) {
        attachHostActions((HostApplicationResource)a,b,c);
    }

    @Override
    protected void clearList(Res a,int b) {
        clearProperty((HostApplicationResource)a,b);
    }

    @Override
    protected void placeListItem(Res a,int b,ModelObject c,int d,boolean e) {
        placeHostListItem((HostApplicationResource)a,b,c,d,e);
    }

    @Override
    protected void insertListItem(Res a,int b,ModelObject c,int d) {
        insertHostListItem((HostApplicationResource)a,b,c,d);
    }

    @Override
    public int indexOfListItem(Res a,int b,ModelObject c) {
        return indexOfHostListItem((HostApplicationResource)a,b,c);
    }

    @Override
    public ModelObject getListItem(Res a,int b,int c) {
        return getHostListItem((HostApplicationResource)a,b,c);
    }

    @Override
    public int getListSize(Res a,int b) {
        // For example, getListSize(r, 14122) goes to getHostListSize and returns
        // r.getAudioSourceCount().
        return getHostListSize((HostApplicationResource)a,b);
    }

    @Override
    public List getList(Res a,int b) {
        return getHostList((HostApplicationResource)a,b);
    }

    @Override
    protected void assignList(Res a,int b,List c) {
        assignHostList((HostApplicationResource)a,b,c);
    }

    @Override
    public void unbindString(Res a,int b,ParameterValue c) {
        unbindHostString((HostApplicationResource)a,b,c);
    }

    @Override
    public void bindString(Res a,int b,ParameterValue c) {
        bindHostString((HostApplicationResource)a,b,c);
    }

    @Override
    public void setString(Res a,int b,String c) {
        setHostString((HostApplicationResource)a,b,c);
    }

    @Override
    protected void assignString(Res a,int b,String c) {
        assignHostString((HostApplicationResource)a,b,c);
    }

    @Override
    public String getString(Res a,int b) {
        return getHostString((HostApplicationResource)a,b);
    }

    @Override
    public void unbindBoolean(Res a,int b,ParameterValue c) {
        unbindHostBoolean((HostApplicationResource)a,b,c);
    }

    @Override
    public void bindBoolean(Res a,int b,ParameterValue c) {
        bindHostBoolean((HostApplicationResource)a,b,c);
    }

    @Override
    public void changeBoolean(Res a,int b,boolean c) {
        changeHostBoolean((HostApplicationResource)a,b,c);
    }

    @Override
    public void setBoolean(Res a,int b,boolean c) {
        setHostBoolean((HostApplicationResource)a,b,c);
    }

    @Override
    protected void assignBoolean(Res a,int b,boolean c) {
        // The assign path reaches assignHostBoolean, so id 14067 writes the field without going
        // through the setter.
        assignHostBoolean((HostApplicationResource)a,b,c);
    }

    @Override
    public boolean getBoolean(Res a,int b) {
        return getHostBoolean((HostApplicationResource)a,b);
    }

    @Override
    public ModelObject newInstance() {
        // Each call makes a new resource through createResource.
        return createResource();
    }

}
