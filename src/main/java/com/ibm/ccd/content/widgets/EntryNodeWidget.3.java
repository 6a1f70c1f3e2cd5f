package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.rendering.common.WidgetsManager;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.ExpandCollapseButton;
import com.ibm.ccd.rendering.widgets.MultiPagerWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class EntryNodeWidget extends AbstractWidget 
{
    public static final IWidget.IPropertyName PROPERTY_ENTRY_NODE;
    public static final IWidget.IWidgetName WIDGET_EXPANDBUTTON;
    
    protected HashMap m_hmExpandButtonsByPath;
    protected HashMap m_hmCtrlPropEntryNodes;    
    protected HashMap m_hmInheritOverrideButtons;
    protected HashMap m_hmCtrls;
    protected HashMap m_hmCtrlWidgets;
    protected HashMap m_hmLinkWidgets;
    
    protected HashMap m_hmPagers;
    protected HashMap m_hmAddButtons;    
    protected HashMap m_hmDelButtons;
        
    protected HashMap m_hmReadOnlyCache;
    
    protected int m_iActiveViewTab;
    
    protected WorkEntryHolder m_wWorkEntryHolder;
    
    protected EntryNode m_highlightEntryNode;
        
    /**
     * Frees all child widgets and removes from m_hmProperties the properties registered for
     * control entry nodes. It does this before the maps are cleared, because clearing first would
     * lose the keys and widgets to free.
     */
    protected void cleanupWidget()
    {
        
        WidgetsManager.freeWidgetsInCollection(m_hmExpandButtonsByPath.values());
        WidgetsManager.freeWidgetsInCollection(m_hmInheritOverrideButtons.values());
        WidgetsManager.freeWidgetsInCollection(m_hmPagers.values());
        WidgetsManager.freeWidgetsInCollection(m_hmAddButtons.values());
        WidgetsManager.freeWidgetsInCollection(m_hmDelButtons.values());
        WidgetsManager.freeWidgetsInCollection(m_hmCtrlWidgets.values());
        WidgetsManager.freeWidgetsInCollection(m_hmLinkWidgets.values());
        
        Set propertyNames = m_hmCtrlPropEntryNodes.keySet();
        Iterator iterator = propertyNames.iterator();
        while (iterator.hasNext())
        {
            Object propertyName = iterator.next();
            m_hmProperties.remove(propertyName);
        }
                
        m_hmCtrlPropEntryNodes.clear();
        m_hmExpandButtonsByPath.clear();
        m_hmInheritOverrideButtons.clear();
        m_hmCtrls.clear();
        m_hmPagers.clear();
        m_hmAddButtons.clear();
        m_hmDelButtons.clear();
        m_hmCtrlWidgets.clear();
        m_hmLinkWidgets.clear();
        m_hmReadOnlyCache.clear();                
    }
    
    /**
     * The invalidated entry node is reset to null so that the whole widget, not one subtree, is
     * redrawn after all tabs are rebuilt.
     */
    public void cleanupAndRedraw()
    {
        cleanupWidget();
        
        
        setInvalidatedEntryNode(null);
        redrawAllTabs();                
        
        invalidate();
    }
    
    protected void _onchange(String sModifiedPath) throws Exception
    {
        IWidget wSource = m_rend.getWidgetsManager().getWidgetOwningPath(sModifiedPath);
        // The source widget is matched against each collection of child widgets in turn, and only
        // the first match is handled.
        if (m_hmExpandButtonsByPath.containsValue(wSource))
        {
            EntryNode entryNode = (EntryNode) wSource.getProperty(PROPERTY_ENTRY_NODE);                    
            
            // With a view tab active, only this widget's own expand button may trigger a redraw
            boolean bSafeToInvalidate = false;
            
            String UID = buildUID(entryNode);            

            // A value of -1 means no view tab is active.
            if (m_iActiveViewTab == -1)
                bSafeToInvalidate = true; 
            else
            {   
                String expandButtonPath = StringUtils.concatPath(getWidgetPath(), WIDGET_EXPANDBUTTON.getName()+UID);
                bSafeToInvalidate = expandButtonPath.equals(wSource.getWidgetPath());
            }
                            
            if (bSafeToInvalidate)
            {
                // A highlighted entry node takes precedence, so the invalidated node is only set
                // when nothing is highlighted.
                if (m_highlightEntryNode == null)
                    setInvalidatedEntryNode(entryNode);
                
                invalidate();
            }    
        }            
        else if (m_hmPagers.containsValue(wSource))
        {
            EntryNode entryNode = (EntryNode) wSource.getProperty(PROPERTY_ENTRY_NODE);
         
            setInvalidatedEntryNode(entryNode);            
            invalidate();
        }        
        else if (m_hmAddButtons.containsValue(wSource))
        {
            EntryNode entryNode = (EntryNode) wSource.getProperty(PROPERTY_ENTRY_NODE);
            
            // The new entry is added to the work entry holder before the pager size is bumped, so
            // the pager's last page holds the new entry when moveToEnd runs.
            m_wWorkEntryHolder.addEntryNode(entryNode);  
            
            MultiPagerWidget wPager = (MultiPagerWidget) m_hmPagers.get(getEntryNodeTabKey(entryNode));
            if (wPager != null)
            {
                wPager.setProperty(MultiPagerWidget.PROPERTY_LISTSIZE, wPager.getPropertyAsInt(MultiPagerWidget.PROPERTY_LISTSIZE) + 1);
            
                wPager.moveToEnd();
            }    
            
            String UID = buildUID(entryNode);
                        
            // Expand buttons are keyed by widget path plus the button name and the entry node UID,
            // the same path built in the expand-button branch above.
            ExpandCollapseButton wExpandButton = ((ExpandCollapseButton) m_hmExpandButtonsByPath.get(
                        StringUtils.concatPath(getWidgetPath(), WIDGET_EXPANDBUTTON.getName()+UID)));
            
            if (wExpandButton != null)
            {                                
                wExpandButton.setProperty(ExpandCollapseButton.PROPERTY_EXPANDED, true);
                                
                // The expanded state is also saved into the session, so the node that receives the
                // new entry stays open after a later redraw.
                saveExpandSettingIntoSession(entryNode, true);
            }
            
            setInvalidatedEntryNode(entryNode);            
            invalidate();
        }
        else if (m_hmDelButtons.containsValue(wSource))
        {
            EntryNode entryNode = (EntryNode) wSource.getProperty(PROPERTY_ENTRY_NODE);
            
            // The delete button is looked up by entry node, so m_hmDelButtons is keyed by
            // EntryNode rather than by widget path.
            ClickableImageWidget wDelButton = (ClickableImageWidget) m_hmDelButtons.remove(entryNode);
            if (wDelButton != null)
                wDelButton.delete();                                                            
            
            // The parent entry node is invalidated because the deleted node is removed from its
            // parent's list, so the parent must be redrawn.
            setInvalidatedEntryNode(entryNode.getParent());            
            invalidate();
            
            // The entry node is removed from the work entry holder only after the delete button is
            // dropped from m_hmDelButtons and the parent is invalidated.
            m_wWorkEntryHolder.delEntryNode(entryNode);            
        }
        else if (m_hmLinkWidgets.containsValue(wSource))
        {
            EntryNode entryNode = (EntryNode) wSource.getProperty(PROPERTY_ENTRY_NODE);
            
            INode node = entryNode.getNode();            
            ICatalog ctgLinked = ((IItem)entryNode.getEntry()).getCatalog().getLinkedCatalogForNode(node.getId());
            
            // With no linked catalog, the catalog and item ids fall back to the defaults from
            // Checks, and the existence check below is skipped.
            int iCatalogId = ctgLinked != null ? ctgLinked.getId() : Checks.CATALOG_ID_DEFAULT_VALUE;
            Object oValue = entryNode.getValue();            
            int iItmId = (ctgLinked != null && oValue != null) ? 
                            ctgLinked.getItemIdByPrimaryKey(oValue+"") : 
                            Checks.ITEM_ID_DEFAULT_VALUE;
            
            ClickableImageWidget wLinkButton = (ClickableImageWidget) wSource;
            
            boolean bIsSameSymbol = true;
            // When the linked item was found, both primary keys are currency nodes, and their
            // currency symbols differ, the link is refused. A missing symbol counts as an empty
            // one, so two nodes without a symbol match.
            if(iItmId != -1)
            {
                IItem linkedToItem  = ctgLinked.getItemById(iItmId);
                ICatalog linkedToCat = linkedToItem.getCatalog();
                ISpec linkedToSpec  = linkedToCat.getSpec();
                INode linkedToNode = linkedToSpec.getPrimaryKeyNode();
                if(BasicTypeEnum.CURRENCY_ENUM == linkedToNode.getBasicType() &&
                        linkedToNode.getBasicType().equals(node.getBasicType()))
                {
                    String linkedToNodeCurrencySymbol = linkedToNode.getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db);
                    if(linkedToNodeCurrencySymbol==null)linkedToNodeCurrencySymbol = "";
                    String linkedCurrencySymbol = node.getAttributeValue(SchemaFacetEnum.CURRENCY_ENUM.db);
                    if(linkedCurrencySymbol==null)linkedCurrencySymbol = "";
                    if(!linkedToNodeCurrencySymbol.equals(linkedCurrencySymbol))
                        bIsSameSymbol = false;
                }
            }
            
            AustinContext currentContext = AustinContext.getCurrentContext();
                        
            if(bIsSameSymbol)
            {
                // The lookup passes 999999999 as both version arguments. The popup URL below sends
                // the same value as version_id.
                boolean bExist = (ctgLinked!=null && 
                        GenCtgItmItemTable.getByIdCtgVersion(ThreadResource
                                .getResourceForCurrentThread().getDBContext(), currentContext
                                .getCompanyId(), iCatalogId, iItmId, 
                                999999999, 999999999)!=null);
                
                if(bExist)
                {
                    // The script is set as a one-time action on the link button, so it runs once
                    // on the next client round trip and opens the linked item in a 650 by 1024
                    // popup.
                    wLinkButton.setProperty(IActionWidget.PROPERTY_ONE_TIME_JS,
                        "openTrigoWin(\""
                            + Tools.getURL(129)
                            + "?name=popup_"
                            + getTopWidget().getWidgetPath().substring(1)
                            + "&bStandAlone=true"+
                                    "&doit=modify_item_in_data_entry"                                    
                                    +"&item_id="+iItmId
                                    +"&version_id="+999999999
                                    +"&catalog_id="+iCatalogId
                                    +"&"+"bCloseOnExit"
                                                                            +"=true"
                                    +"\", 650, 1024, 0, 0);");
                } else {
                    wLinkButton.setProperty(IActionWidget.PROPERTY_ONE_TIME_JS,
                        "alert(\""+
                            (ctgLinked == null
                                    ?currentContext.getMessage(ResourceList.CONTENT_INFO_NO_LINKED_ATTRIBUTE_IN_CATALOG_PAGE)
                                    :currentContext.getMessage(ResourceList.CONTENT_INFO_ITEM_NOT_EXIST)
                            )+"\");");
                }
            } else {
                wLinkButton.setProperty(IActionWidget.PROPERTY_ONE_TIME_JS,
                    "alert(\""+
                        (ctgLinked == null
                                ?currentContext.getMessage(ResourceList.CONTENT_INFO_NO_LINKED_ATTRIBUTE_IN_CATALOG_PAGE)
                                :currentContext.getMessage(ResourceList.CONTENT_INFO_ITEM_NOT_EXIST)
                        )+"\");");
            }
        }
    }

    public String getWidgetTypeForRendering() 
    {
        return "content/EntryNodeWidget";
    }

    /**
     * Emits the client script, the shared editor iframes and a hidden input listing the catalog
     * names accessible to the user.
     */
    protected void _renderForType(Writer writer) throws Exception 
    {     
        writer.write(
            "<script type=\"text/javascript\" src='/ccd_content/entrynodewidget.js'></script>");
        
        writer.write(
            "<script>var g_helpTextWindow;</script>");      
        
        
        writer.write("<iframe width=213 height=177 id=\"date-editor\" name=\"date-editor\" src=\"/editors/calendar_opt.html\" scrolling=\"no\" frameborder=\"0\" class=\"Ao\"></iframe>");
        
        writer.write(
        "<iframe width=300 height=130 id=\"ui-editor-string\" name=\"ui-editor-string\" src=\"/editors/string.html\" scrolling=\"no\" frameborder=\"0\" class=\"Ao\"></iframe>");
        writer.write(
        "<iframe width=300 height=130 id=\"ui-editor-relationship\" name=\"ui-editor-relationship\" src=\"/editors/relationship.jsp\" scrolling=\"no\" frameborder=\"0\" class=\"Ao\"></iframe>");
        writer.write(
        "<input type=hidden name='rel_ctg_names' value='"+renderInputForCatalogs()
        +"'>");
    }
    
    private String renderInputForCatalogs()
    {
        // Builds a comma-separated list of the names of catalogs the current user may list, taken
        // from column 2 of each result row, and HTML-escapes it so it can sit inside a
        // single-quoted value attribute.
        AustinContext ctx = AustinContext.getCurrentContext();
        String ctgStr="";
        StringBuffer buf = new StringBuffer();
        int object_action_id=ObjectActionInfo.Catalog__list;
        boolean bIsAdmin = ctx.getSecurityContext().isAdmin();
        MultiTypeList mObgIds=ctx.getSecurityContext().getObjectGroupsWithObjectAction(object_action_id);
        // When the user has no object groups with the catalog list action, "-1" is passed as the
        // group list in place of an empty string.
        String delimObgIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(mObgIds,","),"-1");
        
        String[][] dbRes = CatalogMgr.getCtgAccessibleByCompany(ctx.getCompanyId(),
                                                                delimObgIds,
                                                                bIsAdmin);
        
        for (int i=0;i<dbRes.length;i++) {
            if (i>0) buf.append(",");
            String ctgName = dbRes[i][2];
            buf.append(ctgName);
        }
        ctgStr = buf.toString();
        return StringUtils.escapeForHTML(ctgStr);
    }
}
