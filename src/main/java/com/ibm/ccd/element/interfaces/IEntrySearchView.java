package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.austinBeans.SearchParametersBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.ITabularDataSource;
import com.ibm.ccd.element.common.CategorySpecAttrib;

import java.util.ArrayList;
import java.util.List;

/**
 * Search view over entry attributes; the constants name the search form fields.
 */
public abstract interface IEntrySearchView
{
    public static final String copyright =
        "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd." ;

    /**
     * Form field names read back from the posted search form; renaming one breaks parsing of
     * existing forms.
     */
    public static final String SEARCH_ATTRIBUTE_FORM_FIELD_NAME = "search_attributes";
    public static final String INCLUDE = "include";
    public static final String NEGATE = "negate";
    public static final String PREDICATE = "op";
    public static final String SEARCH_STRING = "searchString";
    /**
     * Width of the search text box in characters.
     */
    public static final int SEARCH_INPUT_BOX_LENGTH = 20;

    /** The getMyContainerAttribs method returns an ArrayList consisting of the ContainerSpecAttributes of
     *  the CategoryStage
     *
     * @return  ArrayList - attributes visible to the entry
     */
    abstract public ArrayList getMyContainerAttribs() throws AustinException ;

    /** The getMyAttribsExclContainer method returns an ArrayList consisting of the attributes of
     *  the CategoryStage, excluding the container attributes
     *
     * @return  ArrayList - attributes visible to the entry
     */
    abstract public ArrayList getMyAttribsExclContainer() throws AustinException ;

    /**
     * Returns every attribute as an array, whereas the other two methods return filtered lists.
     */
    abstract public CategorySpecAttrib[] getAllMyAttribs() throws AustinException ;

    abstract public ITabularDataSource getDataSource() throws AustinException ;

    abstract public Form getForm() ;

    /**
     * Attributes the user ticked in the search form.
     */
    abstract public List getCheckedAttributes() throws AustinException ;

    /**
     * Writes the form choices into the given search bean.
     */
    abstract public void populateSearchParameters(SearchParametersBean sbean) throws AustinException ;

    /**
     * Builds a hidden field of the given name for the attribute of each search row.
     */
    public abstract String getPreselectedAttribsHiddenForm(String name);
}
