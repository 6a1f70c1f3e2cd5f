package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.UniqueBean;
import com.ibm.ccd.common.austinBeans.UniqueObjectVersionBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;

import java.text.MessageFormat;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * Drop-down of the saved versions of the object held by uniqueBean; choosing one reloads that
 * object at the chosen version.
 */
public class SelectUniqueObjectVersion extends DropDownSelectBean {

  public static final String copyright =  //$NON-NLS-1$
      "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - " //$NON-NLS-1$
          + "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
          + "disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

  private static final String cvsHeader =  //$NON-NLS-1$
      "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectUniqueObjectVersion.java#1 $"; //$NON-NLS-1$

  /** The instance of the CVS tag for this file * */
  private static final String cvsTagName =  //$NON-NLS-1$
      "$Name$"; //$NON-NLS-1$


  private UniqueBean uniqueBean;

  /**
   * if this is set, only versions older than this one are offered
   */

  private UniqueObjectVersionBean avoidThisOne;

  boolean showLatest;

  /**
   * Constructor
   *
   * @param uniqueBean
   * @throws AustinException -
   *          if the action harvest fails
   */
    public SelectUniqueObjectVersion(UniqueBean uniqueBean) throws AustinException {
        this(uniqueBean, SessionBeanBasket.getUniqueObjectVersion());
    }
/**
 * Constructor
 *
 * @param uniqueBean
 * @param showLatest
 * @throws AustinException -
 *                         if the action harvest fails
 */
    public SelectUniqueObjectVersion(UniqueBean uniqueBean, boolean showLatest) throws AustinException {
        // The delegated constructor sets showLatest to true, so this assignment has to come after
        // it.
        this(uniqueBean, SessionBeanBasket.getUniqueObjectVersion());
        this.showLatest = showLatest;
    }

  /**
   * Constructor
   *
   * @param uniqueBean
   * @param ver
   * @throws AustinException -
   *          if the action harvest fails
   */
    public SelectUniqueObjectVersion(UniqueBean uniqueBean, UniqueObjectVersionBean ver) throws AustinException {
        super(ver);
        this.uniqueBean = null;
        this.avoidThisOne = null;
        showLatest = true;
        this.uniqueBean = uniqueBean;

        // ver is dereferenced here, so it must not be null.
        prefix = "version" + ver.getWhichString();
    }

  /**
   * Constructor
   *
   * @param uniqueBean
   * @param ver
   * @param avoidThisOne 
   * @throws AustinException -
   *          if the action harvest fails
   */
  public SelectUniqueObjectVersion(UniqueBean uniqueBean, UniqueObjectVersionBean ver, UniqueObjectVersionBean avoidThisOne) throws AustinException {
    super(ver);
    this.uniqueBean = null;
    this.avoidThisOne=null;
    showLatest = true;
    this.uniqueBean = uniqueBean;
    this.avoidThisOne=avoidThisOne;

    prefix = "version" + ver.getWhichString();

  }  


  /**
   * This routine will get the current values from the bean in the correct string format.
   * ie it may set the values as a String or a Date etc
   *
   * @param request -
   *          the logon user's request
   * @return The select
   * @throws AustinException -
   *          on failure of any action
   */
  @Override
  public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
    // The select posts ver_name and ver_id, which are the parameters doSelect reads back.
    fmSelect = new FormMapping(url, getSelectBeanString(),
                               nextSequence, new String[]
        {"ver_name", "ver_id"});
    fmEdit = null;
    fmView = null;
    fmNew = null;
    viewOnly = false;
    sort = false;

    AustinContext mgr = AustinContext.getCurrentContext();
    ArrayList res = mgr.getCatalogMgr().getVersionSummaryForObject(uniqueBean.getBean());


    // keep only the versions older than avoidThisOne, if set
    if (avoidThisOne!=null) {
    	ArrayList tmpRes=res;
    	res = new ArrayList();
		for (int i=0;i<tmpRes.size();i++) {
			GenCtgVerVersion tmp=(GenCtgVerVersion)tmpRes.get(i);
			// Strictly older only: avoidThisOne itself is dropped along with every newer id.
			if (avoidThisOne.getId()>tmp.getId()) {
				res.add(tmpRes.get(i));
			}
		}
    }
    


    // With no versions left, selectTxts and selectValues are not reassigned here and keep whatever
    // they held before.
    if (res.size() != 0) {
      int i = 0;
      int j = 0;
      if (showLatest) {
        j = 0;
        selectTxts = new String[res.size()];
        selectValues = new String[res.size()];
      } else {
        // Hiding the latest skips the first row of res, so with one row the arrays are empty, e.g.
        // 3 rows give 2 options.
        j = 1;
        selectTxts = new String[res.size() - 1];
        selectValues = new String[res.size() - 1];
      }


      while (i < selectTxts.length) {

        GenCtgVerVersion genObj = (GenCtgVerVersion) res.get(j);

            // The first row shows its raw name only when avoidThisOne is not set. Every other row
            // has its name escaped and used as a MessageFormat pattern with the user-formatted
            // date as argument {0}.
            selectTxts[i] =
                    (j != 0 ||
                            avoidThisOne!=null) ? MessageFormat.format(StringUtils.escapeForMessage(genObj.getName()),
                                new String[]
                        {ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified(genObj.getDate(), true)}) : genObj.getName();

        // The option value is the version id, which doSelect parses from ver_id.
        selectValues[i] = Integer.toString(genObj.getId());
        i++;
        j++;
      }
    }

    return super.getCurrent(request);
  }


  /**
   * This routine will get the values from the request object
   * and set them into the bean in the correct format
   * i.e String as a string or a date is extracted from several objects
   *
   * @param request
   * @throws AustinException on failure of any action
   */
  @Override
  public void doSelect(HttpServletRequest request) throws AustinException {
    setRequest(request);
    int ver_id = StringUtils.checkInt(request.getParameter("ver_id"), Const.MAX_VERSION);

    String ver_name = StringUtils.checkString(request.getParameter("ver_name"), "-1");

    ((UniqueObjectVersionBean) bean).setName(ver_name);
    ((UniqueObjectVersionBean) bean).setId(ver_id);

    AustinContext mgr = AustinContext.getCurrentContext();


    // Each check reads the type of the current bean, so it runs after any earlier setBean. The id
    // stays the same and only the version changes.
    if (uniqueBean.getBean().getType().equals(SessionBeanEnum.CATTREE_ENUM.db)) {
        uniqueBean.setBean(mgr.getCatalogMgr().getCategoryTreeByIdVersion(uniqueBean.getBean().getId(), ver_id));
    }
    if (uniqueBean.getBean().getType().equals(SessionBeanEnum.SPEC_ENUM.db)) {
        uniqueBean.setBean(mgr.getCatalogMgr().getSpecByIdVersion(uniqueBean.getBean().getId(), ver_id));
    }
    if (uniqueBean.getBean().getType().equals(SessionBeanEnum.CTG_ENUM.db)) {
        uniqueBean.setBean(mgr.getCatalogMgr().getCatalogByIdVersion(uniqueBean.getBean().getId(), ver_id));
    }


  }

  /**
   * Returns if this select bean has to be sequenced correctly before
   * any other select beans that might follow it.
   *
   * @return true - if it has to be sequenced correctly
   */
  @Override
  public boolean hasToBeSequenced() {
    // Reloading the object in doSelect must happen before later beans use it.
    return true;
  }



}
