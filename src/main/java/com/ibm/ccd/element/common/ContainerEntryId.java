package com.ibm.ccd.element.common;

import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.element.interfaces.IEntry;

/**
 * container_id/entry_id combination
 */
public class ContainerEntryId
{

  public final static String      copyright = "Licensed Material - " +
    "Property of Example Vendor , 5724-I68. Copyright Example Vendor " +
    "2000, 2007 - All Rights Reserved. US Government Users Restricted " +
    "Rights - Use, duplication or disclosure restricted by GSA ADP " +
    "Schedule Contract with Example Vendor.";

  //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
  //   MEMBER VARIABLES
  //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
  
  /** container Id */
  int   m_containerId = -1;
  /** entry Id */
  int   m_entryId     = -1;

  //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
  //   METHODS 
  //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
  
  /**
   * constructor
   * @param containerId
   * @param entryId
   */
  public ContainerEntryId(int containerId,int entryId)
  {
    m_containerId = containerId;
    m_entryId = entryId;
  }

  /**
   * constructor that extracts the information from an IEntry object
   * @param entry IEntry object
   */
  public ContainerEntryId(IEntry entry)
  {
    // A null entry maps to the default ids from Checks instead of failing. A non-null entry must
    // have a container, because its id is read without a check.
    this( (entry != null) ? entry.getContainer().getId() : Checks.CONTAINER_ID_DEFAULT_VALUE,
          (entry != null) ? entry.getId() : Checks.ENTRY_ID_DEFAULT_VALUE );
  }
  
  /**
   * gets the container id
   * @return container id
   */
  public int getContainerId()
  {
    return m_containerId;
  }

  /**
   * gets the entry id
   * @return entry id
   */
  public int getEntryId()
  {
    return m_entryId;
  }
  
  /**
   * is this object equal to another
   * @param obj object to compare to.
   * @return true if equal
   */
  public boolean equals(Object obj)
  {
    if(obj == null)
    {
      return false;
    }
    // instanceof also accepts subclasses, so a subclass instance with the same two ids compares
    // equal.
    if(!(obj instanceof ContainerEntryId))
    {
      return false;
    }
    ContainerEntryId compareObj = (ContainerEntryId) obj;
    // Equality rests only on the two ids, e.g. container 3 with entry 7 equals any other 3/7 pair.
    if((compareObj.getContainerId() == this.getContainerId()) && (compareObj.getEntryId() == this.getEntryId()))
    {
      return true;
    }
    return false;
  }

  /**
   * hash code consistent with equals
   * @return hash code
   */
  public int hashCode()
  {
    return 31 * getContainerId() + getEntryId();
  }
}
