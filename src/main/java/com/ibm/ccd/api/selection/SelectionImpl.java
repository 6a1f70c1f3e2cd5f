/*
 * Wraps a stored selection (ISelection) behind the public Selection API. It adds permission checks
 * and turns AustinException into PIMInternalException. Every public method reaches the wrapped
 * object through getBaseSelection, which throws IllegalStateException while m_selection is null.
 * The constructor leaves it null, so a subclass must assign it before any method here runs. The
 * setters change only the in-memory object and raise updateRequired, and save writes the object to
 * the database and records the id it is given.
 */
package com.ibm.ccd.api.selection;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap;
import com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.selection.Selection;

public abstract class SelectionImpl extends PIMObject implements Selection
{

  private static final String PARAM_NAME_NAME = "name";
  private static final String PARAM_NAME_ACCESS_CONTROL_GROUP = "accessControlGroup";
  /**
   * Wrapped selection; null until a subclass assigns it, and null again after a successful delete,
   * which makes this wrapper unusable.
   */
  protected ISelection m_selection;

  public SelectionImpl(Context context, int id)
  {
    super(context,id);
    m_selection = null;
  }

  public void delete()
  {
    // The permission check runs first and reads the selection's current group id, so an already
    // deleted wrapper fails here with IllegalStateException.
    checkAccess(Permission.SELECTION_DELETE, getBaseSelection().getObjectGroupId());
    int success = -1;
    // A selection that was never saved has no database row, so only the reference is dropped.
    if (persisted())
    {
      try
      {
        success = getBaseSelection().delete(true);
        // A result of zero or less counts as failure; m_selection is then kept and the error names
        // the selection.
        if (success > 0)
        {
          m_selection = null;
        }
        else
          throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_CANNOT_DELETE_SELECTION, new Object[]{getBaseSelection().getName()} ));
      }
      catch (AustinException e)
      {
        throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
      }
    }
    else
      m_selection = null;
    
  }

  public AccessControlGroup getAccessControlGroup()
  {
    try
    {
      // A new wrapper is built on each call from the stored group id, so it reflects the latest
      // setAccessControlGroup.
      return new AccessControlGroupImpl(getContext(), getBaseSelection().getObjectGroupId());
    }
    catch (AustinException e)
    {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
    }
  }

  public int getCount()
  {
    try
    {
      return getBaseSelection().size();
    }
    catch (AustinException e)
    {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
    }
  }

  public String getName()
  {
    try
    {
      return getBaseSelection().getName();
    }
    catch (AustinException e)
    {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
    }
  }

  public Type getType()
  {
    try
    {
      // A type string that getSelectionType does not recognize gives null rather than an
      // exception.
      return getSelectionType(getBaseSelection().getType());
    }
    catch (AustinException e)
    {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
    }
  }

  public void setAccessControlGroup(AccessControlGroup accessControlGroup)
  {
    checkAccess(Permission.SELECTION_EDIT_RULE, getBaseSelection().getObjectGroupId());
    // Validate input params
    APIUtils.checkParameterForNull(accessControlGroup, PARAM_NAME_ACCESS_CONTROL_GROUP);
    // The cast means an AccessControlGroup that is not an AccessControlGroupImpl fails with
    // ClassCastException.
    APIUtils.checkParameterForIllegalObjectState((AccessControlGroupImpl)accessControlGroup, PARAM_NAME_ACCESS_CONTROL_GROUP);

    try
    {
      boolean isValidACG = false;

      // make sure this selection could be associated this access control group

      GenSecOgmObjectGroupMap obgp = GenSecOgmObjectGroupMapTable.getByObjectGroupObjectType(ThreadResource.getResourceForCurrentThread().getDBContext(), ((AccessControlGroupImpl)accessControlGroup).getID(), ObjectTypeInfo.Selection);

      // The group is accepted only if it has a mapping for the Selection object type and the
      // caller has Selection list access on it; otherwise isValidACG stays false and the error
      // below is thrown.
      if (obgp != null)
      {
        if (AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.Selection__list, ((AccessControlGroupImpl)accessControlGroup).getID()))
        {
          getBaseSelection().setObjectGroupId(((AccessControlGroupImpl)accessControlGroup).getID());
          isValidACG = true;
        }
      }

      if (isValidACG == false)
      {
        throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_ACCESSCONTROLGROUP_FOR_SELECTION, new Object[]{((AccessControlGroupImpl)accessControlGroup).getName()} ));
      }
    }
    catch (AustinException e)
    {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
    }

    // Reached only when the group was accepted, so a rejected group does not mark the selection
    // for saving.
    updateRequired = true;
  }

  public void setName(String name)
  {
    checkAccess(Permission.SELECTION_EDIT_RULE, getBaseSelection().getObjectGroupId());

    // Validate input params
    APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
    try
    {
      // The name changes only in memory; it reaches the database on the next save.
      getBaseSelection().setName(name);
    }
    catch (AustinException e)
    {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
    }

    updateRequired = true;
  }

  public void save()
  {
    checkAccess(Permission.SELECTION_EDIT_RULE, getBaseSelection().getObjectGroupId());

    try
    {
      // A new selection is always written, even with updateRequired false; a saved selection with
      // no setter calls since its last save is skipped.
      if (!persisted() || updateRequired)
      {
        getBaseSelection().toDB(true);
        // For a new selection, the id assigned by the database write is copied into this object.
        if (!persisted())
          updateID(getBaseSelection().getId());
        updateRequired = false;
      }
    }
    catch (AustinException e)
    {
      throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
    }
  }

  public ISelection getBaseSelection()
  {
    if (m_selection == null)
      {
         throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
      }
      return m_selection;
  }

  // Maps the stored selection type to the API selection type; null if it is not recognized
  private Type getSelectionType(String type)
  {
    Type selectionType = null;
    if(type != null)
    {
      // Static selections map directly; dynamic ones also depend on their container.
      if(type.equals(SelectionTypeEnum.STATICSELECTION_ENUM.db))
        selectionType = Type.STATIC_ITEM_SELECTION;
      else if(type.equals(SelectionTypeEnum.DYNAMICSELECTION_ENUM.db))
      {
        // Collaboration areas are checked first; a dynamic selection whose container is neither a
        // collaboration area nor of the catalog type leaves the result null.
        if(getBaseSelection().getContainer().isCollaborationArea())
          selectionType = Type.DYNAMIC_COLLABORATION_ITEM_SELECTION;
        else if(getBaseSelection().getContainer().getType().equals(SessionBeanEnum.CTG_ENUM.db))
          selectionType = Type.DYNAMIC_ITEM_SELECTION;
      }
    }
    return selectionType;
  }
  
}
