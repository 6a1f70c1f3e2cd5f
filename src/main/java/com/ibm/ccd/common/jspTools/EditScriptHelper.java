/*
 * Drives a multi-step page for creating, editing or viewing a script and writes it to a JspWriter.
 * display() reads the script type, then loads or resets the session-held script bean according to
 * the "doit" request parameter. It restores the catalog or category tree choices into session
 * beans and builds an ordered array of select beans that a SelectBeanManager walks through as
 * steps. When the manager reports every step complete and the user may edit, saveScript writes the
 * bean to the database and commits, or rolls back on error. _display then renders the steps, any
 * overwrite confirmation, and the buttons. State passes between these methods through the instance
 * fields set by setupScriptInfo and through beans held in SessionBeanBasket.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.ContainerTypeBean;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.austinBeans.ScriptTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectCategoryTree;
import com.ibm.ccd.common.selectBeans.SelectContainerType;
import com.ibm.ccd.common.selectBeans.SelectCtg;
import com.ibm.ccd.common.selectBeans.SelectScript;
import com.ibm.ccd.common.selectBeans.SelectScriptContent;
import com.ibm.ccd.common.selectBeans.SelectScriptInputSpecName;
import com.ibm.ccd.common.selectBeans.SelectScriptJspLike;
import com.ibm.ccd.common.selectBeans.SelectScriptMarketplace;
import com.ibm.ccd.common.selectBeans.SelectScriptName;
import com.ibm.ccd.common.selectBeans.SelectScriptSpecName;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.ScriptManager;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * Holds per-request state; m_scriptType, m_scriptBean and the kind flags stay unset until
 * display() calls setupScriptInfo, so the private helpers depend on display() having run first.
 */
public class EditScriptHelper {

   // fields
   private HttpServletRequest m_request;
   /**
    * Numeric script type parsed from the session script type bean; it selects the case in
    * setupScriptInfo and the special handling for type 23.
    */
   private int m_scriptType;
   /**
    * Script bean kept in the session for the current type, so its values survive between the steps
    * of the page.
    */
   private ScriptBean m_scriptBean;
   /**
    * The five kind flags are set by setupScriptInfo; each switch case sets at most one flag before
    * breaking, so no more than one of them is true.
    */
   private boolean m_isEntryScript;
   private boolean m_isImportExportScript;
   private boolean m_isPOScript;
   private boolean m_isCatalogScript;
   private boolean m_isCategoryTreeScript;
   /**
    * Filled lazily by getCatalogBean and getCategoryTreeBean, so later calls reuse the same
    * session bean.
    */
   private CatalogBean m_catalogBean;
   private CategoryTreeBean m_categoryTreeBean;
   private JspWriter m_out;
   /**
    * Passed on to the SelectBeanManager, its render call and the GUI scroller.
    */
   private int m_subMenu;
   /**
    * Created in display and added as the first button in _display.
    */
   private BackLink m_backLink;

   /**
    * Constructor for EditScriptHelper.
    * 
    * @param request
    * @param out
    * @param subMenu
    * @throws AustinException 
    */
   public EditScriptHelper(HttpServletRequest request, JspWriter out, int subMenu) throws AustinException {
        m_isEntryScript = false;
        m_isImportExportScript = false;
        m_isPOScript = false;
        m_isCatalogScript = false;
        m_isCategoryTreeScript = false;
        m_catalogBean = null;
        m_categoryTreeBean = null;

      m_request = request;
      m_out = out;
      m_subMenu = subMenu;
      AustinContext.getCurrentContext();
   }

