/*
 * Builds one search-query clause that tests a category's spec name against the user's search data,
 * laid out as field, operator and operand joined by single spaces. The constructor passes the
 * container and a localized label to the base class. The negation flag, predicate and search data
 * read here are supplied by that base class.
 */
package com.ibm.ccd.search.widgets.criteria;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.search.widgets.util.SearchCriteriaUtils;

public class SpecNameSearchCriteria extends AbstractEntrySearchCriteria {
    // ///////////////////////////////// CONSTANTS
    // ////////////////////////////////////////////
    public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

    private static Logger logger;





    static  {
    logger = Logger.getLogger(SpecNameSearchCriteria.class.getName());
    }

public SpecNameSearchCriteria(IContainer container) {
    // A current context must exist at construction, because the label is resolved through it.
    super(container, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_WIDGETS_SPEC_NAME));
}

	public String getQuery(){
		StringBuffer Querybuff = new StringBuffer();

        Querybuff.append("category.spec.name");
        
        Querybuff.append(" ");
        
		// The operator depends on both the negation flag and the predicate, so a negated search
		// changes only this token.
		Querybuff.append(SearchUtils.buildStringOperatorFromSearchPredicate(isNegated(), getPredicate()));
		
        Querybuff.append(" ");

        // The predicate is given again so the operand's format can follow it, and STRING marks the
        // data as text.
        String sEditFieldData = SearchCriteriaUtils.buildRightOperandFromSearchData(getSearchData(), 
                SqlColumnType.STRING, getPredicate());
        
        Querybuff.append(sEditFieldData);
        
		return Querybuff.toString();
	}
}
