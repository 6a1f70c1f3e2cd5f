package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.SearchParametersBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.SearchTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 *  SelectSearchParameters - A select bean for working with search parameters.
 */
public class SelectSearchParameters extends DropDownSelectBean
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/selectBeans/SelectSearchParameters.java#1 $";
    private static final String cvsTagName = "$Name$";

//-------------------- Fields --------------------
	/**
    * Name of the hidden input that carries the search type
	*/
    public static final String SEARCH_TYPE = "search_type";
	
	/**
    * Attribute names to filter the search parameters
	*/
    protected String[] asAttrNames;

	/**
    * Attribute values to filter the search parameters
	*/
	protected String[] asAttrValues;
	

//-------------------- Constructors --------------------
    
	/**
	 * Constructor for the SelectSearchParameters object
	 *
	 * @param bean the associated data bean
	 * @exception AustinException
	 */
    public SelectSearchParameters(SearchParametersBean bean)
		throws AustinException
		{
        super(bean);

        asAttrNames  = null;
        asAttrValues = null;
        
		// The search type indexes the enum's database names, so a type outside that array's range
		// throws ArrayIndexOutOfBoundsException.
		prefix = SearchTypeEnum.getDbNames()[bean.getSearchType()];
        }

	public SearchParametersBean getBean()			
		{
		return (SearchParametersBean) bean;
		}
        
//-------------------- Methods --------------------

	/**
	 * Gets the catalogId attribute of the SelectSearchParameters object
	 *
	 * @return the catalogId value
	 * @exception AustinException
	 */
    private int getCatalogId()
        throws AustinException
        {
        return getBean().getCatalogId();
        }
        
	/**
	 * The arrays are kept as given, not copied, and used on later calls to
	 * getSearchParametersList.
	 */
	public void filterByAttributes(String[] asAttrNames, String[] asAttrValues)
		{	
		this.asAttrNames = asAttrNames;
		this.asAttrValues = asAttrValues;
		}

	/**
	 * Gets the current attribute of the SelectSearchParameters object
	 *
	 * @param request the current request
	 * @return the current value
	 * @exception AustinException
	 */
    @Override
    public StringBuffer getCurrent(HttpServletRequest request)
        throws AustinException
        {
        initialValue =
            StringUtils.checkString(getBean().getName(), "");
            
        // The field name must match the parameter doSelect reads.
        fmSelect = new FormMapping(
            url, getSelectBeanString(), nextSequence, new String[] { "", "sel_search_name" });
            
        String jsInput = new StringBuilder("<input type=hidden name=" + SEARCH_TYPE +
        		" value='").append(getBean().getSearchType()).append("'>").toString();
        jsInput = new StringBuilder("<input type=hidden name=" + SEARCH_TYPE +
                " value='").append(getBean().getSearchType()).append("'>").toString();
        fmView = null;
        fmEdit = null;
        fmNew = null;

		String[] asPaths = getSearchParametersList();
		ArrayList selections = new ArrayList();
		AustinContext context = AustinContext.getCurrentContext();
		String [] ss = asPaths;
        String [] sTrunc;
        ArrayList list = new ArrayList();
        String s, ctgId; 
        if (ss != null && ss.length != 0)
           for (int i = 0; i < ss.length; i++)
           {
              IDoc temp = context.getDocStoreMgr().get(ss[i], true);
              ctgId = temp.getAttribute(DocAttrsEnum.CATALOG_ID_ENUM.db);

              //Check to be sure the node has catalog id attribute
              if (ctgId != null)
              {
                 // A catalog id attribute that is not a whole number throws NumberFormatException
                 // and aborts the whole list.
                 int catId = Integer.parseInt(ctgId);
                 
                 // Only add to the updated list match those with
                 // the correct catId.
                 if (catId == getCatalogId())
                 {
                    s = StringUtils.getNameFromPath(ss[i]);
                    list.add(s);
                 }
              }
           }
        
        sTrunc = (String[]) list.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
        
        // The "none" entry always comes first
        s = context.getMessage(ResourceList.COMMON_INFO_NONE2);
        selections.add(s);

        if (sTrunc != null && sTrunc.length != 0)
            for (int i = 0; i < sTrunc.length; i++)
                {
                s = StringUtils.getNameFromPath(sTrunc[i]);
				// A stored entry whose name equals the localized "none" text is dropped, so "none"
				// appears only once, as the first entry.
				if (!s.equals(context.getMessage(ResourceList.COMMON_INFO_NONE2)))
					selections.add(s);
                }
				
		String [] asDisplayNames = new String[selections.size()];
        String [] asNames = new String[selections.size()];
        
        // Value and display text are the same name, except that the "none" entry submits "-1",
        // which getAfter reads as no selection.
        for (int i=0; i < asNames.length; i++)
           {
		   asNames[i] = (i == 0) ? "-1" : (String)selections.get(i);
		   asDisplayNames[i] = (String)selections.get(i);
           }
	
		// Both arrays must be set before super.getCurrent, which renders the options from them.
		selectTxts = asDisplayNames;
		selectValues = asNames;
							
        return super.getCurrent(request);
        }

	public String[] getSearchParametersList()
		throws AustinException
		{
		String[] sTrunc = null;
		
		// Filtering applies only when both arrays are set; if either is null, all search parameter
		// paths are returned.
		if(asAttrNames != null && asAttrValues != null)
		{
			sTrunc = getBean().getSearchParametersWithAttributes(asAttrNames,asAttrValues);
		}
		else
		{
			sTrunc = getBean().getSearchParametersPaths();
		}
		
		return sTrunc;
		}
        
    /*
     * Loads the search parameters named in the request
     */
    @Override
    public void doSelect(HttpServletRequest request)
        throws AustinException
        {
        setRequest(request);
        
        // A missing parameter becomes an empty name before the bean is loaded.
        String sName =  StringUtils.checkString(
            request.getParameter("sel_search_name"), "");
     
		// The name must be set before fromDb, which loads the entry for that name.
		getBean().setName(sName);
		getBean().fromDb();
        }

	/**
	 * Gets the after attribute of the SelectSearchParameters object
	 *
	 * @return the after value
	 */
    @Override
    public StringBuffer getAfter()
        {
        // A name of "-1" gives the after message with no name.
        return "-1".equals(getBean().getName())
            ? new StringBuffer(getAfterMsg(bean.getType(), null))
            : new StringBuffer(getAfterMsg(bean.getType(), bean.getName()));
        }
        
}
