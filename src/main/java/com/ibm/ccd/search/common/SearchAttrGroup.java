package com.ibm.ccd.search.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNodeTable;
import com.ibm.ccd.common.gendb.GenCtgAgnAttrGroupNodeTable;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroup;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroupTable;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroupTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.interfaces.IAttrGroup;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**************************************************************************
 * 
 * This class provides the interface to a SearchAttrGroup. 
 */
public class SearchAttrGroup extends AttrGroup
{
	public static final String copyright = "Licensed Material - Property of Examplesoft " +
															", 5724-I68. Copyright Examplesoft " +
															"2000, 2007 - All Rights Reserved. " +
															"US Government Users Restricted " +
															"Rights - Use, duplication or " +
															"disclosure restricted by GSA ADP " +
															"Schedule Contract with Examplesoft.";

	/**************************************************************************
	 * GenRsa to use with this class
	 * 
	 */
	private GenRssRsaSearchAttrGroup m_genRsa;
	private AttrGroup m_attrGroup;
	
	/**************************************************************************
	 * Reference to the Logger for this class.
	 * 
	 */
	private static Logger logger = Logger.getLogger(SearchAttrGroup.class.getName());
	
	/**************************************************************************
	 * Constructor
	 * 
	 * @param int groupId - id of group
	 * @param int companyId - id of company
	 * @param int userId - id of user
	 * @param int containerId - id of container
	 * @param int stepId - id of stepId
	 * @param String name - search attrgroup name
	 * @param String desc - desc of the search attrgroup
	 */
	public SearchAttrGroup(int groupId, int companyId, int userId, int containerId, int stepId, String name, String desc)
	{
		// Users with admin access have their groups stored under Checks.USER_ID_DEFAULT_VALUE
		// rather than their own id. The name listings treat that owner as the administrator's
		// shared groups. Both records get the same groupId, companyId and name, and the attribute
		// group is typed as a search template.
		this(
				new GenRssRsaSearchAttrGroup(groupId, companyId, 
																			AustinContext.getCurrentContext().getSecurityContext().hasAccessToObjectActionForUser(userId, companyId, ObjectActionInfo.Admin__access)?Checks.USER_ID_DEFAULT_VALUE:userId, 
																			containerId, 
																			stepId, name),
						new GenCtgAtgAttrGroup(groupId, companyId, name, 
																		AttributeGroupTypeEnum.SEARCH_TEMPLATE_ENUM.db, desc));
	}		

	/**************************************************************************
	 * Constructor
	 * 
	 * @param int groupId - id of group
	 * @param int containerId - id of container
	 * @param int stepId - id of stepId
	 */
	public SearchAttrGroup(int groupId, int containerId, int stepId)
	{
		// Company and user come from the current context. The name and description start empty.
		this(groupId, 
				AustinContext.getCurrentContext().getCompanyId(), 
				AustinContext.getCurrentContext().getSecurityContext().getUserId(), 
				containerId, stepId, "","");
	}
	
	/**************************************************************************
	 * Constructor
	 * 
	 * @param GenRssRsaSearchAttrGroup genRsa -
	 * @param GenCtgAtgAttrGroup genAtg -
	 */
	protected SearchAttrGroup(GenRssRsaSearchAttrGroup genRsa, GenCtgAtgAttrGroup genAtg)
	{
		// The attribute group record is held by AttrGroup as m_genAtg, which insert, update and
		// setName use together with m_genRsa.
		super(genAtg);
		
		m_genRsa = null;
		m_genRsa = genRsa;
	}

