/*
 * Builds a drop-down list of objects of a single object type and writes the user's pick back into
 * a wrapped ObjectBean. The type is chosen by the id of obtBean. getCurrent asks the security
 * context which object groups allow a given action, then fetches the accessible rows for that
 * type. It fills the inherited selectTxts and selectValues arrays with those rows and leaves the
 * rendering to the DropDownSelectBean superclass. The rendered form posts back the fields
 * sel_obj_name and sel_obj_id, which doSelect reads to load the chosen object and store it, with
 * its name, in the bean.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.ObjectBean;
import com.ibm.ccd.common.austinBeans.ObjectTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSpcSpecificationTable;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;

import javax.servlet.http.HttpServletRequest;

/**
 * Both methods branch on the same six object type ids (catalog, hierarchy, selection, document
 * store, workflow and collaboration area), so a new type needs a branch in each.
 */
public class SelectObject extends DropDownSelectBean {
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68."
                                          + " Copyright Example Corp. 2000, 2007 - All Rights Reserved."
                                          + " US Government Users Restricted Rights - Use, duplication or disclosure"
                                          + " restricted by GSA ADP Schedule Contract with Example Corp.";
    private static Logger logger = Logger.getLogger(SelectObject.class.getName());

    /**
     * Object type whose id picks the branch in getCurrent and doSelect; when it is null, neither
     * method fills the lists or changes the bean.
     */
    ObjectTypeBean obtBean;
    Object extraBean;
    
    public boolean m_bShowNew = true;
    public boolean m_bShowEdit = true;

    /**
     * The ObjectBean goes to the superclass, and doSelect later casts the inherited bean field
     * back to ObjectBean before setting it.
     */
    public SelectObject(ObjectTypeBean obtBean, ObjectBean objBean ) throws AustinException {
        super(objBean);
        this.obtBean = obtBean;
        prefix = "obj";
    } 

    /**
     * Chains to the two-argument constructor so obtBean and prefix are set before extraBean is
     * stored.
     */
    public SelectObject(ObjectTypeBean obtBean, ObjectBean objBean, Object extraBean ) throws AustinException {
        this(obtBean, objBean);
        this.extraBean = extraBean;
     
    }     
    public StringBuffer  getCurrent(HttpServletRequest request) throws AustinException {
        // The two field names here are the request parameters doSelect reads, name first and id
        // second, so renaming one means changing both places.
        fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,
                                   new String[] { 
                                                      "sel_obj_name", 
                                                      "sel_obj_id" 
                                   }  );
                                            
        // Both mappings are reset to null on every call, so none from an earlier call reaches the
        // superclass rendering.
        fmNew = null;
        fmEdit = null;

