/*
 * Wraps one distribution group row together with its membership rows, so callers can load, edit
 * and save a group as a unit. Static finders resolve groups for the current company by id, by
 * pipe-separated id or name lists, or for the whole company, and each loaded group is built
 * through setById. Membership is edited in memory with addDistribution, removeDistribution and
 * clearList, and nothing reaches the database until commitToDb. That method inserts the group if
 * its id is not yet valid, then replaces every membership row in one transaction. All database
 * work goes through the current thread's resource and the current context's company.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDisDglDistributionList;
import com.ibm.ccd.common.gendb.GenDisDglDistributionListTable;
import com.ibm.ccd.common.gendb.GenDisDgpDistributionGroup;
import com.ibm.ccd.common.gendb.GenDisDgpDistributionGroupTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.element.interfaces.INamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

public class DistributionGroup
  implements INamed
{
  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/connectivity/common/DistributionGroup.java#1 $";
  private static final String cvsTagName = "$Name:  $";
  /**
   * Backing group row. invalidate replaces it with an unsaved placeholder, so after either
   * constructor completes it is never null.
   */
  GenDisDgpDistributionGroup distGroup;
  /**
   * Membership rows keyed by the decimal string of the distribution id. Adding the same id twice
   * keeps a single entry, the later one.
   */
  HashMap distList;
  
  public DistributionGroup() {
	  invalidate();
  }
  
  public DistributionGroup(int distributionId) throws AustinException
  {
    setById(distributionId);
  }
  
  public static DistributionGroup getById(int distributionGroupId) throws AustinException
  {
    return new DistributionGroup(distributionGroupId);
  }
  
  public static DistributionGroup[] getByIdList(String distributionGroupIdList)
    throws AustinException
  {
    DistributionGroup[] grp;
    if ((distributionGroupIdList == null) || 
      (distributionGroupIdList.length() == 0)) {
      grp = new DistributionGroup[0];
    } else {
      // "3|5" yields two groups. StringTokenizer skips empty tokens, so "3||5" also yields two,
      // and the array sized by countTokens matches the loop.
      StringTokenizer gtok = new StringTokenizer(distributionGroupIdList, "|");
      grp = new DistributionGroup[gtok.countTokens()];
      int index = 0;
      while (gtok.hasMoreTokens())
      {
        grp[index] = new DistributionGroup(Checks.checkGroupId(gtok.nextToken()));
        index++;
      }
    }
    return grp;
  }
  
  public static DistributionGroup[] getByNameList(String distributionGroupNameList)
    throws AustinException
  {
    DistributionGroup[] grp;
    if ((distributionGroupNameList == null) || 
      (distributionGroupNameList.length() == 0)) {
      grp = new DistributionGroup[0];
    } else {
      StringTokenizer gtok = new StringTokenizer(distributionGroupNameList, "|");
      grp = new DistributionGroup[gtok.countTokens()];
      int index = 0;
      while (gtok.hasMoreTokens())
      {
        // An entry is null for a name with no matching group, since getByName returns null then.
        grp[index] = getByName(gtok.nextToken());
        index++;
      }
    }
    return grp;
  }
  
  public static DistributionGroup[] getByCompany()
    throws AustinException
  {
    GenDisDgpDistributionGroup[] grpList = GenDisDgpDistributionGroupTable.getByCompany(ThreadResource.getResourceForCurrentThread()
      .getDBContext(), AustinContext.getCurrentContext().getCompanyId());
    
    // Stays null when the company has no groups, so callers get null rather than an empty array.
    DistributionGroup[] distGrp = null;
    if ((grpList != null) && (grpList.length != 0))
    {
      distGrp = new DistributionGroup[grpList.length];
      for (int index = 0; index < grpList.length; index++) {
        distGrp[index] = new DistributionGroup(grpList[index].getDistributionGroupId());
      }
    }
    return distGrp;
  }
  
  public static DistributionGroup getByName(String distributionGroupName)
    throws AustinException
  {
    GenDisDgpDistributionGroup grp = GenDisDgpDistributionGroupTable.getByName(ThreadResource.getResourceForCurrentThread()
      .getDBContext(), AustinContext.getCurrentContext().getCompanyId(), distributionGroupName);
    
    // No group of that name exists for the current company.
    if (grp == null) {
      return null;
    }
    return new DistributionGroup(grp.getDistributionGroupId());
  }
  
  public Distribution[] getDistributions()
    throws AustinException
  {
    // Loads a Distribution for each key, converting the string key back with Checks.checkDistId.
    // The order follows HashMap iteration, not the order in which members were added.
    Distribution[] list = new Distribution[distList.size()];
    Iterator itr = distList.keySet().iterator();
    for (int index = 0; index < list.length; index++) {
      list[index] = Distribution.getById(Checks.checkDistId((String)itr.next()));
    }
    return list;
  }
  
  public void setById(int distributionId)
    throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    
    // Resets to the placeholder and an empty map before loading, so rows from an earlier load do
    // not remain.
    invalidate();
    
    distGroup = GenDisDgpDistributionGroupTable.getById(ThreadResource.getResourceForCurrentThread()
      .getDBContext(), ctx.getCompanyId(), 
      distributionId);
    


    GenDisDglDistributionList[] list = GenDisDglDistributionListTable.getByGroupId(ThreadResource.getResourceForCurrentThread()
      .getDBContext(), ctx.getCompanyId(), 
      distributionId);
    
    for (int index = 0; index < list.length; index++) {
      distList.put("" + list[index].getDistributionId(), list[index]);
    }
    // If no group row exists for this company, the membership rows just loaded are discarded and
    // the object falls back to the placeholder.
    if (distGroup == null) {
      invalidate();
    }
  }
  
  public void invalidate()
  {
    // The placeholder takes its name from the localized message under
    // CONNECTIVITY_ERROR_GROUP_NO_LONGER_VALID, and its id is whatever the new row defaults to.
    // commitToDb checks that id with Checks.isGroupIdValid to decide whether to insert.
    distGroup = new GenDisDgpDistributionGroup();
    
    distGroup.setDistributionGroupName(AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_GROUP_NO_LONGER_VALID, null));
    
    distList = new HashMap();
  }
  
  public void clearList()
  {
    // Drops all members but keeps the group row. The next commitToDb then deletes every stored
    // membership of the group.
    distList = new HashMap();
  }
  
  public void addDistribution(int distributionId)
  {
    // The row copies the group's current company and group id. For a group not yet saved,
    // commitToDb replaces these once the new id is assigned.
    distList.put(Integer.toString(distributionId), new GenDisDglDistributionList(
      distGroup.getCompanyId(), 
      distGroup.getDistributionGroupId(), distributionId));
  }
  
  public void removeDistribution(int distributionId)
  {
    distList.remove(Integer.toString(distributionId));
  }
  




  public void commitToDb()
    throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    


    // Snapshot the membership rows before the transaction, so the id rewrite and the inserts below
    // work on a fixed array.
    GenDisDglDistributionList[] list = new GenDisDglDistributionList[distList.size()];
    Iterator itr = distList.values().iterator();
    for (int index = 0; index < list.length; index++) {
      list[index] = 
      (GenDisDglDistributionList)itr.next();
    }
    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
    try
    {
      // An id failing Checks.isGroupIdValid marks a group not yet stored, so the group is inserted
      // first under a fresh sequence id.
      if (!Checks.isGroupIdValid(distGroup.getDistributionGroupId()))
      {
        // Rejects a new group whose name already exists in this company before anything is
        // inserted.
        if (GenDisDgpDistributionGroupTable.getByName(ThreadResource.getResourceForCurrentThread()
          .getDBContext(), ctx.getCompanyId(), distGroup
          .getDistributionGroupName()) != null) {
          throw new AustinException(ctx.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_DUPLICATE_RECORD, 
            new Object[] { distGroup.getDistributionGroupName() }));
        }
        
        int groupId = GenDisDgpDistributionGroupTable.getSequence(ThreadResource.getResourceForCurrentThread()
          .getDBContext());
        int cmpId = ctx.getCompanyId();
        
        distGroup.setDistributionGroupId(groupId);
        distGroup.setCompanyId(cmpId);
        GenDisDgpDistributionGroupTable.insertAll(ThreadResource.getResourceForCurrentThread()
          .getDBContext(), distGroup);
        
        // Members added before the group was saved still carry the placeholder ids, so each is
        // pointed at the new group and company here.
        for (int index = 0; index < list.length; index++)
        {
          list[index].setDistributionGroupId(groupId);
          list[index].setCompanyId(cmpId);
        }
      }
      // Existing memberships are deleted and the in-memory list is written back. For example,
      // members {4,9} stored and {9,12} in memory leave {9,12} stored.
      GenDisDglDistributionListTable.delByGroupId(ThreadResource.getResourceForCurrentThread()
        .getDBContext(), distGroup
        .getCompanyId(), distGroup.getDistributionGroupId());
      

      for (int index = 0; index < list.length; index++) {
        GenDisDglDistributionListTable.insert(ThreadResource.getResourceForCurrentThread()
          .getDBContext(), list[index]);
      }
    } catch (AustinException ex) {
      // Only an AustinException triggers the rollback, and it is rethrown afterwards, so the
      // commit below is reached only when every step succeeded.
      ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
      throw ex;
    }
    ThreadResource.getResourceForCurrentThread().getDBContext().commit();
  }
  
  public static void deleteById(int distributionGroupId)
    throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    
    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
    try
    {
      // The group row and its memberships are removed in one transaction, and a failure in either
      // delete rolls back both.
      GenDisDgpDistributionGroupTable.delById(ThreadResource.getResourceForCurrentThread()
        .getDBContext(), ctx.getCompanyId(), distributionGroupId);
      GenDisDglDistributionListTable.delByGroupId(ThreadResource.getResourceForCurrentThread()
        .getDBContext(), ctx.getCompanyId(), distributionGroupId);
    } catch (AustinException ex) {
      ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
      throw ex;
    }
    ThreadResource.getResourceForCurrentThread().getDBContext().commit();
  }
  
  public int getCompanyId()
  {
    return distGroup.getCompanyId();
  }
  
  public void setCompanyId(int companyId)
  {
    distGroup.setCompanyId(companyId);
  }
  
  public int getDistributionGroupId()
  {
    return distGroup.getDistributionGroupId();
  }
  
  public void setDistributionGroupId(int distributionGroupId)
  {
    distGroup.setDistributionGroupId(distributionGroupId);
  }
  
  public String getDistributionGroupName()
  {
    return distGroup.getDistributionGroupName();
  }
  
  public void setDistributionGroupName(String distributionGroupName)
  {
    distGroup.setDistributionGroupName(distributionGroupName);
  }
  

  public String getName()
  {
    // Returns a fixed localized label, the same as getType, not this group's own name;
    // getDistributionGroupName gives that.
    return AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_DISTRIBUTION_GROUP);
  }
  
  public String getType()
  {
    return AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_DISTRIBUTION_GROUP);
  }
  
  public String getHtmlDisplayString(String sFctName)
  {
    // Builds an image followed by a link. Clicking it calls the script function named by sFctName
    // with the group id, and returning false keeps the browser from following the empty href. The
    // group name is HTML-escaped before it is inserted.
    String display = AustinContext.getCurrentContext().getImageString(4973, "center", 0)+"<a href='' onClick='"+sFctName+"(" + getDistributionGroupId() + "); return false" + "'>" + escapeHtml(getDistributionGroupName()) + "</a><br>";
    

    return display;
  }
  
  /**
   * Null stays null. For example, "a<b & 'c'" becomes "a&lt;b &amp; &#39;c&#39;".
   */
  private static String escapeHtml(String text)
  {
    if (text == null) {
      return null;
    }
    // Initial capacity equals the input length, and the builder grows when entities make the
    // result longer.
    StringBuilder sb = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      switch (c)
      {
      case '&': sb.append("&amp;"); break;
      case '<': sb.append("&lt;"); break;
      case '>': sb.append("&gt;"); break;
      case '"': sb.append("&quot;"); break;
      case '\'': sb.append("&#39;"); break;
      // Characters other than the five above are copied unchanged, so the result is never shorter
      // than the input.
      default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