	/**************************************************************************
	 * Does a name exist for a Search AttrGroup
	 * 
	 * @param String name 
	 * @return boolean - true if name exists for a group, false if not
	 * @throws AustinException
	 */
	public static boolean exists(String name) throws com.ibm.ccd.common.error.AustinException
	{
		boolean foundName = 	false;
		// The lookup covers only the current company and the search group table.
		GenRssRsaSearchAttrGroup genRsa = GenRssRsaSearchAttrGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), name);
		
		if (genRsa != null)
			foundName = 	true;

		return foundName;
	}

	/**************************************************************************
	 * get a Search AttrGroup by id
	 * 
	 * @param int id  (IN)
	 * @return IAttrGroup 
	 */
	public static IAttrGroup getById(int id)
	{
		GenRssRsaSearchAttrGroup agr = null;
		SearchAttrGroup att;
	
		try
		{
			agr = GenRssRsaSearchAttrGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), id);
			GenCtgAtgAttrGroup atg = GenCtgAtgAttrGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), id);

			// Only a missing search record gives null here. Lookup errors are logged and also
			// return null rather than throwing.
			if(agr == null)
				att = null;
			else
				att = new SearchAttrGroup(agr, atg);
		}
		catch(AustinException e)
		{
			logger.error(MessageUtils.getErrorMessage(ResourceList.SEARCH_ERROR_ERROR_RETRIEVING_SEARCHATTRGROUP), e);
			att = null;
		}

		return att;		
	}
	
	/**************************************************************************
	 * Get attrgroup by name
	 * 
	 * @param String name
	 * @return IAttrGroup - nulls if none found
	 */
	public static IAttrGroup getByName(String name)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		GenRssRsaSearchAttrGroup agr = null;
		SearchAttrGroup att;

		try
		{
			agr = GenRssRsaSearchAttrGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), name);
			
			GenCtgAtgAttrGroup atg = GenCtgAtgAttrGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), name);

			// Both records must exist under this name in the current company, otherwise null is
			// returned.
			if(agr == null || atg == null)
				att = null;
			else
				att = new SearchAttrGroup(agr, atg);
		}
		catch(AustinException e)
		{
			logger.error(MessageUtils.getErrorMessage(ResourceList.SEARCH_ERROR_ERROR_RETRIEVING_SEARCHATTRGROUP), e);
			att = null;
		}

		return att;
	}

	/**************************************************************************
	 * Insert the search attribute  into the table.
	 * 
	 * @throws AustinException
	 */
	public void insert() throws com.ibm.ccd.common.error.AustinException
	{
		// Both rows are written under the same id: the attribute group row first, then the search
		// row.
		GenCtgAtgAttrGroupTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), m_genAtg);
		GenRssRsaSearchAttrGroupTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), m_genRsa);
	}
	
	/**************************************************************************
	 * Update the search attribute in the table.
	 * 
	 * @throws AustinException
	 */
	public void update()
					throws com.ibm.ccd.common.error.AustinException
	{
		// Both records are updated together, so the name and id stay the same across the two
		// tables.
		GenCtgAtgAttrGroupTable.update(ThreadResource.getResourceForCurrentThread().getDBContext(), m_genAtg);
		GenRssRsaSearchAttrGroupTable.update(ThreadResource.getResourceForCurrentThread().getDBContext(), m_genRsa);
	}
	
	/**************************************************************************
	 * Set the id
	 * 
	 * @param int id
	 */
	private void setId(int id)
	{
		// Both records must always carry the same id, since each table is keyed by it.
		m_genAtg.setId(id);
		m_genRsa.setId(id);
	}	
	
	/**************************************************************************
	 * Get the containerid
	 * 
	 * @return int containerId
	 */
	public int getContainerId()
	{
		return m_genRsa.getContainerId();
	}	
	
	/**************************************************************************
	 * Get the id
	 * 
	 * @return int id
	 */
	public int getId()
	{
		// Id, name, container and step are all read from the search record.
		return m_genRsa.getId();
	}	
	
	/**************************************************************************
	 * Get the name
	 * 
	 * @return String name
	 */
	public String getName()
	{
		return m_genRsa.getName();
	}	
	
	/**************************************************************************
	 * Gets the stepid
	 * 
	 * @return int stepid
	 */
	public int getStepId()
	{
		return m_genRsa.getStepId();
	}	
	
	/**************************************************************************
	 * Sets the name
	 * 
	 * @param String name - name to set
	 */
	public void setName(String name)
	{
		// The name is kept in both records, because getName reads the search record while the
		// attribute group table holds its own copy.
		m_genRsa.setName(name);
		m_genAtg.setName(name);
	}	
	
	/**************************************************************************
	 * Delete the record.
	 * 
	 * @param int attrGroupId (IN)
	 * @throws AustinException
	 */
	public static boolean delete(int attrGroupId) throws com.ibm.ccd.common.error.AustinException
	{
		// Delete the record
		GenCtgAgdAttrGroupDynNodeTable.delByAttrGroupId(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGroupId);
		// Node rows keyed by the group id are removed before the group rows, so none are left
		// referring to a deleted group. Both group records are then removed by the same id.
		GenCtgAgnAttrGroupNodeTable.delByAttrGroupId(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGroupId);
		GenCtgAtgAttrGroupTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGroupId);
		GenRssRsaSearchAttrGroupTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGroupId);
		
		// This always returns true. A failure comes back as an AustinException instead.
		return true;
	}

    /**************************************************************************
     * allows you to specify what container type to filter on 
	 *
     * @return Map. The key is the AttributeGroup ID and the value is the AttributeGroup Name
     */
    public static Map getSearchAttrGroupNames(int containerId, int stepId)
    {
        Map hmSearchAttrGroups =  new HashMap();
        AustinContext ctx = AustinContext.getCurrentContext();
        int index;
        int userId = ctx.getSecurityContext().getUserId();
        String[][] res=null; 

        try
        {
            //Always get the administrator's searchgroups.
            res = QueryExec.getAllSearchAttrGroupForContainer(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    ctx.getCompanyId(), containerId, stepId, Checks.USER_ID_DEFAULT_VALUE);

            for (index = 0 ; index < res.length ; index++)
            {
                hmSearchAttrGroups.put(res[index][0], res[index][1]);
            }

            //If current user is not an administrator, then get the non-administrator's searchgroups.
            boolean bIsAdminUser = ctx.getSecurityContext().
                hasAccessToObjectActionForUser(userId, ctx.getCompanyId(), ObjectActionInfo.Admin__access);

            // Admin users see only default-owner groups, because the constructor stores groups
            // created with admin access under that id.
            if (!bIsAdminUser)
            {
                res = QueryExec.getAllSearchAttrGroupForContainer(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                        ctx.getCompanyId(), containerId, stepId, userId);

                for (index = 0 ; index < res.length ; index++)
                {
                    hmSearchAttrGroups.put(res[index][0], res[index][1]);
                }
            }
        }
        catch(AustinException ae)
        {
            // On a query error the map holds whatever was gathered before it, possibly nothing. It
            // is returned and never null.
            logger.error(MessageUtils.getErrorMessage(ResourceList.SEARCH_ERROR_ERROR_RETRIEVING_THE_SEARCH_TEMPLATE, new Object[] {ae}));
        }
        return hmSearchAttrGroups;
    }
    
    public static Map getSearchAttrGroupNames()
    {
        Map hmSearchAttrGroups =  new HashMap();
        AustinContext ctx = AustinContext.getCurrentContext();
        int index;
        int userId = ctx.getSecurityContext().getUserId();
        String[][] res=null; 

        try
        {
            //Always get the administrator's searchgroups.
            res = QueryExec.
            	getAllSearchAttrGroup(ThreadResource.getResourceForCurrentThread().getDBContext(), 
							ctx.getCompanyId(), Checks.USER_ID_DEFAULT_VALUE);

            for (index = 0 ; index < res.length ; index++)
            {
                // Each value is a two-cell array taken from columns 1 and 2 of the result row.
                hmSearchAttrGroups.put(res[index][0], new String [] {res[index][1],res[index][2]});
            }
            
            //If current user is not an administrator, then get the non-administrator's searchgroups.
            boolean bIsAdminUser = ctx.getSecurityContext().
            								hasAccessToObjectActionForUser(userId, ctx.getCompanyId(), ObjectActionInfo.Admin__access);
            
            if (!bIsAdminUser)
            {
	            res = QueryExec.
		        	getAllSearchAttrGroup(ThreadResource.getResourceForCurrentThread().getDBContext(), 
								ctx.getCompanyId(), userId);
	            
	            for (index = 0 ; index < res.length ; index++)
	            {
	                hmSearchAttrGroups.put(res[index][0], new String [] {res[index][1],res[index][2]});
	            }
            }
        }
        catch(AustinException ae)
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.SEARCH_ERROR_ERROR_RETRIEVING_THE_SEARCH_TEMPLATE, new Object[] {ae}));
        }
        return hmSearchAttrGroups;
    }
    
    /**************************************************************************
     * @return LinkedHashMap containing Search Templates created by Admin and the Users
     * 		   The key is the Template Id and the value has below mentioned String array values
     * 				1st cell contains Template Name 
     * 				2nd cell contains the third column of the query result
     * 				3rd cell contains Template Type (HRS, IRS, WFL)
     * 				4th cell contains Collaboration Area Id (WFL only)
     * 				5th cell contains Step Path Id (WFL only)
     */
    public static LinkedHashMap getSearchAttrGroupNamesAndTypes()
    {
    	LinkedHashMap hmSearchAttrGroups =  new LinkedHashMap();
        AustinContext ctx = AustinContext.getCurrentContext();
        int index;
        int userId = ctx.getSecurityContext().getUserId();
        String[][] res=null; 
        String sHierarchyRichSearchTemplate = "HRS";
        String sItemRichSearchTemplate = "IRS";
        String sWorkflowSearchTemplate = "WFL";

        try
        {
        	//Check whether the current user is an administrator.
        	boolean bIsAdminUser = ctx.getSecurityContext().
            								hasAccessToObjectActionForUser(userId, ctx.getCompanyId(), ObjectActionInfo.Admin__access);
        	
        	// Admins get only the groups stored under the default owner id. Other users get those
        	// plus their own, from a single query for each template type.
        	if (bIsAdminUser)
        	{
        		//Get all searchgroups associated for HRS.
        		res = QueryExec.getAllSearchAttrGroupUsedInHierarchyRichSearch(
        				ThreadResource.getResourceForCurrentThread().getDBContext(),
        				ctx.getCompanyId(), Checks.USER_ID_DEFAULT_VALUE);
	            
	            // Each value has five cells. The last two stay empty unless the workflow pass
	            // below fills them.
	            for (index = 0 ; index < res.length ; index++)
	            {
	            	//"" : Collaboration Area ID
	            	//"" : Step Path ID	
	            	hmSearchAttrGroups.put(res[index][0], new String [] {res[index][1],res[index][2],sHierarchyRichSearchTemplate,"",""});
	            }
	            
	            //Get all searchgroups associated for IRS.
	            res = QueryExec.getAllSearchAttrGroupUsedInItemRichSearch(
	            		ThreadResource.getResourceForCurrentThread().getDBContext(),
	            		ctx.getCompanyId(), Checks.USER_ID_DEFAULT_VALUE);
	            
	            // The map is a LinkedHashMap, so HRS rows come before IRS rows. If an IRS row has
	            // an id already in the map, it replaces the HRS value, sets the type to IRS and
	            // keeps the first position.
	            for (index = 0 ; index < res.length ; index++)
	            {
	                hmSearchAttrGroups.put(res[index][0], new String [] {res[index][1],res[index][2],sItemRichSearchTemplate,"",""});
	            }
        	}
        	else
        	{
        		//Get all  associated for HRS(Created by Non-Admin/Admin).
        		
        		res = QueryExec.getAllSearchAttrGroupUsedInHierarchyRichSearchAdminAndUser(
        				ThreadResource.getResourceForCurrentThread().getDBContext(),
        				ctx.getCompanyId(), Checks.USER_ID_DEFAULT_VALUE, userId);
	            
	            for (index = 0 ; index < res.length ; index++)
	            {
	            	//"" : Collaboration Area ID
	            	//"" : Step Path ID	
	            	hmSearchAttrGroups.put(res[index][0], new String [] {res[index][1],res[index][2],sHierarchyRichSearchTemplate,"",""});
	            }
	            
	            //Get all  associated for IRS(Created by Non-Admin/Admin).
	            res = QueryExec.getAllSearchAttrGroupUsedInItemRichSearchAdminAndUser(
	            		ThreadResource.getResourceForCurrentThread().getDBContext(),
	            		ctx.getCompanyId(), Checks.USER_ID_DEFAULT_VALUE, userId);
	            
	            for (index = 0 ; index < res.length ; index++)
	            {
	                hmSearchAttrGroups.put(res[index][0], new String [] {res[index][1],res[index][2],sItemRichSearchTemplate,"",""});
	            }
        	}      	
        	
        	//  Mark templates used in workflows as WFL and fill in their Collab area and step path ID.
            res = QueryExec.getCollabAreaIdAndStepPathIdForSearchAttrGroup(
            		ThreadResource.getResourceForCurrentThread().getDBContext(),
            		ctx.getCompanyId());
            
            // This pass changes the arrays already in the map, in place. Ids that did not come
            // back from the HRS or IRS queries are skipped, so no entry is ever added here. For
            // example, a row {"12","5","7"} turns entry 12 into {name, col2, "WFL", "5", "7"}.
            for (index = 0 ; index < res.length ; index++)
            {
            	Object mappedObject = hmSearchAttrGroups.get(res[index][0]);
            	
            	if (mappedObject != null)
            	{
	            	String[] searchAttrGroup = (String[])mappedObject;
	            	
	            	searchAttrGroup[2] = sWorkflowSearchTemplate;
	            	searchAttrGroup[3] = res[index][1];
	            	searchAttrGroup[4] = res[index][2];
            	}
	        }
        }
        catch(AustinException ae)
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.SEARCH_ERROR_ERROR_RETRIEVING_THE_SEARCH_TEMPLATE, new Object[] {ae}));
        }
        
        return hmSearchAttrGroups;
    }
    
    
    /**************************************************************************
	 *
     * @return String with the id and name of the search template
     */
    public String toString()
    {
    	// Produces, for example, "SearchTemplate Id: [12] Name: [Foo]" followed by a newline.
    	StringBuffer sb = new StringBuffer("SearchTemplate Id: [");
    	
    	sb.append(this.getId()).append("] Name: [").append(this.getName()).append("]\n");
    	
    	return sb.toString();
    }

}