        if (obtBean != null) {
            int obt_id = obtBean.getBean().getId();
            if (obt_id == ObjectTypeInfo.Catalog) {
                // For catalogs the security object for the modify-items action is fetched and cast
                // to Integer below to get the action id.
                Object m_priv = AustinContext.getCurrentContext().getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Catalog__modify_items);
                // The catalog rows are fetched only when Checks.isSpecIdValid rejects this default
                // id.
                int m_sSpecId = GenCtgSpcSpecificationTable.ID_DEFAULT_VALUE;
                int object_action_id = ((Integer)m_priv).intValue();
                String[][] res = null;
                boolean bIsAdmin = AustinContext.getCurrentContext().getSecurityContext().isAdmin();
                com.ibm.ccd.common.util.MultiTypeList mObgIds = AustinContext.getCurrentContext().getSecurityContext().getObjectGroupsWithObjectAction(object_action_id);
                // The group ids are joined with commas, and checkString is passed "-1" as its
                // fallback argument.
                String delimObgIds = com.ibm.ccd.common.util.DelimitedStringTools.arrayListToDelim(mObgIds, ",");
                delimObgIds = com.ibm.ccd.common.util.StringUtils.checkString(delimObgIds, "-1" );
                if ( ! com.ibm.ccd.common.util.Checks.isSpecIdValid(m_sSpecId) ) {
                    res = com.ibm.ccd.content.common.CatalogMgr.getCtgAccessibleByCompany(eff_comp_id, delimObgIds, bIsAdmin);
                }
                // Each row gives its third column as the shown text and its second as the
                // submitted value, so a row {a, "101", "Main"} shows "Main" and posts "101". With
                // zero rows the arrays are not reassigned and keep whatever they held before.
                if (res.length != 0) {
                selectTxts = new String[res.length];
                selectValues = new String[res.length];
                for (int i=0; i<res.length; i++) {
                    selectTxts[i] = res[i][2];
                    selectValues[i] = res[i][1];
                }
                }
            } else if (obt_id == ObjectTypeInfo.Hierarchy) {
                boolean bIsAdmin = AustinContext.getCurrentContext().getSecurityContext().isAdmin();
                int object_action_id = ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes;
                com.ibm.ccd.common.util.MultiTypeList mObgIds= AustinContext.getCurrentContext().getSecurityContext().getObjectGroupsWithObjectAction(object_action_id);
                String delimObgIds = com.ibm.ccd.common.util.DelimitedStringTools.arrayListToDelim(mObgIds, ",");
                delimObgIds = com.ibm.ccd.common.util.StringUtils.checkString(delimObgIds, "-1" );
                String[][] res = com.ibm.ccd.content.common.CatalogMgr.getHierarchiesAccessible(eff_comp_id, delimObgIds,bIsAdmin);
                if (res.length != 0) {
                    selectTxts = new String[res.length];
                    selectValues = new String[res.length];
                    for (int i=0; i<res.length; i++) {
                        selectTxts[i] = res[i][2];
                        selectValues[i] = res[i][1];
                    }
                }
            } else if (obt_id == ObjectTypeInfo.Selection) {
                boolean bIsAdmin = AustinContext.getCurrentContext().getSecurityContext().isAdmin();
                int object_action_id = ObjectActionInfo.Selection__edit_rule ;
                com.ibm.ccd.common.util.MultiTypeList mObgIds= AustinContext.getCurrentContext().getSecurityContext().getObjectGroupsWithObjectAction(object_action_id);
                String delimObgIds = com.ibm.ccd.common.util.DelimitedStringTools.arrayListToDelim(mObgIds, ",");
                delimObgIds = com.ibm.ccd.common.util.StringUtils.checkString(delimObgIds, "-1" );
                String[][] res = com.ibm.ccd.content.common.CatalogMgr.getSelectionsAccessibleByCompany(eff_comp_id, delimObgIds,bIsAdmin);
                if (res.length != 0) {
                    selectTxts = new String[res.length];
                    selectValues = new String[res.length];
                    for (int i=0; i<res.length; i++) {
                        selectTxts[i] = res[i][2];
                        selectValues[i] = res[i][1];
                    }
                }
            } else if (obt_id == ObjectTypeInfo.DocStore) {
                // Documents are not filtered by object groups; the doc store is searched from the
                // root path "/" for documents whose generated attribute is given "yes", with the
                // single exists flag passed as false.
                String rootPath = "/";
                String[] attributeNames = new String[1];
                String[] attributeValues = new String[1];
                boolean[] exists = new boolean[1];
                attributeNames[0] = com.ibm.ccd.common.enums.gen.DocAttrsEnum.GENERATED_ENUM.str;
                attributeValues[0] = "yes";
                exists[0] = false;
                String[] res = AustinContext.getCurrentContext().getDocStoreMgr().getDocsWithAttributes(rootPath, attributeNames, attributeValues, exists);
                if (res.length != 0) {
                    
                    // Each path is loaded, and only paths that return a non-null document are
                    // kept. For example, 3 paths where one fails to load give docCount 2.
                    java.util.ArrayList docsToShow = new java.util.ArrayList();
                    int docCount = 0;
                    for (int i=0; i < res.length; i++) {
                        
                        String docPath = res[i];
                        com.ibm.ccd.docstore.interfaces.IDoc doc = null;
                        try {
                            doc = AustinContext.getCurrentContext().getDocStoreMgr().get(docPath);
                        } catch (com.ibm.ccd.common.error.AustinException e) {
                            // docs that cannot be loaded are left out so the rest still show
                        }
                        if (doc != null) {
                            docsToShow.add(docPath);
                            docCount++;
                        }
                    }
                    // The arrays are sized by docCount rather than res.length, so skipped
                    // documents leave no null entries. Both text and value are the document path.
                    selectTxts = new String[docCount];
                    selectValues = new String[docCount];
                    for (int i=0; i<docCount; i++) {
                        selectTxts[i] = (String)docsToShow.get(i);
                        selectValues[i] = (String)docsToShow.get(i);
                    }
                }
            } else if (obt_id == ObjectTypeInfo.Workflow) {
                boolean bIsAdmin = AustinContext.getCurrentContext().getSecurityContext().isAdmin();
                int object_action_id = ObjectActionInfo.Workflow__list;
                com.ibm.ccd.common.util.MultiTypeList mObgIds= AustinContext.getCurrentContext().getSecurityContext().getObjectGroupsWithObjectAction(object_action_id);
                String delimObgIds = com.ibm.ccd.common.util.DelimitedStringTools.arrayListToDelim(mObgIds, ",");
                delimObgIds = com.ibm.ccd.common.util.StringUtils.checkString(delimObgIds, "-1" );
                String[][] res = com.ibm.ccd.workflow.common.WorkflowMgr.getWflAccessibleByCompany(eff_comp_id, delimObgIds,bIsAdmin);
                if (res.length != 0) {
                    selectTxts = new String[res.length];
                    selectValues = new String[res.length];
                    for (int i=0; i<res.length; i++) {
                        selectTxts[i] = res[i][2];
                        selectValues[i] = res[i][1];
                    }
                    }
            } else if (obt_id == ObjectTypeInfo.CollaborationArea) {
                boolean bIsAdmin = AustinContext.getCurrentContext().getSecurityContext().isAdmin();
                int object_action_id = ObjectActionInfo.CollaborationArea__list;
                com.ibm.ccd.common.util.MultiTypeList mObgIds= AustinContext.getCurrentContext().getSecurityContext().getObjectGroupsWithObjectAction(object_action_id);
                String delimObgIds = com.ibm.ccd.common.util.DelimitedStringTools.arrayListToDelim(mObgIds, ",");
                delimObgIds = com.ibm.ccd.common.util.StringUtils.checkString(delimObgIds, "-1" );
                String[][] res = com.ibm.ccd.workflow.common.WorkflowMgr.getColAreaAccessibleByCompany(eff_comp_id, delimObgIds,bIsAdmin);
                if (res.length != 0) {
                    selectTxts = new String[res.length];
                    selectValues = new String[res.length];
                    for (int i=0; i<res.length; i++) {
                        
                        selectTxts[i] = res[i][2];
                        selectValues[i] = res[i][1];
                        
                    }
                    }
            }
        }
        
        // The superclass renders the list from the arrays filled above and from fmSelect.
        return ( super.getCurrent(request) );
    }
    /**
     * Called when the form posts back. The request is stored before anything else, and the object
     * is then loaded from the sel_obj_id parameter.
     */
    public void doSelect( HttpServletRequest request) throws AustinException {
        setRequest(request);
        
        if (obtBean != null) {
            int obt_id = obtBean.getBean().getId();
            // The posted id goes through a Checks method specific to the type before the lookup.
            // The name stored in the bean is the posted sel_obj_name, not a name read from the
            // loaded object.
            if (obt_id == ObjectTypeInfo.Catalog) {
                com.ibm.ccd.content.interfaces.ICatalog newCtg =
                        AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(
                            com.ibm.ccd.common.util.Checks.checkCatalogId(request.getParameter("sel_obj_id") ));
                String ctgName = request.getParameter("sel_obj_name");
                
                ((ObjectBean)bean).setBean(newCtg);
                ((ObjectBean)bean).setName(ctgName);             
            } 
            else if (obt_id == ObjectTypeInfo.Hierarchy) {
                // Hierarchies are loaded as category trees by the checked id from the catalog
                // manager.
                com.ibm.ccd.content.interfaces.ICategoryTree newCtr =
                        AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(
                            com.ibm.ccd.common.util.Checks.checkCategoryTreeId(request.getParameter("sel_obj_id") ));
                String ctrName = request.getParameter("sel_obj_name");
                
                ((ObjectBean)bean).setBean(newCtr);
                ((ObjectBean)bean).setName(ctrName);             
            } else if (obt_id == ObjectTypeInfo.Selection) {
                // Selections are loaded by their checked id, and the posted name is stored
                // alongside.
                com.ibm.ccd.content.interfaces.ISelection newSel = 
                        AustinContext.getCurrentContext().getCatalogMgr().getSelectionById(
                            com.ibm.ccd.common.util.Checks.checkSelectionId(request.getParameter("sel_obj_id" )));
                String selName = request.getParameter("sel_obj_name");     
                ((ObjectBean)bean).setBean(newSel);
                ((ObjectBean)bean).setName(selName);             
            } else if (obt_id == ObjectTypeInfo.DocStore) {
                // For documents the posted id is the path itself, since getCurrent used each path
                // as both text and value, so the doc store is queried by it directly.
                String path = request.getParameter("sel_obj_id");
                com.ibm.ccd.docstore.interfaces.IDoc doc = 
                    AustinContext.getCurrentContext().getDocStoreMgr().get(path);
                String pathName = request.getParameter("sel_obj_name");     
                ((ObjectBean)bean).setBean(doc); 
                ((ObjectBean)bean).setName(pathName);             
            } else if (obt_id == ObjectTypeInfo.Workflow) {
                // Workflows are loaded through the workflow manager rather than the catalog
                // manager.
                com.ibm.ccd.workflow.interfaces.IWorkflow newWfl = 
                        AustinContext.getCurrentContext().getWorkflowMgr().getWorkflowById(
                            com.ibm.ccd.common.util.Checks.checkWorkflowId( request.getParameter("sel_obj_id")));
                String wflName = request.getParameter("sel_obj_name");
                ((ObjectBean)bean).setBean(newWfl);      
                ((ObjectBean)bean).setName(wflName);             
            } else if (obt_id == ObjectTypeInfo.CollaborationArea) {
                // Collaboration areas are also loaded through the workflow manager, by their
                // checked id.
                com.ibm.ccd.workflow.interfaces.ICollaborationArea newColArea = 
                        AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaById(
                        com.ibm.ccd.common.util.Checks.checkCollaborationAreaId(request.getParameter("sel_obj_id") ));
                String colAreaName = request.getParameter("sel_obj_name" );
                
                ((ObjectBean)bean).setBean(newColArea);
                ((ObjectBean)bean).setName(colAreaName);
            } 
            
        }
    }

    
}
