/*
 * Exposes a stored attribute group through the API's AttributeCollection, passing each read and
 * change to an IAttrGroup and an AttrGroupDataGatherer that both act on that group by its ID.
 * Members are tracked as SpecNodeId pairs of spec ID and node ID. These pairs are built from
 * AttributeDefinitionImpl objects or resolved from path strings through the path helper and the
 * context's spec manager, while whole specs are linked as dynamic spec IDs. Most mutators first
 * run a chain of checks: a null or empty argument check, an object state check, a refusal on
 * generated groups, and a presence or absence check against the current members. AustinException
 * failures from the lower layer are rethrown as PIMInternalException with a generic internal-error
 * message, while failed checks surface as IllegalArgumentException or PIMInternalException. A new
 * collection starts with ID -1 in the parent, takes the group's ID right after creation, and
 * copies it again on save.
 */
package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.spec.SpecManagerImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Companies;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.common.exceptions.PIMInvalidPathException;
import com.ibm.pim.spec.Spec;
import com.ibm.pim.spec.SpecManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Keeps no attribute or locale data of its own; every query goes back to the wrapped group or the
 * data gatherer, so results reflect the stored state at the time of the call.
 */
public class AttributeCollectionImpl extends PIMObject implements AttributeCollection
{
    /**
     * Helper through which members, dynamic specs, deletion and name lookups are read and written;
     * each call here passes this group's ID or the group itself.
     */
    private AttrGroupDataGatherer m_attrDG;
    /**
     * The wrapped group, set in both constructors and not reassigned anywhere else, so every
     * method reads through it without a null check.
     */
    private IAttrGroup m_wpcAttrGroup;

	/**
     * Instance of the AttributePathHelper, which provides supplementary functionality
     * needed to work with attribute paths, eg. validate a path or get the spec name from it
     */
	private AttributePathHelperImpl m_pathHelper;

    /**
     * Create an AttributeCollection based on an existing attrGroup
     * 
     * @param context
     *            The associated context
     * @param attrGroup
     *            The IAttrGroup to base the AttributeCollection on
     */
    public AttributeCollectionImpl (DefaultContextImpl context, IAttrGroup attrGroup)
    {
        // The parent's ID is taken from the existing group, so save skips its duplicate-name check
        // for collections built this way unless that ID is -1.
        super (context, attrGroup.getId ());

        m_attrDG = new AttrGroupDataGatherer ();
        m_wpcAttrGroup = null;
		m_pathHelper = null;

		m_wpcAttrGroup = attrGroup;
		// The path helper is obtained for this context and is used only when a method must resolve
		// an attribute path string.
		m_pathHelper = AttributePathHelperImpl.getInstance (context);

    }

    /**
     * Create a new empty AttributeCollection
     * 
     * @param context
     *            The associated context
     * @param name
     *            The name of the AttributeCollection
     */
    public AttributeCollectionImpl (DefaultContextImpl context, String name)
    {
        // -1 marks an object not yet backed by a stored group's ID; save tests for exactly this
        // value before re-checking the name.
        super (context, -1);

        m_attrDG = new AttrGroupDataGatherer ();
        m_wpcAttrGroup = null;
		m_pathHelper = null;

		// The name check runs before createAttrGroup, so a name already in use throws
		// PIMInternalException and no group is created.
		checkIfAttrGroupExists (name);
        m_wpcAttrGroup = m_attrDG.createAttrGroup (name, null, AustinContext.getCurrentContext ());
		// Replaces the -1 with whatever ID the new group reports; if the group still reports -1,
		// save will repeat the name check.
		updateID (m_wpcAttrGroup.getId ());
		m_pathHelper = AttributePathHelperImpl.getInstance (context);
    }

