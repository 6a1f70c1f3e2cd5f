package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

/**
 * Selects a spec from the database.
 */
public class SelectSpec extends DropDownSelectBean {   

    public static final String copyright =
        "Licensed Material - Property of Example Corp. , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /* -------- CVS Header --- */
    private static final String cvsHeader =
        "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectSpec.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    public static final boolean bMASTER_SPEC = true;
    public static final boolean bREGULAR_SPEC = false;
    private SpecTypeEnum specType;
    private String whichBean;
    private SpecBean specBean;

    private String sGeneratedSpecToShow;
    private HashMap m_specIdtoName;
    private boolean lkpIncluded;
    private boolean m_useExplicitSpecType;

    /**
     * Lists both lookup and primary specs when the spec type is one of those two.
     */
    public void setLkpIncluded() {
        // There is no way to turn this back off once set.
        this.lkpIncluded = true;
    }

    /**
     * Creates a SelectSpec with the default display name "Specification".
     */
    public SelectSpec(SpecBean spec) throws AustinException {
        this(spec, "", null);
    }

    /**
     * Creates a SelectSpec that uses whichBean as its display name.
     */
    public SelectSpec(SpecBean spec, String whichBean) throws AustinException {
        this(spec, whichBean, null);
    }

    /**
     * Creates a SelectSpec of the given spec type that uses whichBean as its display name.
     */
    public SelectSpec(SpecBean spec, String whichBean, SpecTypeEnum specType) throws AustinException {
        this(spec, whichBean, specType, whichBean);
    }    

    /**
     * Creates a SelectSpec with the given display name, or "Specification" if it is empty.
     * If no spec is given, the spec found in the session basket for whichBean is used.
     */
    public SelectSpec(SpecBean spec, String whichBean, SpecTypeEnum specType, String displayName) throws AustinException {
        // displayName must not be null; an empty string falls back to the generic specification
        // type name.
        super(new NamedBean(spec, (displayName.equals("") ? AvailableBeanTypes.TYPE_SPECIFICATION : displayName),  whichBean));
        this.specType         = null;        
        this.whichBean        = null;
        this.specBean         = null;
        this.sGeneratedSpecToShow = null;
        this.m_specIdtoName   = null;
        this.lkpIncluded      = false;
        this.specType = specType;
        this.specBean = spec;
        // Without a given spec, the one kept in the session basket under whichBean is used.
        if (this.specBean == null) {
            this.specBean = SessionBeanBasket.getSpec(whichBean);
        }
        this.whichBean = whichBean;
        // The prefix keeps form names distinct per bean; for example, whichBean "src" gives
        // "specsrc".
        prefix = "spec" + this.whichBean;
    }

    /**
     * Sets whether the explicit spec type, rather than the type of the spec bean,
     * is used to filter the specs.
     */
    public void useExplicitSpecType(boolean useExplicitSpecType) {
        m_useExplicitSpecType = useExplicitSpecType;
    }
    
    /**
     * Set the hashmap of <specId, specName> pairs to show
     * 
     * @param hmSpecIdToName hashmap of <specId, specName> pairs to show
     */    
    public void setSpecsToShow(HashMap hmSpecIdToName) {
        m_specIdtoName = hmSpecIdToName;
    }    
    
    /**
     * Sets the filter string for the generated specs.  If the given string is not null,
     * specs generated during a feed are hidden, except the one whose name equals this string;
     * otherwise, all the specs are listed. 
     * 
     * @param sGeneratedSpecToShow The name of the generated spec to show.
     */
    public void setFilter(String sGeneratedSpecToShow) {
        this.sGeneratedSpecToShow = sGeneratedSpecToShow;
    }

    /**
     * Builds the list of specs to choose from and returns the html of the current selection.
     */
    @Override
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
        // The id of the spec currently held becomes the preselected value, so the held spec must
        // have an underlying bean here.
        initialValue = Integer.toString(specBean.getBean().getId());
        // Users without the modify permission get a read-only selector.
        viewOnly = !AustinContext.getCurrentContext().getSecurityContext().hasAccess( ObjectActionInfo.Spec__modify_spec_map );

        fmSelect     = new FormMapping(url, getSelectBeanString(),      nextSequence,    new String [] { "sel_spec_name","sel_spec_id" });
        fmEdit       = new FormMapping(Tools.getURL(98), "edit", 1          , new String [] { "", "specid" });
        if (this.specType == null) {
            fmNew    = new FormMapping(Tools.getURL(98), "new", 1,  null   );
        } else {
            // The hidden field carries the spec type, so a spec created from this selector gets
            // the same type.
            fmNew    = new FormMapping(Tools.getURL(98), "new_with_type", 1,  null   , "<input type=hidden name=spec_type value='" + this.specType.db + "'>");
        }

