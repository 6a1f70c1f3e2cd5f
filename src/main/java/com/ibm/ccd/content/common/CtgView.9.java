package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IEntry;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CtgView implements ICtgView
{
	String m_sViewName;
	int m_iViewId;
	CtgSubView m_subView;
	int[] m_aAttrIds;
	String[] m_aAttrPaths;
	ArrayList m_ctgTabs;
	private static HashMap s_hmSelectionIdToRolePrivMap = null;
	private static HashMap s_hmSelectionIdToContainerInfo = null;

	public String toFullString(){
		StringBuffer sbRes = new StringBuffer(1000);
		sbRes.append("CtgView [\n");
		sbRes.append(new StringBuilder("  m_iViewId [").append(m_iViewId).append("]\n").toString());
		sbRes.append(new StringBuilder("  m_sViewName [").append(m_sViewName).append("]\n").toString());
		sbRes.append(new StringBuilder("  m_hmAttrGroupIdToHolder [").append(getHmAttrGroupHolder()).append("]\n").toString());
		sbRes.append(new StringBuilder("  m_subView [").append(m_subView).append("]\n").toString());		
		if(m_ctgTabs != null){
			sbRes.append(new StringBuilder("  m_ctgTabs.size() [").append(getTabsCount()).append("]\n").toString());
		}
		sbRes.append("  m_aAttrPaths [");
		if(m_aAttrPaths != null){
			for (int i = 0; i < m_aAttrPaths.length; i++)
			{
				if(i != 0)
					sbRes.append(", ");
				sbRes.append(new StringBuilder(String.valueOf(m_aAttrPaths[i])).append("(").append(m_aAttrIds[i]).append(")").toString());			
			}
		}else
			sbRes.append("null");
		sbRes.append("]\n]");
		return sbRes.toString();
	}

	public static synchronized void clearSelectionACGCache(){
		if(s_hmSelectionIdToRolePrivMap != null){
			s_hmSelectionIdToRolePrivMap = null;
		}
	}
	
	private static synchronized HashMap getSelectionACGCacheContainerInfo() throws AustinException{
		if(s_hmSelectionIdToContainerInfo == null || s_hmSelectionIdToRolePrivMap == null)
			buildSelectionsACGCache();
		return s_hmSelectionIdToContainerInfo;
	}	
	
	public static synchronized HashMap getSelectionACGCache() throws AustinException{
		if(s_hmSelectionIdToRolePrivMap == null || s_hmSelectionIdToContainerInfo == null)
			buildSelectionsACGCache();
		return s_hmSelectionIdToRolePrivMap;
	}
	
	public static synchronized void rebuildSelectionsACGCache() {
		buildSelectionsACGCache();
	}
	
	public static HashMap buildSelectionsACGCache() throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		// object actions that apply to selection members
		ArrayList actionList = ObjectTypeInfo.getObjectActionsForObjectType(ObjectTypeInfo.SelectionMembers);
		
		IQuery q = QueryExec.selAcgCacheQ(ThreadResource.getResourceForCurrentThread().getDBContext(), 
				ctx.getCompanyId(), 
				999999999,
				SelectionTypeEnum.VISIBLESELECTION_ENUM.db,
				SelectionTypeEnum.STATICSELECTION_ENUM.db,
				ctx.getCompanyId());
		
		IRsProcessor processor = new IRsProcessor() {
			public Object process(ResultSet rs) throws AustinException, SQLException
			{
				int len = actionList.size();
				Integer[] actions = new Integer[len];					
				for(int i=0;i<len; i++)
				{
					actions[i] = (Integer)actionList.get(i);
				}
				// loop through all the rows
				// check for selection id, if different, store HashMap in the Selection Hashmap
				ISecurityContext secCtx = AustinContext.getCurrentContext().getSecurityContext();
			
				int curSelId = -1;
				int ctgId = -1;
				int ctrId = -1;
				Map hmRoleIdToPrivilegeMap = null;		
				HashMap selRolePrivMap = new HashMap();
				HashMap selContainerInfo = new HashMap();
								
				while(rs.next())
				{
					// rows are expected grouped by selection_id
					int selId = rs.getInt(1);
					// role_id
					int roleId = rs.getInt(2);
					if(selId != curSelId) //next selection
					{
						if(curSelId != -1)
						{
							processSelection(curSelId, ctgId, ctrId, hmRoleIdToPrivilegeMap, selRolePrivMap, selContainerInfo);
						}
						
						hmRoleIdToPrivilegeMap = new HashMap();
						curSelId = selId;
						ctgId = rs.getInt(4);
						ctrId = rs.getInt(5);
					}
					
					HashMap hmPrivMap = new HashMap();
					
					String access = rs.getString(3);
					//access_group_id	
					for(int i=0;i<len; i++)
					{
						Integer oacId = actions[i];
						boolean hasAccessToObjectAction = false;
						if(access!=null)
						{
							hasAccessToObjectAction = secCtx.hasAccessToObjectAction(access, oacId.intValue());								
						}
						hmPrivMap.put(oacId,  hasAccessToObjectAction ? Boolean.TRUE : Boolean.FALSE);
					}
					hmRoleIdToPrivilegeMap.put(new Integer(roleId), hmPrivMap);
				}
				
				if(curSelId != -1)
				{
					processSelection(curSelId, ctgId, ctrId, hmRoleIdToPrivilegeMap, selRolePrivMap, selContainerInfo);										
				}						
				s_hmSelectionIdToRolePrivMap = selRolePrivMap;
				s_hmSelectionIdToContainerInfo = selContainerInfo;
							
				return null;
			}
			private void processSelection(int selId, int ctgId, int ctrId, Map hmRoleIdToPrivilegeMap, 
					Map selRolePrivMap, Map selContainerInfo) {
				// next selection - flush the previous!
				Integer selIdObj = new Integer(selId);
				selRolePrivMap.put(selIdObj, hmRoleIdToPrivilegeMap);
				selContainerInfo.put(selIdObj, new SelectionContainerInfo(ctgId, ctrId));
			}
		};		
		
		q.execute(processor);		
		return s_hmSelectionIdToRolePrivMap;
	}	
	
	public static boolean doesEntryHaveAccess( IEntry entry, int objectActionId) throws AustinException
	{
		int entryId = entry.getId();
		int versionId = entry.getVersionId();
		boolean isItem = entry.getEntryType() == EntryTypeEnum.ITEM_ENUM;
		int containerId = entry.getContainer().getId();
		boolean isColArea = entry.getContainer().isCollaborationArea();
		if (isColArea)
			return true;
		else
			return CtgView.doesEntryHaveAccess(entryId, objectActionId, versionId, isItem, containerId);		
	}
	
}