   /**
    * @throws AustinException
    * @throws IOException
    */
   public void display() throws AustinException,IOException {

      // Must come first, because every step below reads m_scriptType, m_scriptBean or the kind
      // flags.
      setupScriptInfo();

      ThreadResource resource = ThreadResource.getResourceForCurrentThread();
      // Starts the transaction before any database work, so the commit or rollback in saveScript
      // covers the script write.
      resource.getDBContext().useTransaction();

      // init backlink
      m_backLink = new BackLink(m_request);

      // Defaults to "new"; only "new", "edit" and "view" re-initialise the bean. Any other value,
      // such as "sel_script_name", keeps the session bean as the earlier step left it and leaves
      // the sequence to the manager.
      String doit = StringUtils.checkString(m_request.getParameter("doit"),"new");
      AustinContext currentContext = AustinContext.getCurrentContext();

      // initialize script bean and related fields
      if ("new".equals(doit)) {

         // create new script
         m_scriptBean.init(m_scriptType, 0);
         // A new script starts unnamed, so _display shows the plain "new" label until a name is
         // chosen.
         m_scriptBean.setName("");

      } else if ("edit".equals(doit) || "view".equals(doit)) {

         // retrieve existing script
         m_scriptBean.init(m_scriptType, 1);
         // script_name takes precedence and sel_script_name is the fallback; one of the two must
         // be present, because name is dereferenced below.
         String name = m_request.getParameter("script_name");
         if (name == null) {
            name = m_request.getParameter("sel_script_name");
         }
         m_scriptBean.setName(name);
         m_scriptBean.fromDb();
         // set the catalog for the temp scripts if available
         String catalogId = m_request.getParameter("ctg_id");
         // Only scripts whose names begin with TEMP take their catalog from ctg_id; a non-numeric
         // ctg_id makes parseInt throw NumberFormatException.
         if (name.startsWith("TEMP") && catalogId != null)
            m_scriptBean.setCatalogId(Integer.parseInt(catalogId));

         if (m_isEntryScript) {
            ContainerTypeEnum containerType = m_scriptBean.getContainerType();
            int containerId = m_scriptBean.getContainerId();

            // A container id of -2 means "all containers" of the type, and -1 means no container.
            // Type num 1 fills the category tree bean and 0 fills the catalog bean.
            if (containerType != null && containerId != -1 && containerId != -2) {
               if (containerType.num == 1) {
                  getCategoryTreeBean().setBean(currentContext.getCatalogMgr().getCategoryTreeById(containerId));
               } else if (containerType.num == 0) {
                  getCatalogBean().setBean(currentContext.getCatalogMgr().getCatalogById(containerId));
               }
            } else if (containerId == -2) {
               if (containerType.num == 1) {
                  getCategoryTreeBean().setAllCategoryTrees(true);
               } else if (containerType.num == 0) {
                  getCatalogBean().setAllCatalogs(true);
               }
            } else {
               // With no usable container id, the session container choice is cleared, so a stale
               // catalog or tree from an earlier script is not shown.
               SessionBeanBasket.clearContainerInfo();
            }

            // Runs for every entry script, so the container type step reflects the loaded script,
            // even when the type is null.
            ContainerTypeBean containerTypeBean = SessionBeanBasket.getContainerTypeBean();
            containerTypeBean.setBean(containerType);

         } else if (scriptHasCategoryTree()) {
            int categoryTreeId = m_scriptBean.getCategoryTreeId();
            // -2 marks a script bound to all category trees rather than to one tree.
            if (categoryTreeId != -2) {
               getCategoryTreeBean().setBean(currentContext.getCatalogMgr().getCategoryTreeById(categoryTreeId));
            } else {
               getCategoryTreeBean().setAllCategoryTrees(true);
            }
         } else if (scriptHasCatalogId()) {
            int scriptCatalogId = m_scriptBean.getCatalogId();
            if (scriptCatalogId != -2) {
               getCatalogBean().setBean(currentContext.getCatalogMgr().getCatalogById(scriptCatalogId));
            } else {
               getCatalogBean().setAllCatalogs(true);
            }
         }
      }

      // create bean manager
      SelectBeanManager selectBeanManager = buildSelectBeans(m_subMenu,doit);

      // set initial sequence depending on access mode
      if ("edit".equals(doit) || "view".equals(doit)) {

         // Edit and view jump straight to the last step, so all stored values are shown at once.
         selectBeanManager.setSequence(selectBeanManager.getBeanCount());

         // load selected catalogs from DB.
         if (m_scriptType == 23) {
            // Here -1 in the stored source or destination id means all catalogs, while saveScript
            // treats a bean id of -2 as "leave unchanged".
            CatalogBean srcCtgBean = SessionBeanBasket.getCtg(SRC_CTG_BEAN_ID);
            if (m_scriptBean.getSourceCatalogId() != -1)
               srcCtgBean.setBean(currentContext.getCatalogMgr().getCatalogById(m_scriptBean.getSourceCatalogId()));
            else
               srcCtgBean.setAllCatalogs(true);
            CatalogBean destCtgBean = SessionBeanBasket.getCtg(DEST_CTG_BEAN_ID);
            if (m_scriptBean.getDestinationCatalogId() != -1)
               destCtgBean.setBean(currentContext.getCatalogMgr().getCatalogById(m_scriptBean.getDestinationCatalogId()));
            else
               destCtgBean.setAllCatalogs(true);
         }

      } else if ("new".equals(doit)) {
         // A missing sequence counts as 0; a non-numeric value makes parseInt throw
         // NumberFormatException.
         int sequence = Integer.parseInt(StringUtils.checkString(m_request.getParameter("sequence"), "0"));

         // For a new type-23 script at step 3, the catalogs chosen under the source and
         // destination selectors are copied into the beans this page reads. Every other new script
         // restarts at step 1.
         if (sequence == 3 && m_scriptType == 23) {
            selectBeanManager.setSequence(sequence);
            // copy the chosen source and destination catalogs into the beans used by this page
            CatalogBean srcCtgBean = SessionBeanBasket.getCtg(SRC_CTG_BEAN_ID);
            srcCtgBean.setBean(
               SessionBeanBasket.getCtg(AvailableBeanTypes.WHICHBEAN_SOURCE).getBean());
            CatalogBean destCtgBean = SessionBeanBasket.getCtg(DEST_CTG_BEAN_ID);
            destCtgBean.setBean(
               SessionBeanBasket.getCtg(AvailableBeanTypes.WHICHBEAN_DESTINATION).getBean());
         } else {
            selectBeanManager.setSequence(1);
         }
      }
      // save changes to the bean when user clicks on the Next button
      saveScript(selectBeanManager, doit);

      // render beans
      _display(selectBeanManager, doit);

   }

