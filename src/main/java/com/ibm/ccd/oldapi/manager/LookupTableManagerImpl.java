package com.ibm.ccd.oldapi.manager;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ILkpMgr;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.oldapi.collection.PIMCollectionImpl;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.oldapi.object.LookupTableImpl;
import com.ibm.ccd.oldapi.object.PIMObject;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.lookuptable.LookupTable;
import com.ibm.pim.interfaces.managers.LookupTableManager;

public class LookupTableManagerImpl extends AbstractManager implements LookupTableManager
{
  public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  private ILkpMgr m_lkpMgr = null;



  /**
   *  Constructs a LookupTableManagerImpl
   *
   */
  public LookupTableManagerImpl(DefaultContextImpl ctx) {
    super(ctx);
    // The lookup manager is taken from the base context once, at construction.
    m_lkpMgr = ctx.getBaseContext().getLkpMgr();
  }



  /**
   *  Returns all Lookup Tables.
   *
   *
   *  @return  A collection of subclasses of LookupTableImpl.
   *
   *
   *  @exception  PIMInternalException
   *  @exception  PIMAuthorizationException
   */
  public PIMCollection getLookupTables() throws PIMInternalException, PIMAuthorizationException {
    PIMCollectionImpl retVal = null;
    try {
      getContext().getBaseContext();
      DbContainer[] lkps = null;
      // Only lookup-table catalogs of the current user's company are read. The DB context comes
      // from the current thread's resource.
      lkps = GenCtgCtgCatalogTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(), getContext().getBaseContext().getCompanyId(), CatalogTypeEnum.LOOKUP_TABLE_ENUM.db);
      int[] ids = new int[lkps.length];
      for (int i = 0; i < lkps.length; i++) {
        ids[i] = lkps[i].getId();
      }
      // The collection is built from ids only, in query order. It is empty when the company has no
      // lookup tables.
      retVal = new PIMCollectionImpl(this, ids);
    }
    catch (AustinException ae) {
      throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    return retVal;
  }



  /**
   *  Returns the manager's class name.
   *
   *
   *  @return  Name of the manager class.
   *
   *
   */
  public String getManagerName() {
  // This reports the LookupTableManager interface name, not this implementation's class name.
  return LookupTableManager.class.getName();
  }




  /**
   *  Returns the Lookup Table that matches the given name.
   *
   *
   *  @param  lookupTableName  A string containing a lookup table name.
   *
   *  @return  A LookupTable object that matches the given name and belongs to the same company as the user.
   *
   *
   *
   *  @exception  PIMInternalException
   *  @exception  PIMAuthorizationException
   */
  public LookupTable getLookupTableByName(String lookupTableName) throws PIMInternalException, PIMAuthorizationException {
    LookupTable retVal = null;
    try {
      getContext().getBaseContext();
      DbContainer[] lkps = null;
      lkps = GenCtgCtgCatalogTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(), getContext().getBaseContext().getCompanyId(), CatalogTypeEnum.LOOKUP_TABLE_ENUM.db);
      int id = 0;
      // The id of 0 marks "not found" and also ends the loop, so if several tables share the name,
      // the first one returned wins. A null name never matches.
      for (int i = 0; i < lkps.length && id == 0; i++) {
        String lkpName = lkps[i].getName();
        if (lkpName.equals(lookupTableName)) {
          id = lkps[i].getId();
        }
      }
      // No table matched, so null is returned rather than an exception.
      if (id != 0) {
        retVal = new LookupTableImpl(getContext(), id);
      }
    }
    catch (AustinException ae) {
      throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    return retVal;
  }



  /**
   * Gets an object by its primary key.
   *
   *
   * @param id The object's primary key.
   *
   * @return A PIMObject if id is valid.
   *
   * @exception PIMInternalException
   */
  @Override
  public PIMObject getByID(int id) throws PIMInternalException {
    LookupTableImpl retVal = null;

    try {
      retVal = new LookupTableImpl(getContext(), id);
    }
    catch (AustinException ae) {
      throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }
    catch (PIMAuthorizationException pe) {
      // An authorization failure is rethrown as PIMInternalException with the invalid credentials
      // message, because this method declares only PIMInternalException.
      throw new PIMInternalException(getContext().getBaseContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_CREDENTIALS_ENTERED), pe);
    }

    return retVal;
  }



  /**
   * Provides a printable view of the manager. This method returns a printable string which lists the current manager.
   *
   *
   * @return String to represent the current object suitable for printing.
   */
  @Override
  public String toString() {
    StringBuffer str = new StringBuffer();
    str.append(LookupTableManagerImpl.class.getName() + "[");
    str.append(getManagerName());
    str.append("]");
    // The printed form always ends with a newline.
    str.append('\n');
    return str.toString();
  }


}