    /*
     * @inheritDoc
     */
    public void addAllAttributes (Spec spec)
    {

        try
        {
            // The order decides which error a caller sees: null spec, then spec state, then this
            // collection's state, then the generated-group refusal, all before any member data is
            // read.
            APIUtils.checkParameterForNull (spec, "spec");
            APIUtils.checkParameterForIllegalObjectState ((SpecImpl) spec, "spec");
            APIUtils.checkForIllegalObjectState (this, "AttributeCollection");

            checkIfAttrGroupIsGenerated ();

            // Get all the attribute definitions of this spec
            List defs = spec.getAttributeDefinitions ();

            // Throw exception if the attrs have already been added
            checkIfAttrsAlreadyAdded (defs, spec.getName ());

            // Construct a SpecNodeId of each attribute definition and store it inside an arraylist.
            int specId = ((SpecImpl) spec).getBaseSpec ().getId ();
            // Each pair joins the base spec's ID with the definition's own ID; for example, spec 7
            // with nodes 10, 11 and 12 gives (7,10), (7,11) and (7,12).
            ArrayList specNodeIds = new ArrayList ();

            // Every definition of the spec is sent, including ones already present, because the
            // earlier check fails only when all are present; with two of three already in, all
            // three pairs still reach addAll.
            for (Iterator it = defs.iterator (); it.hasNext ();)
            {
                AttributeDefinitionImpl attrDef = (AttributeDefinitionImpl) it.next ();
                int nodeId = attrDef.getID ();
                SpecNodeId specNodeId = new SpecNodeId (specId, nodeId);
                specNodeIds.add (specNodeId);
            }

            // Add all the attributes at once
            m_attrDG.addAll (getID (), specNodeIds);
        }
        catch (AustinException ae)
        {
            // Only AustinException is caught and rewrapped, with the original kept as the cause;
            // the message key is generic, so the specific reason is found only in that cause.
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /*
     * @inheritDoc
     */
    public void addAllAttributes (Collection<AttributeDefinition> attrDefs)
    {
        try
        {
            APIUtils.checkParameterForNull (attrDefs, "attrDefs");
            APIUtils.checkForIllegalObjectState (this, "AttributeCollection");
            // An empty collection returns here, before the generated-group check, so it does
            // nothing even on a generated collection and never reaches checkIfAttrsAlreadyAdded,
            // which would throw for empty input.
            if ((attrDefs == null) || (attrDefs.size () == 0))
                return;

            checkIfAttrGroupIsGenerated ();

            // Throw exception if the attrs have already been added
            checkIfAttrsAlreadyAdded (attrDefs, "A collection of AttributeDefinition");

            // Construct a SpecNodeId of each attribute definition and store it
            // inside an arraylist.
            ArrayList specNodeIds = new ArrayList ();

            for (Iterator it = attrDefs.iterator (); it.hasNext ();)
            {               
                AttributeDefinitionImpl attrDef = (AttributeDefinitionImpl) it.next ();
                // Unlike the Spec overload, which uses one spec ID for every pair, each pair here
                // is built from the definition's own base node.
                SpecNodeId specNodeId = new SpecNodeId (attrDef.getBaseNode ());
                specNodeIds.add (specNodeId);
            }

            // Add all the attributes at once
            m_attrDG.addAll (getID (), specNodeIds);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /*
     * @inheritDoc
     */
    public void addAttribute (AttributeDefinition attributeDefinition)
    {
        try
        {
            APIUtils.checkParameterForNull (attributeDefinition, "attributeDefinition");
            // The duplicate test runs before the generated-group check, so adding an existing
            // member to a generated collection is reported as already present. Membership is
            // decided by contains over freshly built AttributeDefinitionImpl objects, so it
            // depends on that class's equality.
            APIUtils.checkForIllegalObjectState (this, "AttributeCollection");

            // Throw an exception if the attributedefinition is already in the
            // attribute collection
            if (getAttributes ().contains (attributeDefinition))
            {
                Object[] args = new Object[] { attributeDefinition.getPath (), getName () };
                throw new IllegalArgumentException (AustinContext.getCurrentContext ().getMessage (
                        ResourceList.JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_ALREADY_IN_ATTRIBUTE_COLLECTION, args));
            }

            // Throw an exception if the attributecollection is generated
            checkIfAttrGroupIsGenerated ();

            AttributeDefinitionImpl attrDefImpl = (AttributeDefinitionImpl) attributeDefinition;
            // The definition's base node is turned into the spec and node pair that the data
            // gatherer stores.
            INode specNode = attrDefImpl.getBaseNode ();
            SpecNodeId specNodeId = new SpecNodeId (specNode);

            // Add the attributedefinition
            m_attrDG.add (getID (), specNodeId, true);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /*
     * @inheritDoc
     */
    public void addAttribute (String attributeDefinitionPath)
    {
        try
        {
            APIUtils.checkParameterForNullOrEmpty (attributeDefinitionPath, "Attribute Definition Path");
            // Check if path is valid and that the AttributeDef corresponding to it is not yet in the attributecollection
            // Get the internal specid and internal nodeid of the attributeDef corresponding to the given path

            APIUtils.checkForIllegalObjectState (this, "AttributeCollection");
            // The path is resolved before the generated-group check here, so a bad path on a
            // generated collection fails first with the does-not-exist error.
            SpecNodeId specNodeIdObj = checkPathValidAndGetInternalSpecNodeId (attributeDefinitionPath);
            checkIfAttrGroupIsGenerated ();
            // The absence test compares node IDs only and must pass before the add is written.
            confirmSpecNodeNotPresentInAttrCol (specNodeIdObj, attributeDefinitionPath);
            m_attrDG.add (m_wpcAttrGroup.getId (), specNodeIdObj, true);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /*
     * @inheritDoc
     */
    public void addLocaleRestriction (Locale locale)
    {
        try
        {
            // Throws exception in case of following errors:
            // a) a null locale is provided
            // b) the locale is not an available locale for the company
            APIUtils.checkParameterForNull (locale, "locale");
            APIUtils.checkForIllegalObjectState (this, "AttributeCollection");

            // Check if locale is a valid locale
            String availLocales = Companies.getCompanyAttribute ("COMPANY_LOCALES");
            // The company's locales are kept as one CSV string; after parsing, Set.contains
            // requires an equal Locale, so a locale differing in country or variant from every
            // listed one is refused.
            Set availLocalesSet = LocaleUtils.getLocalesFromCSVLocaleString (availLocales);
            if (!availLocalesSet.contains (locale))
            {
                Object args[] = new Object[]
                                           { locale.getDisplayName () };
                throw new IllegalArgumentException (AustinContext.getCurrentContext ().getMessage (
                        ResourceList.JAVAAPI_ERROR_LOCALE_NOT_AVAILABLE, args));
            }

            // addLocales takes a set, so the single locale is wrapped in one; locale methods do
            // not call checkIfAttrGroupIsGenerated.
            Set localeSet = new HashSet ();
            localeSet.add (locale);

            m_wpcAttrGroup.addLocales (localeSet);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

    }

    /*
     * @inheritDoc
     */
    public void addSpec (Spec spec)
    {
        try
        {
            SpecImpl specImpl = (SpecImpl) spec;
            APIUtils.checkParameterForNull (spec, "spec");
            APIUtils.checkParameterForIllegalObjectState (specImpl, "spec");
            APIUtils.checkForIllegalObjectState (this, "AttributeCollection");
            checkIfAttrGroupIsGenerated ();

            // Throw an exception if the spec is already in the attribute
            // collection
            int[] dynIds = m_attrDG.getDynamicSpecIdsForVersion (m_wpcAttrGroup.getId (), Const.MAX_VERSION);
            // The dynamic spec IDs are read at Const.MAX_VERSION and wrapped in a FastIntArrayList
            // for the contains test; a match rejects the spec as already present.
            FastIntArrayList dynIdList = new FastIntArrayList (dynIds);

            if (dynIdList.contains (specImpl.getID ()))
            {
                Object args[] = new Object[]
                                           { spec.getName (), m_wpcAttrGroup.getName () };
                throw new IllegalArgumentException (AustinContext.getCurrentContext ().getMessage (
                        ResourceList.JAVAAPI_ERROR_SPEC_ALREADY_PRESENT_IN_ATTRIBUTE_COLLECTION, args));
            }

            // The dynamic link is written with the base spec's ID, and the final true is passed
            // straight to the data gatherer.
            m_attrDG.addDynamicSpec (m_wpcAttrGroup.getId (), specImpl.getBaseSpec ().getId (), true);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /*
     * @inheritDoc
     */
    public void delete ()
    {
        try
        {
            APIUtils.checkForIllegalObjectState (this, "AttributeCollection");
            // Deletion goes through the data gatherer by group ID; this object keeps its group
            // reference and ID afterwards.
            m_attrDG.deleteWithExceptionOnFailure (m_wpcAttrGroup.getId ());
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /*
     * @inheritDoc
     */
    public Collection<AttributeDefinition> getAttributes ()
    {

        try
        {

            APIUtils.checkForIllegalObjectState (this, "AttributeCollection");
            ArrayList alAttrGroups = new ArrayList ();
            // getNodes takes a list of groups, so this group is wrapped in a one-element list.
            alAttrGroups.add (getBaseAttrGroup ());

            ArrayList specNodes = m_attrDG.getNodes (alAttrGroups);

            // Instantiate and populate the list of attribute definition api
            // objects
            Collection attrDefs = new ArrayList ();
            // A null result from getNodes is treated as having no members and yields an empty
            // collection.
            if (specNodes != null)
            {
                for (Iterator it = specNodes.iterator (); it.hasNext ();)
                {
                    INode specNode = (INode) it.next ();
                    // A new AttributeDefinitionImpl is built for every node on every call, so the
                    // objects callers get are not shared between calls.
                    attrDefs.add (new AttributeDefinitionImpl (getContext (), specNode, specNode.getSpec ()));
                }
            }

            return attrDefs;

        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /*
     * @inheritDoc
     */
    public Collection<Spec> getSpecs ()
    {

        try
        {
            APIUtils.checkForIllegalObjectState (this, "AttributeCollection");
            // Get specids from wpc for this attrgroup id
            int[] ids = m_attrDG.getDynamicSpecIdsForVersion (m_wpcAttrGroup.getId (), Const.MAX_VERSION);
            // Get the spec manager to resolve the spec from the ID.
            PIMIDResolver specIDResolver = (SpecManagerImpl) getContext ().getSpecManager ();
            
            Collection specCols = new ArrayList ();
            
            // Only dynamically linked specs are listed, not specs whose attributes were added one
            // by one; each ID is resolved separately through the spec manager.
            for (int i = 0; i < ids.length; i++)
                specCols.add (((Spec) specIDResolver.getByID (ids[i])));

            return specCols;

        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /*
     * @inheritDoc
     */
    public String getDescription ()
    {
        // Plain reads such as this skip the object-state check and read the wrapped group
        // directly.
        try
        {
            return m_wpcAttrGroup.getDescription ();
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /*
     * @inheritDoc
     */
    public Collection<Locale> getLocaleRestrictions ()
    {
        try
        {
            // The group's locale collection is returned as the group supplies it, with no state
            // check.
            return m_wpcAttrGroup.getLocales ();
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /*
     * @inheritDoc
     */
    public String getName ()
    {
        try
        {
            return m_wpcAttrGroup.getName ();
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /*
     * @inheritDoc
     */
    public void removeAllAttributes (Spec spec)
    {
        try
        {
            // Removal rejects a spec only when none of its definitions are members, the reverse of
            // the add side, which rejects only when all of them are.
            APIUtils.checkParameterForNull (spec, "spec");
            APIUtils.checkForIllegalObjectState (this, "AttributeCollection");
            checkIfAttrGroupIsGenerated ();

            // Throw an exception if the spec is not present in the attribute
            // collection
            checkIfSpecIsPresent (spec);

            // Get all the attribute definitions of this spec
            List defs = ((SpecImpl) spec).getAttributeDefinitions ();

            // Construct a SpecNodeId of each attribute definition and store it inside an arraylist.
            int specId = ((SpecImpl) spec).getBaseSpec ().getId ();
            // Every definition of the spec is included even if only one is a member; for nodes 10,
            // 11 and 12 with only 11 present, all three pairs reach removeAll.
            Set specNodeIds = new HashSet ();

            for (Iterator it = defs.iterator (); it.hasNext ();)
            {
                AttributeDefinitionImpl attrDef = (AttributeDefinitionImpl) it.next ();
                int nodeId = attrDef.getID ();
                SpecNodeId specNodeId = new SpecNodeId (specId, nodeId);
                specNodeIds.add (specNodeId);
            }

            m_attrDG.removeAll (m_wpcAttrGroup.getId (), specNodeIds);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /*
     * @inheritDoc
     */
    public void removeAttribute (AttributeDefinition attributeDefinition)
    {
        try
        {
            APIUtils.checkParameterForNull (attributeDefinition, "attributeDefinition");
            APIUtils.checkForIllegalObjectState (this, "AttributeCollection");
            checkIfAttrGroupIsGenerated ();

            AttributeDefinitionImpl attrDefImpl = (AttributeDefinitionImpl) attributeDefinition;
            // The pair comes from the definition itself, so no path resolution is needed.
            SpecNodeId specNodeId = attrDefImpl.getSpecNodeIdObject ();
            // The presence test compares node IDs only, as in the path-based overload.
            confirmSpecNodePresentInAttrCol (specNodeId, attributeDefinition.getPath ());
            m_attrDG.remove (m_wpcAttrGroup.getId (), specNodeId, true);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /*
     * @inheritDoc
     */
    public void removeAttribute (String attributeDefinitionPath)
    {
        try
        {
            APIUtils.checkParameterForNullOrEmpty (attributeDefinitionPath, "attributeDefinitionPath");
            APIUtils.checkForIllegalObjectState (this, "AttributeCollection");
            // The generated-group check comes before path resolution here, the opposite order from
            // addAttribute(String).
            checkIfAttrGroupIsGenerated ();

            // Check if path is valid and if the AttributeDef corresponding to it
            // exists in the attributecollection
            SpecNodeId specNodeId = checkPathValidAndGetInternalSpecNodeId (attributeDefinitionPath);
            confirmSpecNodePresentInAttrCol (specNodeId, attributeDefinitionPath);
            m_attrDG.remove (m_wpcAttrGroup.getId (), specNodeId, true);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

    }

    /*
     * @inheritDoc
     */
    public void removeLocaleRestriction (Locale locale)
    {
        try
        {
            // Throws exception in case of following errors:
            // a) a null locale is provided
            // b) the provided locale is not present in the collection
            APIUtils.checkParameterForNull (locale, "locale");
            APIUtils.checkForIllegalObjectState (this, "AttributeCollection");

            // Removal checks only the group's current locales, not the company locale list.
            if (!(m_wpcAttrGroup.getLocales ().contains (locale)))
            {
                // The message uses locale.toString(), such as en_US, where addLocaleRestriction
                // uses the display name.
                Object[] args = new Object[] { locale.toString (), getName () };
                throw new IllegalArgumentException (AustinContext.getCurrentContext ().getMessage (
                        ResourceList.JAVAAPI_ERROR_LOCALE_NOT_PRESENT_IN_ATTRIBUTE_COLLECTION, args));
            }

            Set localeSet = new HashSet ();
            localeSet.add (locale);
            m_wpcAttrGroup.removeLocales (localeSet);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /*
     * @inheritDoc
     */
    public void removeSpec (Spec specToRemove)
    {
        try
        {
            APIUtils.checkParameterForNull (specToRemove, "specToRemove");
            // Presence is judged by the spec's attribute definitions through checkIfSpecIsPresent,
            // not by the dynamic spec ID list that addSpec tests.
            APIUtils.checkParameterForIllegalObjectState ((SpecImpl) specToRemove, "specToRemove");
            APIUtils.checkForIllegalObjectState (this, "AttributeCollection");
            checkIfAttrGroupIsGenerated ();

            // Throw an exception if the spec is not present in the attribute
            // collection
            checkIfSpecIsPresent (specToRemove);

            // The dynamic link is removed by the base spec's ID, the same kind of ID addSpec
            // writes.
            m_attrDG.removeDynamicSpec (m_wpcAttrGroup.getId (), ((SpecImpl) specToRemove).getBaseSpec ().getId ());
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /*
     * @inheritDoc
     */
    public void save ()
    {
        try
        {
            // Only an object still carrying -1 re-checks the name, so a group of the same name
            // stored since construction still blocks the save.
            if (getID () == -1)
                checkIfAttrGroupExists (m_wpcAttrGroup.getName ());
            m_wpcAttrGroup.save ();
			// The ID is copied again after saving so the parent's ID matches the group's ID as it
			// stands at that point.
			updateID (m_wpcAttrGroup.getId ());
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /*
     * @inheritDoc
     */
    public void setDescription (String description)
    {
        try
        {
            // Null is rejected but an empty string passes; no state or generated-group check is
            // made.
            APIUtils.checkParameterForNull (description, "description");
            m_wpcAttrGroup.setDescription (description);

        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /*
     * @inheritDoc
     */
    public void setLocaleRestrictions (Collection<Locale> locales)
    {
        try
        {
            APIUtils.checkParameterForNull (locales, "locales");

            // Convert the collection into a Set, so as to avoid duplicates
            Set localeSet = new HashSet (locales);

            // The whole restriction set is replaced with the deduplicated set, and an empty
            // collection is passed on as an empty set; locales are not checked against
            // COMPANY_LOCALES here.
            m_wpcAttrGroup.setLocales (localeSet);

        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);

        }
    }

    /*
     * @inheritDoc
     */
    public boolean contains (String attributeDefinitionPath)
    {
        try
        {
            APIUtils.checkParameterForNullOrEmpty (attributeDefinitionPath, "attributeDefinitionPath");
            APIUtils.checkForIllegalObjectState (this, "AttributeCollection");
            SpecNodeId specNodeIdObj = null;
            // Any Exception raised while resolving the path yields false rather than an error;
            // only the null, empty and state checks above throw.
            try
            {
                // Exception thrown in case of invalid inputs
                specNodeIdObj = checkPathValidAndGetInternalSpecNodeId (attributeDefinitionPath);
            }
            catch (Exception alch)
            {
                // Invalid inputs result in false.
                return false;
            }

            // Unlike the remove methods, this test matches both the spec ID and the node ID.
            return checkIfAttrGroupContains (specNodeIdObj.getSpecId (), specNodeIdObj.getNodeId ());

        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);

        }
    }

    /*
     * @inheritDoc
     */
    public boolean contains (AttributeDefinition attributeDefinition)
    {

        try
        {
            AttributeDefinitionImpl attrDefImpl = (AttributeDefinitionImpl) attributeDefinition;
            APIUtils.checkParameterForIllegalObjectState (attrDefImpl, "attributeDefinition");
            APIUtils.checkParameterForNull (attributeDefinition, "attributeDefinition");
            APIUtils.checkForIllegalObjectState (this, "AttributeCollection");

            // The pair is read from the definition's base node and that node's spec, with no path
            // lookup.
            INode specNode = attrDefImpl.getBaseNode ();
            int specNodeID = specNode.getId ();
            ISpec spec = specNode.getSpec ();
            int specID = spec.getId ();

            return checkIfAttrGroupContains (specID, specNodeID);

        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Reads the flag straight from the group; checkIfAttrGroupIsGenerated relies on it to block
     * membership changes.
     */
    public boolean isGenerated ()
    {
        try
        {
            return m_wpcAttrGroup.isGeneratedAttrGroup ();
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Exposes the wrapped group; getAttributes uses it to build the group list passed to getNodes.
     */
    public IAttrGroup getBaseAttrGroup ()
    {
        return m_wpcAttrGroup;
    }

    /*
     * Check if the given attributeDefinitionPath is valid, i.e., it is pointing to
     * a node in some spec and store the specid and nodeid in a SpecNodeId object.
     */
    private SpecNodeId checkPathValidAndGetInternalSpecNodeId (String attributeDefinitionPath) throws PIMInternalException
    {
        // Two failures map to the same does-not-exist message with the path as its argument: a
        // path the helper rejects, and a path whose spec name cannot be extracted.
        if (!m_pathHelper.isValidPath (attributeDefinitionPath))
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage(
                    ResourceList.JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_DOES_NOT_EXIST, new Object[]{attributeDefinitionPath}));

        // Get the specName from the path
        String specName;

        try
        {
            specName = m_pathHelper.getSpecName (attributeDefinitionPath);
        }

        catch (PIMInvalidPathException e)
        {
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage(
                    ResourceList.JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_DOES_NOT_EXIST, new Object[]{attributeDefinitionPath}));
        }

        // Get a spec from the specmgr
        SpecManager specMgr = getContext ().getSpecManager ();
        // The spec is found by name through the context's spec manager and cast to SpecImpl to
        // reach its base spec.
        Spec japiSpec = specMgr.getSpec (specName);
        ISpec wpcSpec = ((SpecImpl) japiSpec).getBaseSpec ();

        int specId = wpcSpec.getId ();

        // Get the INode corresponding to the path from the spec.
        INode wpcSpecNode = wpcSpec.getINode (attributeDefinitionPath);
        // The node is located by the full path on the base spec; its ID and the spec's ID form the
        // returned pair.
        int specNodeIdInt = wpcSpecNode.getId ();

        // Populate the SpecNodeId object.
        return new SpecNodeId (specId, specNodeIdInt);

    }

    /*
     * Check if another attribute group with the same name already exists.
     */
    private void checkIfAttrGroupExists (String name)
    {

        // Any stored group with this name, signalled by a non-null result, blocks use of the name.
        IAttrGroup wpcAttrGroup = m_attrDG.getByName (name);

        if (wpcAttrGroup != null)
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_ATTRIBUTE_COLLECTION_ALREADY_EXISTS, new Object[]{name}));

    }

    /*
     * Check if the specnodeid belongs to this attributecollection
     */
	private void confirmSpecNodePresentInAttrCol (SpecNodeId specNodeId, String attributeDefinitionPath)
    {
        // check if the attributeDefinition is in the attributecollection
        ArrayList attrGroups = new ArrayList ();
        attrGroups.add (m_wpcAttrGroup);
        // getNodeIds returns boxed node IDs for the listed groups, so the node ID is boxed below
        // to compare with equals.
        ArrayList nodeIdsList = m_attrDG.getNodeIds (attrGroups);

        // Only the node ID is compared, not the spec ID; if the group holds node 42 of spec 7, a
        // pair (9, 42) also counts as present.
        if (!(nodeIdsList.contains (new Integer (specNodeId.getNodeId ()))))
        {
            Object[] args = new Object[] { attributeDefinitionPath, getName () };
            throw new IllegalArgumentException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_NOT_IN_ATTRIBUTE_COLLECTION, args));
        }
    }

    /*
     * Check if the specnodeid does not belongs to this attributecollection
     */
    private void confirmSpecNodeNotPresentInAttrCol (SpecNodeId specNodeId, String attributeDefinitionPath)
    {
        // check if the attributeDefinition is already in the attributecollection
        ArrayList attrGroups = new ArrayList ();
        attrGroups.add (m_wpcAttrGroup);
        ArrayList nodeIdsList = m_attrDG.getNodeIds (attrGroups);

        // This uses the same node-ID-only comparison as the presence check, with the outcome
        // reversed.
        if (nodeIdsList.contains (new Integer (specNodeId.getNodeId ())))
        {
            Object[] args = new Object[] { attributeDefinitionPath, getName () };
            throw new IllegalArgumentException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_ATTRIBUTE_DEFINITION_ALREADY_IN_ATTRIBUTE_COLLECTION, args));
        }

    }

    /**
     * Works from the node's side: it asks for every group holding this exact pair, then looks for
     * this group's ID among them; for pair (7, 42) returning groups 3 and 5, a collection with ID
     * 5 gets true.
     */
    private boolean checkIfAttrGroupContains (int specID, int specNodeID)
    {
        // get all attribute group that matches specid and nodeid and check if a match is found
        int[] matchingAttrGroupIds = m_attrDG.getAttributeGroupIdsForSpecNode (specID, specNodeID);
        FastIntArrayList matchingAttrGroupIdsList = new FastIntArrayList (matchingAttrGroupIds);

        return (matchingAttrGroupIdsList.contains (m_wpcAttrGroup.getId ()));
    }

    
    /*
     * Check if the attributegroup is generated
     */
    private void checkIfAttrGroupIsGenerated ()
    {
        // Each attribute and spec mutator calls this, the collection overload only for non-empty
        // input; the description, locale and save methods do not.
        boolean flagGenerated = isGenerated ();

        // Throw an exception if the attributecollection is generated
        if (flagGenerated)
            throw new PIMInternalException (AustinContext.getCurrentContext ().getMessage (
                    ResourceList.JAVAAPI_ERROR_ATTRIBUTE_COLLECTION_IS_GENERATED));
    }

    /*
     * Throw an exception unless at least one of the attribute definitions is not yet
     * in the attribute collection
     */
    private void checkIfAttrsAlreadyAdded (Collection<AttributeDefinition> defs, String objName)
    {
        // Returns as soon as one definition is not yet a member, so the call fails only when all
        // are present; an empty defs collection never returns early and therefore throws.
        Collection attrs = getAttributes ();
        for (Iterator it = defs.iterator (); it.hasNext ();)
        {
            AttributeDefinition def = (AttributeDefinition) it.next ();
            if (!attrs.contains (def))
                return;

        }

        Object args[] = new Object[]
                                   { objName, getName () };
        throw new IllegalArgumentException (AustinContext.getCurrentContext ().getMessage (
                ResourceList.JAVAAPI_ERROR_SPEC_ALREADY_IN_ATTRIBUTE_COLLECTION, args));

    }

    /*
     * Check if the spec is present in the attribute collection.
     */
    private void checkIfSpecIsPresent (Spec spec)
    {
        // Passes as soon as any one definition of the spec is a member; a spec with no definitions
        // always reaches the throw.
        Collection collAttrs = getAttributes ();
        List specAttrs = spec.getAttributeDefinitions ();

        for (Iterator it = specAttrs.iterator (); it.hasNext ();)
        {
            AttributeDefinition def = (AttributeDefinition) it.next ();
            if (collAttrs.contains (def))
                return;
        }

        Object args[] = new Object[]
                                   { spec.getName (), getName () };
        throw new IllegalArgumentException (AustinContext.getCurrentContext ().getMessage (
                ResourceList.JAVAAPI_ERROR_SPEC_NOT_IN_ATTRIBUTE_COLLECTION, args));
    }
}
