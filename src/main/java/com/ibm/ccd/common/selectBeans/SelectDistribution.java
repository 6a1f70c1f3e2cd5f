package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.enums.gen.LocModeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.connectivity.common.Distribution;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 *  <b>Description</b><br>
 *  Wrapper that encapsulates methods and functions needed to create a drop down
 *  group for selecting a distribution. Built on top of the common DropDownSelectBean class,
 *  abstraction layers are created between typical coding behaviors such as including the appropriate
 *  html form mappings that will be sent with the request to the servlet. Additional characteristics
 *  are present such as beans and flag values.
 *
 *  getBean() is the distribution object that gets set from the form elements.
 */
public class SelectDistribution extends DropDownSelectBean {

    // class version constants
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectDistribution.java#1 $";
    private static final String cvsTagName = "$Name$";

    protected ArrayList m_alDisplayTypes = null;


  /**
  * SelectDistribution
  *
  * constructor that initializes this object
  *
  * @param distBean initializes object with this distribution
  * @param aDisplayTypes the distribution types shown in the dropdown
  *
  * @throws AustinException exception
  */
  public SelectDistribution(Distribution distBean, LocModeEnum[] aDisplayTypes) throws AustinException {
    super(distBean);

    m_alDisplayTypes = null;
    prefix = "dist";

    // The enums' db values are stored, not the enums, because they are compared with
    // getDistributionType(). A null array throws NullPointerException here.
    m_alDisplayTypes = new ArrayList(aDisplayTypes.length);
    for (int i = 0; i < aDisplayTypes.length; i++) {
      m_alDisplayTypes.add(aDisplayTypes[i].db);
    }
  }


  /**
  * SelectDistribution
  *
  * constructor that initializes this object with the default distribution types
  *
  * @param distBean initializes object with this distribution
  *
  * @throws AustinException exception
  */
  public SelectDistribution(Distribution distBean) throws AustinException {
    // This order sets the order of types in the dist_types hidden value.
    this(distBean, new LocModeEnum[] {
      LocModeEnum.FTP_ENUM                 // FTP Server
      , LocModeEnum.EMAIL_ENUM             // email
      , LocModeEnum.POST_ENUM              // Post Server
      , LocModeEnum.ARIBA_CATALOG_UPLOAD_ENUM           // Ariba Catalog Uploader
      , LocModeEnum.CUSTOM_ENUM            // Custom URL
      , LocModeEnum.STAGING_AREA_ENUM      // Staging Area
    });
  }


  /**
  * getBean
  *
  * gets object from parent class as Distribution type
  *
  * @return Distribution
  */
  public Distribution getBean() {

      // The bean is the Distribution passed to the constructor, so this cast holds unless bean is
      // replaced elsewhere.
      return (Distribution)bean;
  }


  /**
  * setSelectTextsAndValues
  *
  * sets select dropdown selectTxts and selectValues to the names and ids of the
  * Distribution objects whose type is one of the display types
  *
  * @param aDistsList Distribution objects to display in the dropdown
  */
  protected void setSelectTextsAndValues(Distribution[] aDistsList) {
    // A null or empty list leaves selectTxts and selectValues as they were instead of clearing
    // them.
    if (aDistsList != null && aDistsList.length != 0) {
      ArrayList alSelectTxts = new ArrayList();
      ArrayList alSelectValues = new ArrayList();

      for (int i = 0; i < aDistsList.length; i++) {
        // Only distributions whose type equals one of the stored db values are listed, so the text
        // and value arrays stay index-aligned.
        if (m_alDisplayTypes.contains(aDistsList[i].getDistributionType())) {
          alSelectTxts.add(aDistsList[i].getName());
          alSelectValues.add(Integer.toString(aDistsList[i].getDistributionId()));
        }
      }

      selectTxts = (String[])alSelectTxts.toArray(new String[alSelectTxts.size()]);
      selectValues = (String[])alSelectValues.toArray(new String[alSelectValues.size()]);
    }
  }


  /**
  * getCurrent
  *
  * gets the current context for the request
  * Overrides the super to set the selectTxts and selectValues.
  *
  * @param request contains info about the request
  *
  * @return StringBuffer contains info about the current context
  * @throws AustinException exception
  */
  @Override
  public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
    StringBuffer sbFormHiddenInputs = new StringBuffer();
    sbFormHiddenInputs.append("<input type=hidden name='dist_types' value='");

    // Joins the types with "|", so two types A and B give value='A|B'.
    for (int i = 0; i < m_alDisplayTypes.size(); i++) {
      if (i > 0) sbFormHiddenInputs.append("|");
      sbFormHiddenInputs.append(m_alDisplayTypes.get(i));
    }
    sbFormHiddenInputs.append("'>\n");

    // Preselects the dropdown entry whose value is the current bean's id, matching the ids used as
    // selectValues.
    initialValue = Integer.toString(getBean().getDistributionId());

    fmSelect = new FormMapping(url, "sel_dist", nextSequence, new String[] {"", "sel_dist_id"});
    // Edit, view and new all carry the same hidden dist_types input, so the target page receives
    // the same type filter.
    fmEdit = new FormMapping(Tools.getURL(126), "edit_dist", 3, new String[] {"selected_distribution_name", "selected_distribution_id"}, sbFormHiddenInputs.toString());
    fmView = new FormMapping(Tools.getURL(126), "view_dist", 3, new String[] {"selected_distribution_name", "selected_distribution_id"}, sbFormHiddenInputs.toString());
    fmNew = new FormMapping(Tools.getURL(126), "new_dist", -1, null, sbFormHiddenInputs.toString());

    viewOnly = false;

    // The lists are filled before super.getCurrent runs, so the dropdown is built from this
    // company's filtered distributions.
    Distribution[] dists = Distribution.getByCompany(eff_comp_id);  // display names of the company's Distribution objects in dropdown
    setSelectTextsAndValues(dists);

    return super.getCurrent(request);
  }


  /**
  * doSelect
  *
  * sets the distribution bean to the dropdown setting
  *
  * @param request contains info about the request
  *
  * @throws AustinException exception
  */
  @Override
  public void doSelect(HttpServletRequest request) throws AustinException {
    setRequest(request);

    Distribution dist = getBean();

    // The loaded distribution only supplies id and name. The existing bean object is updated in
    // place, so holders of getBean() see the new selection.
    dist = Distribution.getById(Checks.checkDistId(request.getParameter("sel_dist_id")));
    getBean().setDistributionId(dist.getDistributionId());
    getBean().setName(dist.getName());
  }
}
