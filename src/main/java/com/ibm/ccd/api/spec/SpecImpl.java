/*
 * Wraps an internal ISpec behind the public Spec API, passing each call to the held spec and
 * rethrowing AustinException as PIMInternalException with a localized message. Read methods use
 * whichever spec the wrapper holds. Each public mutating method first checks the SPEC_MODIFY_SPEC
 * privilege. If the wrapper still holds a read-only spec, it then replaces it with a mutable spec
 * loaded by id from the catalog manager, and refuses if the modification version id has moved.
 * Edits made on the mutable spec reach the database only through save(), which inserts or updates
 * depending on whether the object is persisted, or through delete(). Locale edits are first
 * checked against the locales of the current user's company.
 */
package com.ibm.ccd.api.spec;

import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.NodeTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.organization.SystemWideAccessPrivilege;
import com.ibm.pim.organization.User;
import com.ibm.pim.spec.Spec;
import com.ibm.pim.spec.SubSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Facade wrapper for Spec class. 
 */
@WPCAll
@WPCAPI
public class SpecImpl extends PIMObject implements Spec {
	
    public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
    
    //Fields====================================================================================================================
    protected ISpec m_spec;
    /**
     * This is true when the wrapper holds an IMutableSpec, either from construction or after a
     * reload. Mutating methods check it and reload the spec through the catalog manager while it is false.
     */
    protected boolean isMutableSpec;
    
    //Constructors================================================================================================================
    
    /**
     * Constructor
     * @param context the DefaultContext object
     * @param id the given id
     */
    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    public SpecImpl(DefaultContextImpl context,int id){
        // Looks the spec up by id in the current context's catalog manager and hands the result to
        // the constructor matching its type, so the id given here and the id stored in PIMObject
        // come from the same lookup.
        this(context,AustinContext.getCurrentContext().getCatalogMgr().getSpecById(id));
    }
    
    /**
     * The PIMObject id is read from the spec itself, so the spec must be non-null. The flag stays
     * false, so the first mutating call reloads the spec by id and checks its version before any
     * change.
     */
    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    public SpecImpl(final DefaultContextImpl context,final ISpec spec){
        super(context,spec.getId());
        this.m_spec=null;
        this.isMutableSpec = false;
        this.m_spec = spec;
        this.isMutableSpec = false;
    }
    
    /**
     * Marks the wrapper as already mutable, so mutating methods use this spec directly and never
     * reload it or run the version check in convertCurrentSpecToMutableSpec.
     */
    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    public SpecImpl(DefaultContextImpl context,IMutableSpec mutSpec){
        super(context,mutSpec.getId());
        this.m_spec=null;
        this.isMutableSpec = false;
        m_spec = mutSpec;
        this.isMutableSpec = true;
    }
    
    // Public methods==============================================================================================================   


    /* 
     * @see com.ibm.pim.spec.Spec#getAttributeDefinitions()
     */
    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    public List<AttributeDefinition> getAttributeDefinitions(){
        // Builds the list in the order the spec reports its nodes. Each element wraps a node
        // together with m_spec, so the definitions see the spec object held at the time of the
        // call.
        List attribDefsCol = new ArrayList();
        List nodeObjectList;
        try{                       
            nodeObjectList = m_spec.getOrderedNodeList();
			// A spec with no node list yields an empty list, never null.
			if(nodeObjectList==null){
				return attribDefsCol;
			}
			Iterator nodeIter = nodeObjectList.iterator();
			while(nodeIter.hasNext()){
			    INode node = (INode)nodeIter.next();
			    // The root node is left out here and is reached only through
			    // getRootAttributeDefinition. A spec holding only its root therefore gives an
			    // empty list.
			    if(node.isRoot()){
			        continue;
			    }
			    attribDefsCol.add(new AttributeDefinitionImpl(super.getContext(), node,m_spec));
			}		  
        }catch(AustinException ae){
            throw new PIMInternalException(
                    AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                    ae
                    );
        }     		
        return attribDefsCol;
        
    }
    
