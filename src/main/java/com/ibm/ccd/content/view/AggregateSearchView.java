package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.screen.AggregateSearchParameters;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.ServletRequest;

/**
 * The aggregate search view objects deal with generating the views for searching
 * on an aggregate catalog.  The view is very simple since no real manipulation other than
 * selecting of radio buttons occurs in the interface.
 */
public class AggregateSearchView {


    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private final static String cvsHeader =
        "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/content/view/AggregateSearchView.java#1 $"; //$NON-NLS-1$
    private final static String cvsTagName = "$Name:  $"; //$NON-NLS-1$

	/**  a key for the request parameters used to identify /n include/ catalogs in aggregate catalog systems */
	private final static String INCLUDE = "include";
	/**  a key for the requestparameters used to identify /n predicates/ catalogs in aggregate catalog systems */
	private final static String PREDICATE = "op";	
	/**  a key for the request parameters used as the /n search criteria/ catalogs in aggregate catalog systems */	
	private final static String SEARCH_STRING = "searchString";
	
	
	private IItem item;
	private String formName;
	private Map parameters;
	private ServletRequest request;


	/**  Constructor */
	public AggregateSearchView(IItem item, ServletRequest request, String formName) {
		this.item = item;
		this.request = request;
		//create a map view of the request so the rest of the code reads parameters through it
				
		parameters  = new HashMap(){
			// Only get is redirected to the request; every other Map method sees an empty HashMap,
			// so the rest of the class must read parameters through get alone.
			public Object get(Object key) {			
				return request.getParameter((String)key);
			}};
			
		
		
		this.formName = formName;
	}
	
	/** 
	 * Generic table display operation.
	 * The param table parameter is the view object that the code inserts the row into.
	 * @param table OUT PARAMETER
	 * @throws AustinException
	 */
	public void display(TableBean table) throws AustinException {
		
		// One array serves every row: the same object is passed to addRow on each pass, and its
		// four cells are overwritten in place.
		String[] row = new String[4];
		int i = 0;

		//get the values of the selected radio buttons...
		//note if this a new call i dont think this will be set and the return should be null
		String[] str = request.getParameterValues(INCLUDE);		
		Set set;
		if (str!=null)
		 set = new HashSet(Arrays.asList(str));
		else
		 set = new HashSet();	

	
		List types = new ArrayList();
		
		types.add(BasicTypeEnum.STRING_ENUM);
		types.add(BasicTypeEnum.NUMBER_ENUM);

		for (Iterator i1 = types.iterator(); i1.hasNext();) {
			// Restart at column zero so that each row fills cells 0 to 3.
			i = 0;
			BasicTypeEnum aBasicType = (BasicTypeEnum) i1.next();

			//the first column shows the type in the current locale...Translated
			row[i++] = aBasicType.toString();
			// These names must match the ones rebuilt in getCheckedAttributes. With form "f", the
			// search field is "f_<db>_searchString" and the predicate below is "f.<db>.op".
			String parm = formName+"_"+aBasicType.db+"_"+SEARCH_STRING;
			row[i++] = HTMLWidget.getInputWidget(
				aBasicType,
				formName,
				parm,
				StringUtils.checkString((String) parameters.get(parm),""),				
				20,
				null,
				HTMLWidget.AGG_SEARCH_VIEW,DirectoriesEnum.CATALOG_DIR_ENUM).toString();
			
			
			parm = formName+"."+aBasicType.db+"."+PREDICATE;
			row[i++] = HTMLWidget.getPredicateWidgetForType(
							aBasicType ,
							parm,
							StringUtils.checkString((String) parameters.get(parm)),
							true).toString();
	
			StringBuffer temp = new StringBuffer();
			temp.append("<input type=radio name='");
			temp.append(INCLUDE);
			temp.append("' value='");
			// All radios share the name "include", so a browser submits at most one value, the
			// bare type name, and getCheckedAttributes then finds no attribute names after it.
			temp.append(aBasicType.db);
			temp.append("'");
			// Re-marks the radio chosen on the previous submit.
			temp.append(isChecked(set, aBasicType.db) ? " checked" : "");
			temp.append(">");
			row[i++] = temp.toString();		


			table.addRow(row);
		}
	}
	
	/**
	 * Builds the aggregate search parameters for each included type found in the request.
	 * @param request ServletRequest
	 * @param formName String
	 * @param catalog ICatalog
	 * @return a list of AggregateSearchParameters
	 * @throws AustinException
	 */
	public  static List getCheckedAttributes(ServletRequest request, String formName, ICatalog catalog) throws AustinException {
		// Stays empty when no include parameter was sent.
		List rv = new LinkedList();
		
		String[] parms = request.getParameterValues(INCLUDE);
		//this will be null iff this is calling the first time
		if (parms!=null)	{
			for (	int i = 0; i < parms.length; ++i) {
				//parms[i] is a comma separated list:
				//first the type
				//then the attribute names
				String aParm = parms[i];		
				BasicTypeEnum aType = null;
				// A value such as "<db>,a,b" gives the type from the first token and the
				// attributes [a, b]. A value with no tokens leaves aType null.
				StringTokenizer st = new StringTokenizer(aParm, ",");
		
				List attributeNames = new LinkedList();
	
				boolean firstTime=true; 			
				while (st.hasMoreTokens()) {
					String aToken = st.nextToken();
					if (firstTime){
						firstTime=false;
						aType = BasicTypeEnum.getEnumFromDbName(aToken);
					}
					else	{
						attributeNames.add(aToken);
					}
				}
			
				//the value of the search is dependent up the type
				String searchString = request.getParameter(formName+"_"+aType.db+"_"+SEARCH_STRING);
				// Only an absent parameter fails here; an empty search string passes.
				Assertion.failIfNot(
						searchString != null,
						AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_FAILED_TO_FIND_SEARCH_STRING,new Object[]{aType+""}));
						
				
				String predicateStr = request.getParameter(formName + "." + (aType.db) + "." + PREDICATE);
				SearchPredicateEnum predicate = SearchPredicateEnum.getEnumFromStrValue(predicateStr);
			
	
				rv.add(
					new AggregateSearchParameters(
						predicate,
						attributeNames,
						aType,
						searchString)
				);
			}
		}
			
		return rv;
	}	

	private boolean isChecked(Set set, String rowType) {

		// Gives the same result as set.contains(rowType) for String elements.
		for (Iterator i = set.iterator(); i.hasNext();) {
			String element = (String) i.next();
			if (element.equals(rowType))
				 return true;
		}
		return false;
	}
	
}
