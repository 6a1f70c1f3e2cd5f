package com.ibm.ccd.api.common;

import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.collaboration.CollaborationAreaManagerImpl;
import com.ibm.ccd.api.docstore.DocumentImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.docstore.Document;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Base of the API containers (catalogs and hierarchies) over an IContainer: the scripts and the
 * user-defined attribute collection of the container, its collaboration areas and the check-out
 * state of its entries. The subclasses check
 * the user's permissions before they call these.
 */
public abstract class AbstractContainerImpl extends PIMObject
{
    /**
     * This stays null until setBaseContainer is called, and every method below dereferences it.
     */
    private IContainer m_baseContainer;

    public AbstractContainerImpl(Context context, int id)
    {
        super(context, id);
    }

    public IContainer getBaseContainer()
    {
        return m_baseContainer;
    }

    protected void setBaseContainer(IContainer container)
    {
        m_baseContainer = container;
    }

    /**
     * @return the user-defined core attribute collection of this container, or null if it has
     *         none
     */
    public AttributeCollection getUserDefinedAttributeCollection()
    {
        try
        {
            IAttrGroup group = getBaseContainer().getUserDefinedCoreAttributeGroup();
            // A container without such a group yields null, not an empty collection.
            return (group == null) ? null : new AttributeCollectionImpl(getContext(), group);
        }
        catch (AustinException ae)
        {
            // The checked AustinException is wrapped in the unchecked PIMInternalException with a
            // generic message, and the original is kept as the cause.
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Makes the collection the user-defined core attribute collection of this container; the
     * container keeps it once it is saved.
     */
    public void setUserDefinedAttributeCollection(AttributeCollection attributeCollection)
    {
        try
        {
            // Only the group's ID is stored, as a decimal string. Any collection other than an
            // AttributeCollectionImpl fails the cast.
            getBaseContainer().setAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db,
                    String.valueOf(((AttributeCollectionImpl) attributeCollection).getBaseAttrGroup().getId()));
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * @return the entry build script of this container, or null if it has none
     */
    public Document getBuildScript()
    {
        return getScript(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM, ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM);
    }

    public Document getPreScript()
    {
        return getScript(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM, ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM);
    }

    /**
     * The post script is kept under the attribute of the container's (validation) script.
     */
    public Document getPostScript()
    {
        return getScript(ContainerAttributeEnum.POST_SCRIPT_NAME_ENUM, ContainerAttributeEnum.SCRIPT_NAME_ENUM);
    }

    public Document getPostSaveScript()
    {
        return getScript(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM, ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM);
    }

    public void setBuildScript(Document script)
    {
        setScript(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM, ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM, script);
    }

    public void setPreScript(Document script)
    {
        setScript(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM, ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM, script);
    }

    public void setPostScript(Document script)
    {
        // This writes the same attribute that getPostScript reads, so the two stay paired.
        setScript(ContainerAttributeEnum.POST_SCRIPT_NAME_ENUM, ContainerAttributeEnum.SCRIPT_NAME_ENUM, script);
    }

    public void setPostSaveScript(Document script)
    {
        setScript(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM, ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM, script);
    }

    /**
     * Reads the script name stored under the attribute and finds it in the script directory of
     * the script type.
     */
    private Document getScript(ContainerAttributeEnum scriptType, ContainerAttributeEnum attribute)
    {
        try
        {
            // The attribute holds only the script's name. The full path is rebuilt from the
            // directory of the script type.
            String name = getBaseContainer().getAttributeValue(attribute.db);
            // An unset or empty name means there is no script, so null is returned rather than a
            // document at the bare directory path.
            if (name == null || name.length() == 0)
            {
                return null;
            }
            // This is plain concatenation: directory "scripts/" with name "build" gives
            // "scripts/build". setScript strips the same prefix, so the two round-trip.
            return new DocumentImpl(getContext(), getBaseContainer().getScriptDirectory(scriptType) + name);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Stores the name of the script, relative to the script directory of the script type, under
     * the attribute. The container keeps it once it is saved.
     */
    private void setScript(ContainerAttributeEnum scriptType, ContainerAttributeEnum attribute, Document script)
    {
        try
        {
            String directory = getBaseContainer().getScriptDirectory(scriptType);
            String path = script.getPath();
            // Only a path under the script directory is made relative: directory "scripts/" and
            // path "scripts/build" store "build". Any other path is stored as given.
            String name = path.startsWith(directory) ? path.substring(directory.length()) : path;
            getBaseContainer().setAttributeValue(attribute.db, name);
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * @return the collaboration areas whose source is this container
     */
    public Collection getCollaborationAreas()
    {
        try
        {
            ICollaborationArea[] baseAreas = getBaseContainer().getCollaborationAreas();
            Collection<CollaborationArea> areas = new ArrayList<CollaborationArea>();
            // A null array from the container gives an empty collection.
            if (baseAreas != null)
            {
                CollaborationAreaManagerImpl manager = (CollaborationAreaManagerImpl) getContext().getCollaborationAreaManager();
                for (ICollaborationArea baseArea : baseAreas)
                {
                    // Each area is fetched by ID through the context's manager instead of being
                    // wrapped here.
                    areas.add(manager.getCollaborationAreaById(baseArea.getId()));
                }
            }
            return areas;
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * @param primaryKey the primary key of an entry of this container
     * @return true if the entry exists and is checked out to a collaboration area
     */
    public boolean isCheckedOut(String primaryKey)
    {
        try
        {
            IEntry entry = getBaseContainer().getEntryByPrimaryKey(primaryKey);
            // An unknown primary key gives false rather than an exception.
            return entry != null && entry.isCheckedOut();
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }
}