   private void saveScript(SelectBeanManager selectBeanManager, String doit) throws AustinException,IOException {

      // Saving needs the create/modify-scripts permission and is never done in view mode.
      boolean canEdit = canEdit(doit);

      if (selectBeanManager.isComplete() && canEdit) {
         if (m_isEntryScript) {
            ContainerTypeBean containerTypeBean = SessionBeanBasket.getContainerTypeBean();
            // The container type comes from the session bean's enum number. Anything other than
            // the catalog or category tree constant throws before any database write.
            int containerType = containerTypeBean.getBean().num;
            m_scriptBean.setContainerType(containerType);

            // set container Id
            int containerId = -1;

            if (containerType == ContainerTypeEnum.CATEGORY_TREE) {
               containerId = getCategoryTreeBean().getBeanId();
            } else if (containerType == ContainerTypeEnum.CATALOG) {
               containerId = getCatalogBean().getBeanId();
            } else {
               throw new AustinException(
                  AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_ILLEGAL_CONTAINER, new Object[] { Integer.valueOf(containerType)}));
            }
            m_scriptBean.setContainerId(containerId);
         } else if (scriptHasCategoryTree()) {
            // A new script always takes the chosen tree. An existing script whose stored id is -2
            // keeps "all trees" instead of being overwritten by the select bean's id.
            boolean bNew = m_scriptBean.getAccessMode() == ScriptBean.NEW;
            if (bNew || m_scriptBean.getCategoryTreeId() != -2) {
               m_scriptBean.setCategoryTreeId(getCategoryTreeBean().getBeanId());
            }
         } else if (scriptHasCatalogId()) {
            // Follows the same rule as the category tree branch, with -2 meaning all catalogs.
            boolean bNew = m_scriptBean.getAccessMode() == ScriptBean.NEW;
            if (bNew || m_scriptBean.getCatalogId() != -2) {
               m_scriptBean.setCatalogId(getCatalogBean().getBeanId());
            }
         }
            
         // A bean id of -2 is not written, so the script keeps its earlier source or destination
         // id.
         if (m_scriptType == ScriptTypeEnum.CTLG_CTLG_EXPORT_ENUM.num) {
            CatalogBean sourceCtgBean = SessionBeanBasket.getCtg(SRC_CTG_BEAN_ID);
            CatalogBean destinationCtgBean = SessionBeanBasket.getCtg(DEST_CTG_BEAN_ID);
            if (sourceCtgBean.getBeanId() != -2) {
               m_scriptBean.setSourceCatalogId(sourceCtgBean.getBeanId());
            }
            if (destinationCtgBean.getBeanId() != -2) {
               m_scriptBean.setDestinationCatalogId(destinationCtgBean.getBeanId());
            }
         }

         AustinContext currentContext = AustinContext.getCurrentContext();

         try {
            // The bean is written and then committed. An AustinException shows a localized or
            // generic message, forces the last step so the form reappears with its values, and
            // rolls back the transaction.
            m_scriptBean.toDB();
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();

            // need to refresh the left frame
            if (m_scriptType == ScriptTypeEnum.TRIGO_APP_ENUM.num) {
               m_out.println("<script>");
               m_out.println("parent.document.all.leftframe.src=\"" + Tools.getURL(146) + "\";");
               m_out.println("</script>");
            }
            m_out.println(UtilBean.showResult(currentContext.getMessage(ResourceList.CONTENT_INFO_SCRIPT_SAVED_SUCCESSFULLY)));
         } catch (AustinException ex) {            
            if (ex instanceof LocalizedException) {
                m_out.println(UtilBean.showError(((LocalizedException)ex).toString()));
            }
            else {
                m_out.println(UtilBean.showError(currentContext.getMessage(ResourceList.COMMON_INFO_EXCEPTION_OCCURED)));    
            }
            // we had an error so we must force select beans to the
            // final sequence.
            selectBeanManager.setSequence(selectBeanManager.getBeanCount());
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
         }
      }
   }

   private boolean canEdit(String doit) {
      // Permission comes from the security context; "view" forces false whatever the permission
      // says.
      boolean canEdit = AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.Script__create_modify_scripts);

      if (doit.equals("view"))
         canEdit = false;

      return canEdit;
   }

   /**
    * Returns true if the current script type is one that has a category tree associated with it.
    */
   private boolean scriptHasCategoryTree() {

      // Reads the type from the bean rather than m_scriptType. display and saveScript test this
      // before scriptHasCatalogId, so it takes precedence.
      return m_scriptBean.getScriptType() == ScriptTypeEnum.CATEGORY_TREE_ENUM.num;

   }

   /**
    * Returns true if the current script has an associated catalog id.
    */
   private boolean scriptHasCatalogId() {
      // Three catalog-bound types; CTLG_CTLG_EXPORT also gets source and destination catalog
      // handling in saveScript.
      return (m_scriptType == ScriptTypeEnum.CATALOG_ENUM.num
         || m_scriptType == ScriptTypeEnum.CATALOG_PREVIEW_ENUM.num
         || m_scriptType == ScriptTypeEnum.CTLG_CTLG_EXPORT_ENUM.num);

   }

   /**
    * Sets up the script type, script bean and script kind flags for the script being created or edited.
    */
   private void setupScriptInfo() throws AustinException{
   	
      // A script_type request parameter overrides the session value and is stored back, so later
      // requests without the parameter keep the same type.
      ScriptTypeBean scriptTypeBean = SessionBeanBasket.getScriptTypeBean();
      String newScriptType = m_request.getParameter("script_type");
      if (newScriptType != null) {
         scriptTypeBean.setType(newScriptType);
      }
      // A non-numeric stored type makes parseInt throw NumberFormatException.
      m_scriptType = Integer.parseInt(scriptTypeBean.getType());
      m_scriptBean = SessionBeanBasket.getScriptBean(m_scriptType);

      // Maps the number to a kind flag; for example 7 marks an entry script. Types 10 to 28 set no
      // flag, and 23 gets its handling from explicit checks elsewhere. Anything outside 0 to 28
      // throws.
      switch (m_scriptType) {
         case 0 :
         case 1 :
         case 2 :
         case 12 :
         case 13 :
            m_isImportExportScript = true;
            break;
         case 3 :
         case 6 :
            m_isCatalogScript = true;
            break;
         case 4 :
            m_isCategoryTreeScript = true;
            break;
         case 5 :
         case 7 :
         case 8 :
            m_isEntryScript = true;
            break;
         case 9 :
            m_isPOScript = true;
            break;
         case 10 :
         case 11 :
         case 14 :
         case 15 :
         case 16 :
         case 17 :
         case 18 :
         case 19 :
         case 20 :
         case 21 :
         case 22 :
         case 23 :
         case 24 :
         case 25 :
         case 26 :
         case 27 :
         case 28 :
            // all others
            break;

         default:
            // Unexpected value. Throw exception.
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_UNEXPECTED_VALUE_FOR_MSCRIPTTYPE, new Object[] { Integer.valueOf(m_scriptType)}));
            
      }
   }

   /**
    * Create Select beans for display.
    * @param subMenu
    * @param doit
    * @return SelectBeanManager
    */
   private SelectBeanManager buildSelectBeans(int subMenu, String doit) throws AustinException {

      // Taken from the bean; the type-23 checks in this method use this value.
      int nScriptType = m_scriptBean.getScriptType();
      
      ISelectBean selectScriptCtxObj = null;
      ISelectBean selectContainerType = null;
      // Content stays editable in every mode except view.
      boolean editableContent = !doit.equals("view");
      SelectCtg selectSrcCtg = null;
      SelectCtg selectDstCtg = null;
      int extraBeans = 0;

      AustinContext currentContext = AustinContext.getCurrentContext();

      if (m_isEntryScript) {
         ISelectBean[] temp = getSelectBeansForEntryScripts();
         selectContainerType = temp[0];
         selectScriptCtxObj = temp[1];
      } else if (m_isCategoryTreeScript) {
         selectScriptCtxObj = new SelectCategoryTree(SessionBeanBasket.getCatTree(), null);
         ((SelectCategoryTree) selectScriptCtxObj).setShowAllContainer();
      } else if (m_isCatalogScript) {
         Object securityObject_ctg_list = currentContext.getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Catalog__list);
         selectScriptCtxObj = new SelectCtg(SessionBeanBasket.getCtg(), securityObject_ctg_list);
         ((SelectCtg) selectScriptCtxObj).setShowAllContainer();
      } else if (m_isPOScript) {
         selectScriptCtxObj = new SelectScriptMarketplace(m_scriptBean);
      } else if (m_isImportExportScript){
         selectScriptCtxObj = new SelectScriptSpecName(m_scriptBean);
      } else if (nScriptType == 23) {
         Object securityObject_ctg_list = currentContext.getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Catalog__list);
         CatalogBean srcCtgBean = SessionBeanBasket.getCtg(SRC_CTG_BEAN_ID);
         CatalogBean dstCtgBean = SessionBeanBasket.getCtg(DEST_CTG_BEAN_ID);
         selectSrcCtg = new SelectCtg(srcCtgBean, securityObject_ctg_list);
         selectDstCtg = new SelectCtg(dstCtgBean, securityObject_ctg_list);
         extraBeans = 2;
      }
      SelectScript special = null;
      boolean isNew = m_scriptBean.getAccessMode() == ScriptBean.NEW;
      // The array must hold exactly the beans added below. A new catalog script (type 3) gives
      // 3+1+1 = 5: context, input spec, name, JSP-like, content. An existing type-23 script gives
      // 3+2 = 5: source, destination, input spec, JSP-like, content.
      int selectBeansSize = 3 + (isNew ? 1 : 0) + (selectScriptCtxObj != null ? 1 : 0) + (m_isEntryScript ? 1 : 0) + extraBeans;
      ISelectBean[] selectBeans = new ISelectBean[selectBeansSize];
      if (!isNew) {
         special = new SelectScript(m_scriptBean, 0);
         // set up script for editing in aggregate update context.
         if (nScriptType == 23) {
            int ctgId = m_scriptBean.getCatalogId();
			String ctgName = currentContext.getCatalogMgr().getCatalogNameById(ctgId);
			special.setAggregateUpdateMode(ctgName, m_scriptBean.getSpecId());
         }
         
      }
      
      // Fill order sets the step order: container type, source and destination catalogs, context
      // object, input spec, the name only for new scripts, JSP-like, then content.
      int index = 0;

      if (m_isEntryScript) {
         selectBeans[index++] = selectContainerType;
      }
      if (nScriptType == 23) {
         selectBeans[index++] = selectSrcCtg;
         selectBeans[index++] = selectDstCtg;
      }

      if (selectScriptCtxObj != null) {
         selectBeans[index++] = selectScriptCtxObj;
      }

      selectBeans[index++] = new SelectScriptInputSpecName(m_scriptBean);
      if (isNew) {
         selectBeans[index++] = new SelectScriptName(m_scriptBean, m_scriptBean.getType());
      }
      selectBeans[index++] = new SelectScriptJspLike(m_scriptBean);
      selectBeans[index++] = new SelectScriptContent(m_scriptBean, m_request, editableContent);

      SelectBeanManager selectBeanManager = 
         new SelectBeanManager(
            m_request, 
            subMenu, 
            currentContext.getMessage(ResourceList.CONTENT_INFO_CREATE_OR_EDIT).toString(),
            "", 
            false, 
            selectBeans);
      
      // a catalog chosen on one side is hidden on the other side
      if( nScriptType == 23 ){
      	// Each side hides the catalog chosen on the other, so source and destination cannot be the
      	// same catalog. This applies only when a catalog is already set.
      	CatalogBean srcCtgBean = SessionBeanBasket.getCtg(SRC_CTG_BEAN_ID);
      	CatalogBean dstCtgBean = SessionBeanBasket.getCtg(DEST_CTG_BEAN_ID);
      	if( srcCtgBean.getBean() != null ){
      	   int srcId = srcCtgBean.getBean().getId();
      	   selectDstCtg.hideCatalog(srcId);
      	}
      	if( dstCtgBean.getBean() != null ){
      	   int dstId = dstCtgBean.getBean().getId();
      	   selectSrcCtg.hideCatalog(dstId);
      	}
      }
      
      return selectBeanManager;
   }

   /**
    * Returns the container type select bean and the container select bean for entry scripts.
    */
   private ISelectBean[] getSelectBeansForEntryScripts() throws AustinException {
      ContainerTypeBean containerTypeBean = SessionBeanBasket.getContainerTypeBean();
      AustinContext currentContext = AustinContext.getCurrentContext();
      SelectContainerType selectContainerType = new SelectContainerType(containerTypeBean);
      ISelectBean selectContainer = null;

      // The container type comes from the current request, then from the session bean's enum
      // number, and otherwise defaults to 0.
      int containerTypeId = SelectContainerType.getSelectedContainerTypeId(m_request);
      if (containerTypeId == -1) {
         containerTypeId = containerTypeBean.getBean().num;
      }
      if (containerTypeId == -1) {
         containerTypeId = 0; // which is the default for entry scripts
      }

      // construct the Select-ScriptContext-Object: Catalog or category tree
      if (containerTypeId != -1) {
         // Only the catalog constant gives a catalog selector; any other id, including the
         // category tree, gives a category tree selector.
         if (containerTypeId == ContainerTypeEnum.CATALOG) {
            Object securityObject_ctg_list =
               currentContext.getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Catalog__list);
            selectContainer = new SelectCtg(SessionBeanBasket.getCtg(), securityObject_ctg_list);
            ((SelectCtg) selectContainer).setShowAllContainer();
         } else {
            selectContainer = new SelectCategoryTree(SessionBeanBasket.getCatTree(), null);
            ((SelectCategoryTree) selectContainer).setShowAllContainer();
         }
      }
      // buildSelectBeans reads index 0 as the container type step and index 1 as the container
      // step.
      return new ISelectBean[] { selectContainerType, selectContainer };
   }

   private CatalogBean getCatalogBean() throws AustinException {
      
      // Cached, so display and saveScript in the same request work on the same session catalog
      // bean.
      if (m_catalogBean == null) {
         m_catalogBean = SessionBeanBasket.getCtg();
      }
      return m_catalogBean;
   }

   private CategoryTreeBean getCategoryTreeBean() throws AustinException {
      
      // Cached in the same way as the catalog bean.
      if (m_categoryTreeBean == null) {
         m_categoryTreeBean = SessionBeanBasket.getCatTree();
      }
      return m_categoryTreeBean;
   }

   /**
    * @param selectBeanManager
    * @param doit
    * @throws IOException
    * @throws AustinException
    */
   private void _display(SelectBeanManager selectBeanManager, String doit) throws IOException,AustinException {

      String contextStr = "";

      AustinContext currentContext = AustinContext.getCurrentContext();

      // set script bean label for use in the GUI
      if (m_scriptBean.getAccessMode() == ScriptBean.NEW) {
         String name = m_scriptBean.getName();
         if(StringUtils.checkString(name,null,true) == null){ // script doesn't have a name yet.
            contextStr = currentContext.getMessage(ResourceList.COMMON_INFO_NEW); //"(New)";
         } else { // script has a name
            contextStr = currentContext.getMessage(ResourceList.COMMON_INFO_NEW1, new String[]{StringUtils.escapeForHTML(name)}); //"(New):" + name;
         }         
      } else { // existing script
         contextStr = currentContext.getMessage(ResourceList.CONTENT_INFO_EDIT_SCRIPT_BEAN, new Object[]{StringUtils.escapeForHTML(m_scriptBean.getName())});
      }
      
      // The label is appended to the script bean's description to form the page heading.
      m_out.write(selectBeanManager.render(m_subMenu, m_scriptBean.getDesc() + contextStr, ""));
      
      // After a name is chosen, an existing document of that name in the type's script directory
      // triggers a JavaScript confirm. If the user cancels, the form goes back one step, for
      // example from sequence 4 to 3, and resubmits.
      if (doit.equals("sel_script_name")) {

         // check if a document with this name already exists in the script
         // directory. If yes, ask the user to confirm that the content will
         // be overwritten
         IDocStoreMgr dsm = currentContext.getDocStoreMgr();
         String scriptName = m_request.getParameter("tf_script_name");
         // We just check if the result is null or not.
         if (dsm.get(ScriptManager.getScriptDirectoryByType(ScriptTypeEnum.getEnumFromIntValue(m_scriptType)) + scriptName, false) != null) {
            m_out.println("<script>");
            m_out.println("if(!confirm('" + currentContext.getJavaScriptMessage(2079, new Object[] { scriptName }) + "')){");
            try {
               m_out.println("select_step_form.sequence.value=" + 
                  String.valueOf(Integer.parseInt(m_request.getParameter("sequence")) - 1));
            } catch (NumberFormatException nfe) {
               // A non-numeric sequence falls back to step 2 in the emitted script, and an
               // AustinException is thrown with the bad value.
               m_out.println("select_step_form.sequence.value=2");
               throw new AustinException(
                     AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_UNEXPECTED_VALUE_OF_SEQUENCE,
                        new Object[]{m_request.getParameter("sequence")}), nfe);
                  
            } finally {
               // The finally block writes the submit call and closing tags even when the exception
               // is thrown, so the emitted script block stays balanced.
               m_out.println("select_step_form.submit();");
               m_out.println("}");
               m_out.println("</script>");
            }
         }
      }

      // configure the buttons: back link and, on the last step, submit
      ButtonList buttonList = new ButtonList();
      buttonList.addButton(m_backLink);
      // The submit button appears only on the last step and only when the user may edit.
      if (selectBeanManager.getSequence() == selectBeanManager.getBeanCount() && canEdit(doit)) {
         buttonList.addButton(UtilBean.getSubmitButton(currentContext.getImage(1591), "editor", true, null));
      }

      // render it!
      m_out.println(currentContext.getGUIContext().getLook().getScroller(m_subMenu, buttonList));
      m_out.println(buttonList.toString());

   }
   
    /**
     * Session keys for the two catalog beans used by type 23; they are separate from the default
     * bean returned by SessionBeanBasket.getCtg().
     */
    private final String DEST_CTG_BEAN_ID = "DESTINATION";
    private final String SRC_CTG_BEAN_ID = "Source";
}