    /* 
     * @see com.ibm.pim.spec.Spec#getName()
     */
    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    public String getName(){
        try {
			return m_spec.getName();
		} catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae
					);
		} 
    }
    
    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    public AttributeDefinition getAttributeDefinition(String path){
        AttributeDefinition attribDefn=null;
        // Null and empty paths are rejected before the lookup.
        APIUtils.checkParameterForNullOrEmpty(path,"path");
        try {
			INode node = m_spec.getINode(path);
			// A path with no matching node returns null rather than throwing. Unlike the list and
			// id lookups, the definition is given this wrapper instead of the raw spec.
			if(node!=null){
				attribDefn=new AttributeDefinitionImpl(super.getContext(), node, this);
			}
		} catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae
					);
		}        
        return attribDefn;        
    }

    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    public AttributeDefinition getRootAttributeDefinition(){
        AttributeDefinitionImpl attribDefn=null;
        try {
			// The root node is wrapped without a null check, so the result depends on the spec
			// always having a root.
			INode rootNode = m_spec.getRootNode();
			attribDefn = new AttributeDefinitionImpl(super.getContext(), rootNode, m_spec);
		} catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae
					);
		}
        return attribDefn;        
    }
    
    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    public AttributeDefinition createAttributeDefinition(final String path, final int order){
    
        AttributeDefinition attribDefn=null;
        // Path must be non-empty and order non-negative, so order 0 is accepted and -1 is rejected
        // before any privilege check or reload.
        APIUtils.checkParameterForNullOrEmpty(path,"path");
        APIUtils.checkParameterForNegative(order,"order");
        checkAccess(SystemWideAccessPrivilege.SPEC_MODIFY_SPEC);
        try{
            // Reload happens after validation and the privilege check, so a rejected call never
            // swaps the held spec.
            if(!isMutableSpec){
                //Convert current spec to mutable spec
                convertCurrentSpecToMutableSpec();                
            }
            IMutableNode mutNode = null;
            mutNode = ((IMutableSpec)m_spec).newNode(path);
            // A null node means newNode created nothing; the message reports that the definition
            // may already exist at that path.
            if(mutNode==null){
                throw new PIMInternalException(
						AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_POSSIBLY_ALREADY_EXISTS),
						null
						);	
            }
            // Order and node type are set on the new in-memory node. The node type is always
            // forced to attribute, and none of this is stored until save() is called.
            mutNode.setOrder(order);
            mutNode.setNodeType(NodeTypeEnum.ATTRIBUTE_ENUM);	 
			// Wrapped with the node alone, unlike the read methods, which also pass the spec.
			attribDefn = new AttributeDefinitionImpl(super.getContext(), mutNode);			
        }catch(AustinException ae){
            throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae
					);			
        }        
        return attribDefn;   
    }
    
    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    protected void convertCurrentSpecToMutableSpec(){
        //Get the catalog mgr
	    ICatalogMgr catMgr = AustinContext.getCurrentContext().getCatalogMgr();
	    // The version id is captured before m_spec is replaced, because the reload overwrites the
	    // field. For example, a wrapper read at version 5 whose spec was since saved elsewhere as
	    // version 6 reloads as 6, and the comparison throws.
	    int apiVerId = m_spec.getLastModificationVersionId();
	    // The reload is by id, so it picks up the latest stored state, not the in-memory changes
	    // of the old read-only object.
	    m_spec = catMgr.getMutableSpecById(m_spec.getId());
	    if(m_spec.getLastModificationVersionId()!=apiVerId){
	        throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_SPEC_VERSION_NOT_LATEST,new Object[]{m_spec.getName()})
					);
	    }
	    // The flag is set only after the version check passes, so a failed check leaves it false.
	    isMutableSpec = true;
    }
    
    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    public void save(){    
        int res=0;
        checkAccess(SystemWideAccessPrivilege.SPEC_MODIFY_SPEC);        
        try {
            // Save also reloads a read-only wrapper, so saving an unchanged read-only spec still
            // writes the freshly loaded state.
            if(!isMutableSpec){
                //Convert current spec to mutable spec
                convertCurrentSpecToMutableSpec();                
            }
            // An object not yet persisted is inserted. The database assigns the id, which is
            // copied back into PIMObject so later calls are treated as updates.
            if(!super.persisted()){
                res = ((IMutableSpec)m_spec).toDB(DatabaseActionEnum.INSERT);
            	//if the spec is persisted successfully update the id of the spec instance          
            	updateID(m_spec.getId());
            }else{
                res = ((IMutableSpec)m_spec).toDB(DatabaseActionEnum.UPDATE);
            }      
        } catch (AustinException ae) {
            throw new PIMInternalException(
                    AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
                    ae
                    );
        }
        // The result is checked after the try block. A zero or negative count from INSERT or
        // UPDATE means nothing was written, and it is reported as a save failure instead of
        // returning silently.
        if(res<=0){
            throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_SPEC_SAVE_FAILED)
					);
        }
    }

    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    public void removeAttributeDefinition(final String path){
        // Only null is rejected here, so an empty path is passed on to removeNode, unlike
        // createAttributeDefinition.
        APIUtils.checkParameterForNull(path,"path");
        checkAccess(SystemWideAccessPrivilege.SPEC_MODIFY_SPEC);
        try{
            // The removal changes only the mutable spec in memory; save() must follow for it to
            // reach the database.
            if(!isMutableSpec){
                //Convert current spec to mutable spec
                convertCurrentSpecToMutableSpec();                
            }
            ((IMutableSpec)m_spec).removeNode(path);
        }catch(AustinException ae){
            throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae
					);
        }
    }

    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    public void delete(){
        
        int resUpdated=0;
        checkAccess(SystemWideAccessPrivilege.SPEC_MODIFY_SPEC);        
        try {
            if(!this.isMutableSpec){
                //Convert current spec to mutable spec
                convertCurrentSpecToMutableSpec();                
            }            
            // DELETE is applied directly, with no save needed. A count of zero or less afterwards
            // is reported as a deletion failure.
            resUpdated = ((IMutableSpec)m_spec).toDB(DatabaseActionEnum.DELETE);          
        } catch (AustinException ae) {
            throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae
					);
        }
        if(resUpdated<=0){
            throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_SPEC_DELETION_FAILED)
					);
        }
    }

    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    public Spec.Type getType(){
        Spec.Type type = null;
        try {
			// The internal enum is mapped to the public Spec.Type; see
			// convertInternalTypeToSpecType for the null case.
			SpecTypeEnum internalType = m_spec.getSpecType();
			type = convertInternalTypeToSpecType(internalType);
		} catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae
					);
		}
        return type;		
    }
    
    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    public Collection<Locale> getLocales(){
        Collection locales = new HashSet();
        try{
            // The collection returned by the spec is handed back as is, so the HashSet created
            // above is never returned.
            locales = m_spec.getLocales();
        }catch(AustinException ae){
            throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae
					);
        }
        return locales;
    }
    
    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    public boolean isLocalized(){
        boolean localized = false;
        try{
            // Reads the flag from whichever spec is held, so after a reload it reflects the
            // mutable spec.
            localized = m_spec.isLocalized();
        }catch(AustinException ae){
            throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae
					);
        }
        return localized;
    }

    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    public void setLocalized(boolean localized){
       
        try{
            // Unlike the other mutators, the privilege check here sits inside the try block, but
            // the order is the same: privilege check, then reload, then change.
            checkAccess(SystemWideAccessPrivilege.SPEC_MODIFY_SPEC);
            if(!isMutableSpec){
                //Convert current spec to mutable spec
                convertCurrentSpecToMutableSpec();                
            }
            ((IMutableSpec)m_spec).setLocalized(localized);
        }catch(AustinException ae){
            throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae
					);
        }       
    }

    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    public void addLocale(Locale locale){
        APIUtils.checkParameterForNull(locale,"locale");
        checkAccess(SystemWideAccessPrivilege.SPEC_MODIFY_SPEC);
        // The localized check runs on the spec held before any reload, and outside the try block.
        // A non-localized spec is rejected with UnsupportedOperationException before locale
        // validation.
        if(!m_spec.isLocalized()){
            throw new UnsupportedOperationException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_SPEC_IS_NOT_LOCALIZED)
					);    
        }		
        try{
            // The single locale is placed in a list so it can go through the same company check as
            // a collection.
            ArrayList localeList = new ArrayList(1);
            localeList.add(locale);
            if(!verifyLocalesValidForCompany(this.getContext(),localeList)){
	            throw new IllegalArgumentException(
						AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_LOCALES_FOR_SPEC)
						);
	        }        
	        
            if(!isMutableSpec){
                //Convert current spec to mutable spec
                convertCurrentSpecToMutableSpec();                
            }
            // Existing locales are appended after the new one and the whole list is set. For
            // example, a spec with [en_US] given fr_FR ends up with [fr_FR, en_US].
            localeList.addAll(m_spec.getLocales());
            ((IMutableSpec)m_spec).setLocales(localeList);
        }catch(AustinException ae){
            throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae
					);
        } 
    }

    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    public void replaceLocales(Collection<Locale> locales){
        // An empty collection is rejected, so a localized spec cannot be left with no locales
        // through this method.
        APIUtils.checkParameterForNullOrEmpty(locales,"locales");
        checkAccess(SystemWideAccessPrivilege.SPEC_MODIFY_SPEC);
        if(!m_spec.isLocalized()){
            throw new UnsupportedOperationException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_SPEC_IS_NOT_LOCALIZED)
					);
            
        }		
        try{
            // The copy is taken before validation and is the list that setLocales receives, so
            // later changes to the caller's collection do not affect it.
            ArrayList localeList = new ArrayList(locales);
            if(!verifyLocalesValidForCompany(this.getContext(),locales)){
	            throw new IllegalArgumentException(
						AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_LOCALES_FOR_SPEC)
						);
	        }   
            if(!isMutableSpec){
                //Convert current spec to mutable spec
                convertCurrentSpecToMutableSpec();                
            }
            ((IMutableSpec)m_spec).removeLocales(m_spec.getLocales());
            ((IMutableSpec)m_spec).setLocales(localeList);
        }catch(AustinException ae){
            throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae
					);
        }
    }

    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    public void removeLocale(Locale locale){
        APIUtils.checkParameterForNull(locale,"locale");
        checkAccess(SystemWideAccessPrivilege.SPEC_MODIFY_SPEC);
        if(!m_spec.isLocalized()){
            throw new UnsupportedOperationException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_SPEC_IS_NOT_LOCALIZED)
					);  
        }		
        try{
            // Validation applies even to removal, so a locale the company does not support cannot
            // be removed through this method.
            ArraySet localeList = new ArraySet(1);
            localeList.add(locale);
            if(!verifyLocalesValidForCompany(this.getContext(),localeList)){
	            throw new IllegalArgumentException(
						AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_LOCALES_FOR_SPEC)
						);
	        }        
            // The reload comes after validation, so an invalid locale leaves the held spec
            // untouched.
            if(!isMutableSpec){
                //Convert current spec to mutable spec
                convertCurrentSpecToMutableSpec();                
            }
            ((IMutableSpec)m_spec).removeLocales(localeList);
        }catch(AustinException ae){
            throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae
					);
        }
    }
    
    /*
     * No interface defined for this method.
     *
     * Validates whether a user is allowed to work with the requested locales for a company. 
     *  
     * @param context  The DefaultContextImpl
     * @param inLocales A collection of Locale objects 
     * 
     * @return true if every locale in inLocales is among the locales 
     * supported by the current user's company, false otherwise (also for an empty collection)
     * 
     */
    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    public static boolean verifyLocalesValidForCompany(final DefaultContextImpl context, final Collection<Locale> inLocales){
        // The result starts false and is reset for each incoming locale, so it ends true only if
        // the last locale checked was found.
        boolean isValidForCompany = false;
        
        // Allowed locales come from the current user's company, not from the spec, so the same
        // spec can accept different locales for different users.
        User currentUser = context.getCurrentUser();
        Collection availLocales = currentUser.getCompany().getLocales();
        
        Iterator inComingLocalesIt = inLocales.iterator();
        
        // A nested linear search compares each incoming locale with the company list. For example,
        // with company locales {en_US, de_DE}, the input [de_DE, fr_FR] matches de_DE and then
        // fails on fr_FR, returning false.
        while(inComingLocalesIt.hasNext()){
            Locale incomingLoc = (Locale)inComingLocalesIt.next();
            isValidForCompany = false;
            
            Iterator availLocalesIt = availLocales.iterator();
            while(availLocalesIt.hasNext()){
                Locale availLocale = (Locale)availLocalesIt.next();
                // Locale.equals needs language, country and variant to all match, so fr does not
                // match fr_FR.
                if(availLocale.equals(incomingLoc)){
                    isValidForCompany = true;
                    break;
                }
            }
            // The outer loop stops at the first unsupported locale; the rest are not examined.
            if(!isValidForCompany){
               break;
            }
        }
        return isValidForCompany;
    }
    
    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    private Spec.Type convertInternalTypeToSpecType(SpecTypeEnum specType){
        Spec.Type specTypeInRet=null;
        // Maps each internal spec type to its public counterpart by identity comparison.
        // MKT_SPEC_ENUM becomes DESTINATION_SPEC, and any other value, including null, gives a
        // null type.
        if(specType==SpecTypeEnum.FILE_SPEC_ENUM){
            specTypeInRet=Spec.Type.FILE_SPEC;
        }else if(specType==SpecTypeEnum.PRIMARY_SPEC_ENUM){
            specTypeInRet=Spec.Type.PRIMARY_SPEC;
        }else if(specType==SpecTypeEnum.SECONDARY_SPEC_ENUM){
            specTypeInRet=Spec.Type.SECONDARY_SPEC;
        }else if(specType==SpecTypeEnum.LKP_SPEC_ENUM){
            specTypeInRet=Spec.Type.LOOKUP_SPEC;
        }else if(specType==SpecTypeEnum.MKT_SPEC_ENUM){
            specTypeInRet=Spec.Type.DESTINATION_SPEC;
        }else if(specType==SpecTypeEnum.SUB_SPEC_ENUM){
            specTypeInRet=Spec.Type.SUB_SPEC;
        }else if(specType==SpecTypeEnum.SCRIPT_INPUT_SPEC_ENUM){
            specTypeInRet=Spec.Type.SCRIPT_INPUT_SPEC;
        }
        return specTypeInRet;
    }
    
    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    public ISpec getBaseSpec(){
		// m_spec is assigned in every constructor shown, so this throws only if the field was
		// nulled elsewhere.
		if(m_spec==null){
			throw new IllegalStateException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE)
					);	
		}
		// Returns the held spec, which is an IMutableSpec once the wrapper has been made mutable.
		// addSubSpecInternal relies on this for its casts.
		return this.m_spec;
	}
    
    
    /** Appends an existing subspec to this spec
     * @param subSpec the subspec to add
     * @return this spec
     * @throws IllegalArgumentException if the given spec is not of type SUB_SPEC
     */
    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    protected Spec addSubSpecInternal(SubSpec subSpec){
        APIUtils.checkParameterForNull(subSpec, "subSpec");
        
        try{
            // Only a subspec whose reported type is SUB_SPEC is accepted. Any other type raises
            // IllegalArgumentException before either spec is reloaded.
            final Type subSpecType = subSpec.getType();
            if(!subSpecType.equals(Type.SUB_SPEC)){
                throw new IllegalArgumentException(
						AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_ILLEGAL_ARGUMENT)
						);
            }
            // This spec is made mutable only if needed, but the subspec is then reloaded without a
            // flag check. The subspec must be a SubSpecImpl, or the cast fails with
            // ClassCastException.
            if(!this.isMutableSpec){
                //Convert current spec to mutable spec
                convertCurrentSpecToMutableSpec();                
            }  
            ((SubSpecImpl)subSpec).convertCurrentSpecToMutableSpec();
            
            // Both casts to IMutableSpec depend on the two reloads just before. The subspec is
            // attached to the in-memory spec only, so save() is still needed to store the link.
            ScriptOperationsMutablespec.addSubSpec((IMutableSpec)this.getBaseSpec(), (IMutableSpec)((SubSpecImpl)subSpec).getBaseSpec(), AustinContext.getCurrentContext());
            return this;
            
        }catch(AustinException ae){
            throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),
					ae
					);            
        }
    }

    /**
     * Return a PIM Object using its internal nodeID.
     * If a node with the nodeID exists in this spec, return an Attribute Definition for it.
     * Otherwise null will be returned
     * @param nodeId the internal nodeID
     * @return a PIM Object or null
     */
    @AustinNonSensitiveAll
    @AustinNonSensitiveAPI
    public PIMObject getByID(int nodeId) {
       
        PIMObject attribDefn=null;
	    // Looks up by internal numeric node id instead of path. This call is not wrapped in the
	    // AustinException handling the other readers use, and the node is wrapped with m_spec just
	    // as in getAttributeDefinitions.
	    INode iNode = m_spec.getINode(nodeId);
		if(iNode!=null){
			attribDefn=new AttributeDefinitionImpl(super.getContext(), iNode,m_spec);
		}		
        
        return attribDefn;        
    }
}
