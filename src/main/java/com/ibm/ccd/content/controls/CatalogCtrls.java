package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.gendb.GenCtgVerVersionTable;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl;
import com.ibm.ccd.content.common.CatalogMgr;
import com.ibm.ccd.element.common.DbContainer;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * This class generates the following data object creators.
 * 
 * 1) newDropDownCategoryTrees(): Creates a dropdown of category trees defined within the org. 2) newDropDownVersions():
 * Creates a dropdown of category versions within specific catalog. 3) newDropDownCatalogs(): Creates a dropdown of all
 * the catalogs.
 */
public class CatalogCtrls {

  public static final String copyright = "Licensed Material - Property of Example , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * Constructor.
   */
  public CatalogCtrls() {
    super();
  }

  /**
   * Create dropdown of category trees.
   * 
   * @param name String - name of control.
   * @param selectedTreeId int id of the category tree to be selected by default.
   * @return SelectIdCtrl
   * @throws AustinException as per class rules.
   */
  public static SelectIdCtrl newDropDownCategoryTrees(String name, final int selectedTreeId)
      throws AustinException {
    AustinContext ctx = AustinContext.getCurrentContext();
    SelectIdCtrl ctrl = new SelectIdCtrl(name);
    ctrl.setId(selectedTreeId);

    // get the category trees using generated queries.
    DbContainer cts[] = GenCtgCtrCategoryTreeTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
        ctx.getCompanyId());

    // This is the action checked per tree below.
    int objectactionid = com.ibm.ccd.common.security.ObjectActionInfo.Hierarchy__list;

    ArrayList vals = new ArrayList();
    ArrayList txts = new ArrayList();
    for (int i = 0; i < cts.length; i++) {
      int ObjGrpId = cts[i].getObjectGroupId();
      // Only trees whose object group grants the list action are shown. Value and text are added
      // together, so the two lists stay index-aligned for setOptions.
      if (ctx.getSecurityContext().hasAccess(objectactionid, ObjGrpId)) {
        vals.add(Integer.toString(cts[i].getId()));
        txts.add(cts[i].getName());
      }

    }

    // Convert arrays lists to string arrays
    String[] values = (String[]) vals.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
    String[] texts = (String[]) txts.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);

    // set options
    ctrl.setOptions(texts, values);

    ctrl.setIdDefaultValue(Checks.CATEGORY_TREE_ID_DEFAULT_VALUE);
    return ctrl;
  }

  /**
   * A dropdown of versions
   * 
   * @param name String name of the control
   * @param ctgId int catalog ID
   * @return SelectIdCtrl
   * @throws AustinException thrown.
   */
  public static SelectIdCtrl newDropDownVersions(String name, final int ctgId)
      throws AustinException {
    AustinContext ctx = AustinContext.getCurrentContext();
    SelectIdCtrl ctrl = new SelectIdCtrl(name);
    // get versions using generated table code
    GenCtgVerVersion[] vers = GenCtgVerVersionTable.getByObjectIdType(ThreadResource.getResourceForCurrentThread().getDBContext(),
        ctx.getCompanyId(), ctgId, SessionBeanEnum.CTG_ENUM.db);
    // This version is built only for the Latest entry and is never stored. Its id becomes the
    // option value in slot 0.
    GenCtgVerVersion ver = new GenCtgVerVersion(ctx.getCompanyId(), ctgId,
        SessionBeanEnum.CTG_ENUM.db, Const.MAX_VERSION, CtgVersionEnum.LATEST_VERSION_ENUM.toString(),
        CtgVersionEnum.LATEST_VERSION_ENUM.db, new Date());
    // Create the arrays for the data model
    String[] texts = new String[vers.length + 1];
    String[] values = new String[vers.length + 1];

    // always add a Latest element as the default
    texts[0] = ver.getName();
    values[0] = Integer.toString(ver.getId());
    // Index i runs one ahead of vers because slot 0 of texts and values holds the Latest entry, so
    // both arrays have vers.length + 1 slots.
    for (int i = 1; i <= vers.length; i++) {
      // The first version is renamed in the fetched array itself, before its name becomes the
      // pattern below.
      if (vers[i - 1].getType().equals(CtgVersionEnum.FIRST_VERSION_ENUM.db)) {
        vers[i - 1].setName(CtgVersionEnum.FIRST_VERSION_ENUM.toString());
      }
      // The version name is the MessageFormat pattern and the user-formatted date is argument {0}.
      // The name is escaped before it is used as a pattern.
      texts[i] = MessageFormat.format(StringUtils
          .escapeForMessage(vers[i - 1].getName()), new String[] {
          ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified(vers[i - 1].getDate(), true) });
      values[i] = Integer.toString(vers[i - 1].getId());
    }
    // use data model to produce ctrls
    ctrl.setOptions(texts, values);
    // keep the versions in the order built above
    ctrl.setSorted(false);
    return ctrl;
  }

  /**
   * The list of catalogs, with the default catalog id selected.
   * 
   * @param name String name of control
   * @return SelectIdCtrl
   * @throws AustinException thrown.
   */
  public static SelectIdCtrl newDropDownCatalogs(String name)
      throws AustinException {
    // This delegates with the default catalog id as the selected entry.
    return newDropDownCatalogs(name, Checks.CATALOG_ID_DEFAULT_VALUE);
  }

  /**
   * The list of catalogs the current user may list.
   * 
   * @param name String - name of control
   * @param selectedCtgId int the id of the catalog to be selected by default.
   * @return SelectIdCtrl
   * @throws AustinException thrown.
   */
  public static SelectIdCtrl newDropDownCatalogs(String name, final int selectedCtgId)
      throws AustinException {
    AustinContext ctx = AustinContext.getCurrentContext();
    SelectIdCtrl ctrl = new SelectIdCtrl(name);
    ctrl.setId(selectedCtgId);
    String[][] res = null;
    String[][] tres = null;
    String delimObgIds = null;
    int object_action_id = ObjectActionInfo.Catalog__list;
    boolean bIsAdmin = ctx.getSecurityContext().isAdmin();
    MultiTypeList mObgIds = ctx.getSecurityContext().getObjectGroupsWithObjectAction(object_action_id);
    // object group ids as a delimited string
    delimObgIds = StringUtils.checkString(DelimitedStringTools.arrayListToDelim(mObgIds, ","), "-1");
    // The query that picks the listed catalogs receives both the admin flag and the
    // comma-delimited object group ids.
    tres = CatalogMgr.getCtgAccessibleByCompany(ctx.getCompanyId(), delimObgIds, bIsAdmin);
    res = tres;
    String[] values = new String[res.length];
    String[] texts = new String[res.length];

    for (int i = 0; i < res.length; i++) {
      // Each row gives the id in column 1 and the display name in column 2. Column 0 is not used
      // here.
      values[i] = res[i][1];
      texts[i] = res[i][2];
    }
    ctrl.setOptions(texts, values);
    ctrl.setIdDefaultValue(Checks.CATALOG_ID_DEFAULT_VALUE);
    return ctrl;
  }
}