        String[][] res;
        {
            ArrayList alTxts = new ArrayList();
            ArrayList alValues = new ArrayList();
            // A given id-to-name map replaces the database query entirely. The generated-spec
            // filter is not applied to it, and the order follows the map's iteration.
            if (m_specIdtoName != null) {
                Iterator keys = m_specIdtoName.keySet().iterator();
                while (keys.hasNext()) {
                    String specId = (String) keys.next();
                    String specName = (String) m_specIdtoName.get(specId);
                    alTxts.add( specName );
                    alValues.add( specId );
                }
            } else {
    	        // With the explicit flag set, specType must be non-null; otherwise the type of the
    	        // held spec bean decides which specs are listed.
    	        String specTypeStr = this.m_useExplicitSpecType ? this.specType.db : this.specBean.getType();
                res = null;
                // Only a lookup or primary type widens the list to both types, lookup specs first
                // and then primary specs. Any other type leaves res null, so the single-type query
                // below runs instead.
                if (lkpIncluded) {
                	if (specTypeStr.equals(SpecTypeEnum.LKP_SPEC_ENUM.db) || specTypeStr.equals(SpecTypeEnum.PRIMARY_SPEC_ENUM.db) ) {
                		ArrayList tmpRes = new ArrayList();
                		res = QueryExec.getSpecsByCompanyAndType(ThreadResource.getResourceForCurrentThread().getDBContext(), eff_comp_id, -2, SpecAttributeEnum.TYPE_ENUM.db, SpecTypeEnum.LKP_SPEC_ENUM.db);
                		for (int i = 0; i < res.length; ++i)
                			tmpRes.add(res[i]);
                		res = QueryExec.getSpecsByCompanyAndType(ThreadResource.getResourceForCurrentThread().getDBContext(), eff_comp_id, -2, SpecAttributeEnum.TYPE_ENUM.db, SpecTypeEnum.PRIMARY_SPEC_ENUM.db);
                		for (int i = 0; i < res.length; ++i)
                			tmpRes.add(res[i]);
                		res = (String[][])tmpRes.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D);
                	} else {
                		res = null;
                	}
                }
                
                if (res == null) {
                    res = QueryExec.getSpecsByCompanyAndType(ThreadResource.getResourceForCurrentThread().getDBContext(), eff_comp_id, -2, SpecAttributeEnum.TYPE_ENUM.db, specTypeStr);
        		}
                
                // An empty result leaves both lists empty, so the dropdown has no choices.
                if (res.length != 0) {
                	for (int i = 0; i < res.length; i++) {
	                    // A row is kept when no filter is set, when its name equals the filter, or
	                    // when its name lacks the generated-during-feed suffix. With a filter of
	                    // "A", every name ending in that suffix is hidden except "A" itself.
	                    if (sGeneratedSpecToShow == null || res[i][1].equals(sGeneratedSpecToShow) ||
	                            !res[i][1].endsWith(ExpImpConstants.GEN_DURING_FEED_TXT) ) {
	                        // Column 1 holds the spec name shown to the user and column 0 holds
	                        // the id submitted as the value.
	                        alTxts.add( res[i][1] );
	                        alValues.add( res[i][0] );
	                    }
	                }
                } 
            }
            // Texts and values are filled in pairs, so both arrays always have the same length and
            // index i refers to the same spec.
            this.selectTxts = new String[alTxts.size()];
            this.selectValues = new String[alValues.size()];
            for (int i = 0; i < selectTxts.length; i++) {
                selectTxts[i] = (String) alTxts.get(i);
                selectValues[i] = (String) alValues.get(i);
            }
        }

        return super.getCurrent(request);
    }

    /**
     * Gets the string that displays after the select button: the name of the
     * selected spec, or a message if the spec no longer exists.
     */    
    @Override
    public StringBuffer getAfter() {
        StringBuffer res = new StringBuffer();
        // A spec bean whose underlying spec is gone shows the no-longer-exists message instead of
        // a name.
        if (specBean != null && specBean.getBean() != null) { 
            res.append("\n<table border=0><tr>\n");
            res.append("<td>");
            res.append(getAfterMsg(bean.getType(), StringUtils.escapeForHTML(specBean.getName())));
            res.append("</td>\n");
            res.append("</tr></table>\n");
        } else {
            res.append("\n<table border=0><tr>\n");
            res.append("<td>");
            res.append(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_OBJ_NO_LONGER_EXISTS));
            res.append("</td>\n");
            res.append("</tr></table>\n");
        }
        return res;
    }


    /**
     * Sets the spec chosen in the request as the selected spec.
     */
    @Override
    public void doSelect(HttpServletRequest request) throws AustinException {
        // The submitted id is checked before lookup. An unknown id throws and leaves the previous
        // selection unchanged.
        ISpec mspec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById( Checks.checkSpecId(request.getParameter("sel_spec_id")) );
        if (mspec != null) {
                // This changes the held spec bean in place, which may be the one taken from the
                // session basket.
                specBean.setBean(mspec);
        } else {
            throw new AustinException( AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_SELETED_SPEC_IS_NOT_FOUND) );
        }
    }
}
