/*
 * Exposes spec and spec-map lookup and creation by delegating to a catalog manager and wrapping
 * the internal objects it returns in API implementation classes. Listing methods fetch id lists,
 * bulk-load the specs and pass each one through getSpecImplObj, which picks the wrapper class from
 * the spec's internal type code. Create methods check arguments first, then the caller's
 * system-wide privilege, then build and wrap a new internal object. The catalog manager is taken
 * once at construction and shared by most methods, while createSpecMap asks the current context
 * for it on every call. Internal AustinException failures are rethrown as PIMInternalException
 * with a localized message.
 */
package com.ibm.ccd.api.spec;

import com.ibm.ccd.api.common.AbstractManager;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.ISpecDriven;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.organization.SystemWideAccessPrivilege;
import com.ibm.pim.spec.FileSpec;
import com.ibm.pim.spec.Spec;
import com.ibm.pim.spec.SpecManager;
import com.ibm.pim.spec.SpecMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * This is the main interface to the Spec objects.
 */
public class SpecManagerImpl
    extends AbstractManager
    implements SpecManager
{
    /**
     * Creates an instance of the <code>SpecManagerImpl</code> object.
     * 
     * @param ctx
     */
    public SpecManagerImpl( DefaultContextImpl ctx )
    {
        super( ctx );

        this.catMgr = null;
        // The catalog manager comes from whatever context is current when this manager is built,
        // and every later call except createSpecMap keeps using that same instance.
        this.catMgr = AustinContext.getCurrentContext().getCatalogMgr();

    } // SpecManagerImpl(DefaultContextImpl)

    /**
     * Returns the type of this <code>Manager</code> instance
     * 
     * @return - the type associated with this Manager
     */
    public String getManagerName()
    {
        // Returns the SpecManager interface's class name, not this implementation's, so toString
        // shows the interface name inside the brackets.
        return SpecManager.class.getName();
    } // getManagerName()

    /**
     * Returns every spec id the catalog manager reports, loaded in bulk by buildSpecsList and
     * wrapped per type.
     */
    public Collection<Spec> getSpecs()
    {
        Collection specIdList = null;
        try
        {
            specIdList = catMgr.getAllSpecIds();
            return buildSpecsList( specIdList );
        }
        catch ( AustinException ae )
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR ), ae );
        }
    } // getSpecs()

   
    /**
     * This method retrieves all the specs of a certain supported type
     * 
     * @param type -
     *            one of the supported spec types(ie - PRIMARY_SPEC)
     * @return - a collection of all the specs of a specified type
     * @exception IllegalArgumentException -
     *                thrown when any of the parameters is null.
     */
    public Collection<Spec> getSpecs( Spec.Type type )
    {
        // check for null params..
        APIUtils.checkParameterForNull( type, "type" );

        Collection specIdList = null;
        try
        {
            // The converter covers all seven listed types, so null here only comes from a constant
            // it does not list; that case is reported as an invalid object type rather than
            // returning an empty result.
            SpecTypeEnum sType = convertSpecTypeEnumToInternalType( type );
            if (sType == null)
            {
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_OBJECT_TYPE
                        , new Object[]{type.toString()}));
            }
            // getSpecIdsByType takes a list of internal types, so the single requested type is
            // passed as a one-element list.
            ArrayList inputType = new ArrayList();
            inputType.add( sType );
            specIdList = catMgr.getSpecIdsByType( inputType, false );
            
            return buildSpecsList( specIdList );
        
        }
        catch ( AustinException ae )
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR ), ae );
        }
    } // getSpecs(Spec.Type)

    /**
     * Loads all specs for the given ids in one bulk call and wraps each in its type-specific
     * implementation, keeping the catalog manager's order.
     */
    private Collection<Spec> buildSpecsList( Collection specIdList )
    {
        Collection specs = new ArrayList<Spec>();
        try
        {
            // The match cap handed to bulkGetSpecs is fixed at 999999999.
            final int maxMatches = 999999999;
            ArrayList<ISpec> specList = catMgr.bulkGetSpecs(specIdList, maxMatches);
            // A null result from the bulk load gives an empty collection, never null, so callers
            // can always iterate the return value.
            if (specList != null)
            {
                Spec sobject = null;
                Iterator<ISpec> it = specList.iterator();
                while (it.hasNext())
                {
                    // Each element goes through the same type dispatch as single lookups, so a
                    // list and a by-name lookup of the same spec give the same wrapper class.
                    sobject = SpecManagerImpl.getSpecImplObj(getContext(), it.next());
                    specs.add(sobject);
                }
            }
        }
        catch ( AustinException ae )
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR ), ae );
        }
        return specs;
    } // buildSpecsList( Collection )

    /**
     * Returns null when no spec of that name exists, rather than throwing; only a catalog manager
     * failure raises an exception.
     */
    public Spec getSpec( String specName )
    {
        // check for null
        APIUtils.checkParameterForNullOrEmpty( specName, "specName" );

        try
        {
            // The name lookup is scoped to the current context's company id, so the same name in
            // another company is not found.
            ISpec specByName = catMgr.getSpecByName( specName, AustinContext.getCurrentContext().getCompanyId() );

            Spec spObject = null;
            if ( specByName == null )
            {
                return null;
            }
            else
            {
                spObject = getSpecImplObj( getContext(), specByName );
                return spObject;
            }
        }
        catch ( AustinException ae )
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR ), ae );
        }
    } // getSpec(String)

    /**
     * Checks run in a fixed order: null or empty arguments first, then the SPEC_MODIFY_SPEC
     * privilege, then the rule that file specs need createFileSpec because they also need a file
     * type.
     */
    public Spec createSpec( String specName, Spec.Type aSpecType )
    {
        // check for null
        APIUtils.checkParameterForNullOrEmpty( specName, "specName" );
        APIUtils.checkParameterForNull( aSpecType, "aSpecType" );

        checkAccess( SystemWideAccessPrivilege.SPEC_MODIFY_SPEC );

        // check for valid type to use api
        if ( aSpecType.equals( Spec.Type.FILE_SPEC ) )
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage (ResourceList.JAVAAPI_ERROR_FILE_SPEC_CANNOT_BE_CREATED_USING_CREATESPEC_OPERATION ));
        } // if

        // No file type is passed because only the FILE_SPEC branch of createSpecInternal reads it,
        // and that type was rejected above.
        Spec spobj = createSpecInternal( specName, aSpecType, null );
        
        return spobj;
    } // createSpec(String, Spec.Type)

    /**
     * Creates a File Spec instance, the type
     * of File specification (aka FileSpec.FileType) must be specified.
     * 
     * @param specName
     * @param fileType
     * @exception IllegalArgumentException -
     *                thrown when any of the parameters is null,
     * 
     * @return the newly created spec
     */
    public FileSpec createFileSpec( String specName, FileSpec.FileType fileType )
    {
        // check for null
        APIUtils.checkParameterForNullOrEmpty( specName, "specName" );
        APIUtils.checkParameterForNull( fileType, "fileType" );

        // Uses the same privilege as createSpec, checked after the argument checks.
        checkAccess( SystemWideAccessPrivilege.SPEC_MODIFY_SPEC );

        // The cast relies on the FILE_SPEC branch of createSpecInternal building a FileSpecImpl
        // for this type.
        FileSpec spec = (FileSpec)createSpecInternal( specName, Spec.Type.FILE_SPEC, fileType );
        
        return spec;
    } // createFileSpec(String, FileSpec.FileType)

    /**
     * Refuses a name already used in the current company, then builds a new mutable spec, sets its
     * name, company and internal type code, and wraps it. Nothing in this method saves the spec;
     * the caller gets the wrapper around the new object.
     */
    private Spec createSpecInternal( String specName, Spec.Type aSpecType, FileSpec.FileType fileType )
    {
        DefaultContextImpl ctx = getContext();
        Spec sobject = null;
        // A duplicate name is reported as PIMInternalException with the already-exists message,
        // not as IllegalArgumentException.
        if ( catMgr.getSpecByName( specName, AustinContext.getCurrentContext().getCompanyId() ) !=null )
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_SPEC_ALREADY_EXISTS) );
        }

        try
        {
            // Create an ISpec object of the necessary type.
            IMutableSpec spec = catMgr.newSpec();
            spec.setName( specName );
            spec.setCompanyId(AustinContext.getCurrentContext().getCompanyId());
            // Each API type sets its internal type code and picks the matching wrapper; a type not
            // listed leaves sobject null, so the method returns null.
            switch ( aSpecType )
            {
                case PRIMARY_SPEC:
                    spec.setType( SpecTypeEnum.PRIMARY_SPEC_ENUM.db );
                    sobject = new PrimarySpecImpl( ctx, spec );
                    break;

                case SECONDARY_SPEC:
                    spec.setType(SpecTypeEnum.SECONDARY_SPEC_ENUM.db);
                    sobject = new SecondarySpecImpl( ctx, spec );
                    break;

                case LOOKUP_SPEC:
                    spec.setType( SpecTypeEnum.LKP_SPEC_ENUM.db );
                    sobject = new LookupSpecImpl( ctx, spec );
                    break;

                case FILE_SPEC:
                    spec.setType( SpecTypeEnum.FILE_SPEC_ENUM.db );
                    // The file type is stored as a spec attribute keyed by the file-type attribute
                    // code; fileType is non-null here because createFileSpec checks it before
                    // calling.
                    spec.setAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db,convertFileTypeEnumToInternalType(fileType));
                    sobject = new FileSpecImpl( ctx, spec );
                    break;

                case DESTINATION_SPEC:
                    // The API destination type maps to the internal MKT code, the same pairing
                    // used by convertSpecTypeEnumToInternalType and getSpecImplObj.
                    spec.setType( SpecTypeEnum.MKT_SPEC_ENUM.db );
                    sobject = new DestinationSpecImpl( ctx, spec );
                    break;

                case SUB_SPEC:
                    spec.setType( SpecTypeEnum.SUB_SPEC_ENUM.db );
                    sobject = new SubSpecImpl( ctx, spec );
                    break;

                case SCRIPT_INPUT_SPEC:
                    spec.setType( SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM.db );
                    sobject = new ScriptInputSpecImpl( ctx, spec );
                    break;

                default:
                    // Do Nothing
                    break;
            }
        }
        catch ( AustinException ae )
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR ), ae );
        }
        
        return sobject;
    } // createSpecInternal(String, Spec.Type, FileSpec.FileType)
    
    /**
     * Loads spec maps one at a time: the id list gives string ids, each is parsed to an int and
     * fetched separately, then wrapped in SpecMapImpl.
     */
    public Collection<SpecMap> getSpecMaps()
    {
        Collection specMaps = new ArrayList<SpecMap>();
        SpecMap specMap = null;

        try
        {
            Collection specMapIdList = catMgr.getAllSpecMapIds();
            Iterator it = specMapIdList.iterator();
            String id = null;
            while ( it.hasNext() )
            {
                id = (String) it.next();
                // Integer.valueOf throws NumberFormatException for a non-numeric id, and that
                // exception is not caught by the AustinException handler below.
                specMap = new SpecMapImpl( this.getContext(), catMgr.getSpecMapById( Integer.valueOf(id).intValue() ) );
                specMaps.add( specMap );
            }
        }
        catch ( AustinException ae )
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR ), ae );
        }
        return specMaps;
    } // getSpecMaps()

    /**
     * Returns null when no spec map has that name; otherwise wraps the found map.
     */
    public SpecMap getSpecMap( String specMapName )
    {
        APIUtils.checkParameterForNullOrEmpty( specMapName, "specMapName" );
        ISpecMap specMap = null;
        try
        {
            specMap = catMgr.getSpecMapByName( specMapName );
        }
        catch ( AustinException ae )
        {
            throw new PIMInternalException(
                AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR ), ae );
        }

        return specMap == null ? null : (SpecMap)new SpecMapImpl( this.getContext(), specMap );
    } // getSpecMap(java.lang.String)

    /**
     * Resolves the source and destination by name, as specs or as catalogs depending on the map
     * type, then creates and names a new internal spec map and wraps it. Spec names are looked up
     * within the current company, while catalog names are looked up by name alone.
     */
    public SpecMap createSpecMap( String specMapName, SpecMap.Type specMapType, String sourceObjectName,
            String destinationObjectName )
    {
        // check for null
        APIUtils.checkParameterForNullOrEmpty( specMapName, "specMapName" );
        APIUtils.checkParameterForNull( specMapType, "specMapType" );
        APIUtils.checkParameterForNullOrEmpty( sourceObjectName, "sourceObjectName" );
        APIUtils.checkParameterForNullOrEmpty( destinationObjectName, "destinationObjectName" );

        // Spec maps need their own SPEC_MODIFY_SPEC_MAP privilege, not the spec privilege used by
        // the create-spec methods.
        checkAccess( SystemWideAccessPrivilege.SPEC_MODIFY_SPEC_MAP );
        AustinContext ctx = AustinContext.getCurrentContext();
        ISpecDriven spSrcObject = null;
        ISpecDriven spDstObject = null;

        SpecMap specMapObject = null;
        try
        {
            switch ( specMapType )
            {
                case FILESPEC_TO_CATALOGSPEC_MAP:
                case CATALOGSPEC_TO_DESTINATIONSPEC_MAP:
                    // Both map types with a spec at each end resolve both names as specs and cast
                    // them to ISpecDriven so they can be passed to newSpecMap.
                    spSrcObject = (ISpecDriven) ctx.getCatalogMgr().getSpecByName( sourceObjectName, ctx.getCompanyId() ); 
                    spDstObject = (ISpecDriven) ctx.getCatalogMgr().getSpecByName( destinationObjectName, ctx.getCompanyId() );
                    break;

                case FILESPEC_TO_CATALOG_MAP:
                    spSrcObject = (ISpecDriven) ctx.getCatalogMgr().getSpecByName( sourceObjectName, ctx.getCompanyId() ); 
                    spDstObject = ctx.getCatalogMgr().getCatalogByName( destinationObjectName );
                    break;
                    
                case CATALOG_TO_DESTINATIONSPEC_MAP:
                    spSrcObject = ctx.getCatalogMgr().getCatalogByName( sourceObjectName );
                    spDstObject = (ISpecDriven) ctx.getCatalogMgr().getSpecByName( destinationObjectName, ctx.getCompanyId() );
                    break;
                    
                case CATALOG_TO_CATALOG_MAP:
                    spSrcObject = ctx.getCatalogMgr().getCatalogByName( sourceObjectName );
                    spDstObject = ctx.getCatalogMgr().getCatalogByName( destinationObjectName );
                    break;
                // A type not listed leaves both ends null, so it falls through to the
                // source-not-found error below.
                default:
                   break;
                }

            // The source is checked first, so when both names are missing only the source error is
            // reported.
            if ( spSrcObject == null )
            {
                throw new PIMInternalException(  ctx.getMessage(
                        ResourceList.JAVAAPI_ERROR_SOURCE_OBJECT_WITH_GIVEN_NAME_NOT_FOUND ));
            }
            else if ( spDstObject == null )
            {
                throw new PIMInternalException(  ctx.getMessage(
                        ResourceList.JAVAAPI_ERROR_DESTINATION_OBJECT_WITH_GIVEN_NAME_NOT_FOUND ));
            }
            // The API map type becomes the internal type code string that newSpecMap expects; for
            // example FILESPEC_TO_CATALOG_MAP becomes the file-spec-to-catalog map code.
            String internalSpecMapType = convertAPISpecMapTypeToInternalType(specMapType);
            ISpecMap iSpecmap = ctx.getCatalogMgr().newSpecMap(internalSpecMapType, spSrcObject, spDstObject);
            // The name is set after creation because newSpecMap takes only the type and the two
            // ends.
            iSpecmap.setName(specMapName);
            specMapObject = new SpecMapImpl( getContext(), iSpecmap );
            
        }
        catch ( AustinException ae )
        {
            throw new PIMInternalException(  ctx.getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR ), ae );
        }
        
        return specMapObject;
    } // createSpecMap(java.lang.String, SpecMap.Type, java.lang.String, java.lang.String)

    /**
     * Looks the spec up by numeric id and wraps it; an id with no spec gives null, because
     * getSpecImplObj returns null for a null spec.
     */
    @Override
    public PIMObject getByID( int id )
    {
        return (PIMObject) getSpecImplObj( getContext(), catMgr.getSpecById(id) );
    } // getByID(int)

    /**
     * This method returns a ISpec's implementation object
     * 
     * @param ctx
     *            - the context
     * @param spec
     *            - the ISpec object
     * @return the implementation object, or null if the ISpec object is null
     */
    public static Spec getSpecImplObj( DefaultContextImpl ctx, ISpec spec )
    {
        Spec sobject = null;
        // The type is read only when a spec is present, so a null spec skips the dispatch and the
        // method returns null.
        SpecTypeEnum specTypeEnum = spec != null ? spec.getSpecType() : null;
        if ( spec != null )
        {
            if ( specTypeEnum== SpecTypeEnum.PRIMARY_SPEC_ENUM )
            {
                sobject = new PrimarySpecImpl( ctx, spec );
            }
            else if ( specTypeEnum== SpecTypeEnum.SECONDARY_SPEC_ENUM )
            {
                sobject = new SecondarySpecImpl( ctx, spec );
            }
            else if (  specTypeEnum== SpecTypeEnum.LKP_SPEC_ENUM )
            {
                sobject = new LookupSpecImpl( ctx, spec );
            }
            else if (  specTypeEnum== SpecTypeEnum.SUB_SPEC_ENUM )
            {
                sobject = new SubSpecImpl( ctx, spec );
            }
            else if (  specTypeEnum== SpecTypeEnum.FILE_SPEC_ENUM )
            {
                sobject = new FileSpecImpl( ctx, spec );
            }
            else if (  specTypeEnum== SpecTypeEnum.MKT_SPEC_ENUM )
            {
                sobject = new DestinationSpecImpl( ctx, spec );
            }
            else if (  specTypeEnum== SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM )
            {
                sobject = new ScriptInputSpecImpl( ctx, spec );
            }
            else
            {
                // A type code outside the seven known ones still gets a generic SpecImpl, unlike
                // createSpecInternal, which returns null for an unlisted type.
                sobject = new SpecImpl( ctx, spec );
            }
        }
        return sobject;
    } // getSpecImplObj(DefaultContextImpl, ISpec)

    // this is the catalog manager interface
    private ICatalogMgr catMgr;

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Produces the class name followed by the manager name in brackets and a newline.
        StringBuffer sb = new StringBuffer();

        // get name
        sb.append( SpecManagerImpl.class.getName() ).append( "[" ).append( getManagerName() ).append( "]" ).append(
            "\n" );

        return sb.toString();

    } // toString()

    /**
     * Maps an API spec type to its internal enum constant, the same mapping createSpecInternal
     * applies when setting type codes; unlisted constants give null, which getSpecs(Spec.Type)
     * rejects.
     */
    private SpecTypeEnum convertSpecTypeEnumToInternalType(Spec.Type type)
    {
        SpecTypeEnum specType = null;
        // Switching on a null type would throw NullPointerException; the only caller null-checks
        // the type first.
        switch ( type )
        {
            case PRIMARY_SPEC:
                specType = SpecTypeEnum.PRIMARY_SPEC_ENUM;
                break;

            case SECONDARY_SPEC:
                specType = SpecTypeEnum.SECONDARY_SPEC_ENUM;
                break;

            case LOOKUP_SPEC:
                specType = SpecTypeEnum.LKP_SPEC_ENUM;
                break;

            case FILE_SPEC:
                specType = SpecTypeEnum.FILE_SPEC_ENUM;
                break;

            case DESTINATION_SPEC:
                specType = SpecTypeEnum.MKT_SPEC_ENUM;
                break;

            case SUB_SPEC:
                specType = SpecTypeEnum.SUB_SPEC_ENUM;
                break;
            case SCRIPT_INPUT_SPEC:
                specType = SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM;
                break;
            default:
                // Do Nothing
                break;
        }
        
        return specType;
    }
    
    /**
     * Maps an API file type to the internal code string stored in the spec's file-type attribute;
     * an unlisted constant leaves the empty string.
     */
    private String convertFileTypeEnumToInternalType(FileSpec.FileType fileType)
    {
        String specFileType = "";
        switch ( fileType )
        {
            case DELIMITED:
                specFileType = SpecFileTypeEnum.DELIMITED_ENUM.db;
                break;

            case TAB_DELIMITED:
                specFileType = SpecFileTypeEnum.TAB_DELIMITED_ENUM.db;
                break;

            case CSV:
                specFileType = SpecFileTypeEnum.CSV_ENUM.db;
                break;

            case FIXEDWIDTH:
                specFileType = SpecFileTypeEnum.FIXEDWIDTH_ENUM.db;
                break;

            case XML:
                specFileType = SpecFileTypeEnum.XML_ENUM.db;
                break;

            case GENERATED_DURING_FEED:
                specFileType = SpecFileTypeEnum.GENERATED_DURING_FEED_ENUM.db;
                break;

                
            default:
                // Do Nothing
                break;
        }
        
        return specFileType;
    }
    
    /**
     * Maps an API spec-map type to the internal type code string; an unlisted type gives the empty
     * string, though createSpecMap already fails earlier on such a type because both ends stay
     * null.
     */
    private String convertAPISpecMapTypeToInternalType(SpecMap.Type type)
    {
        String specMapType = "";
        switch ( type )
        {
            case FILESPEC_TO_CATALOGSPEC_MAP:
                specMapType = SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db;
                break;

            case CATALOGSPEC_TO_DESTINATIONSPEC_MAP:
                specMapType = SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM.db;
                break;

            case FILESPEC_TO_CATALOG_MAP:
                specMapType = SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db;
                break;

            case CATALOG_TO_DESTINATIONSPEC_MAP:
                specMapType = SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db;
                break;

            case CATALOG_TO_CATALOG_MAP:
                specMapType = SpecMapType.CATALOG_CATALOG_MAP_ENUM.db;
                break;

                
            default:
                // Do Nothing
                break;
        }
        
        return specMapType;
    }
} // SpecManagerImpl
