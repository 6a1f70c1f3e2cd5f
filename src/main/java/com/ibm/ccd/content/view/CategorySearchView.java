package com.ibm.ccd.content.view;

import com.ibm.ccd.common.austinBeans.SearchParametersBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.validators.RequiredCheckboxValidator;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.interfaces.IEntrySearchView;
import com.ibm.ccd.element.view.AbstractEntrySearchView;

import java.util.ArrayList;

import javax.servlet.ServletRequest;

/**
 * Wraps an ICategoryTree for viewing/editing of attributes as needed for a
 * SearchForm.
 * 
 */
public class CategorySearchView extends AbstractEntrySearchView implements IEntrySearchView {
    static final public String      copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    /**
     * Constructs CategorySearchView with the specified parameters.
     * 
     * @param ctr the ICategoryTree that is the container of this EntrySearchView
     * @param formName name of the useForm
     * @param form a Form used to contain validation rules for the page containing this SearchView
     * @throws AustinException
     */
    public CategorySearchView(ICategoryTree ctr, String formName, Form form)
        throws AustinException
    {
        // The short form has no request and no search bean, so only init() fills the search rows;
        // lookup fields are always included.
        this(ctr, formName, form, null, null, true);
    }

    /**
     * Constructs CategorySearchView with the specified parameters.
     * 
     * @param ctr the ICategoryTree that is the container of this EntrySearchView
     * @param formName name of the useForm
     * @param form a Form used to contain validation rules for the page containing this SearchView
     * @param request the ServletRequest object
     * @param spb SearchParamtersBean containing informatiuon about the search just performed
     * @param lkpAdded boolean indicating whether or not lookup fields should be added to the view
     * @throws AustinException
     */
    public CategorySearchView(ICategoryTree ctr, String formName, Form form,
                              ServletRequest request, SearchParametersBean spb,
                              boolean lkpAdded)
        throws AustinException
    {
        // The same key must be passed to endIteration below so the perf log pairs the begin and
        // end of this iteration.
        String iterate = "EntrySearchView::EntrySearchView";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(iterate);

        m_container  = ctr;
        this.formName = formName;
        _form        = form;
        _request     = request;
        _lkpAdded    = lkpAdded;
        // The message is taken from the current AustinContext, so a context must exist when this
        // view is constructed.
        _checkboxValidator = 
            new RequiredCheckboxValidator(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NO_CHECKBOXES_SELECTED));
        // The list is created before init() so it exists for the size check that follows.
        _searchRows  = new ArrayList();
        init();

        // Rows are built from the search bean only when one is given and init() produced no rows;
        // with a null bean, as the short constructor passes, only the rows from init() remain.
        if (spb != null && _searchRows.size() == 0) {
            if (spb.getNumberOfSearchParameters() > 0) {
                // Only the attributes named in the bean's search parameters get rows, so a
                // repeated search shows the criteria it was run with.
                CategorySpecAttrib attribs[] = buildCategorySpecAttribsFromSearchParametersBean(spb);
                buildSearchInputRowsFromCategorySpecAttribs(attribs);
            } else {
                // No search criteria given: build rows for all spec attributes
                // of the category tree
                CategorySpecAttrib attribs[] = (CategorySpecAttrib[])CategorySpecAttrib.getSpecAttribs(((ICategoryTree)m_container).getSpec(),
                        (ICategoryTree)m_container, _lkpAdded, false, null).toArray(CategorySpecAttrib.EMPTY_ARRAY);
                buildSearchInputRowsFromCategorySpecAttribs(attribs);
            }
        }
        // This closes the iteration begun above with the same key.
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(iterate);
    }

    /**
     * Return an ArrayList of CategorySpecAttribs that correspond to the 
     * user-defined and container-specific system attributes for the Category
     * Tree associated with this CategorySearchView 
     *
     * <p>
     * Computes the Arraylist the first time it's requested, and then stores it for later use
     * (ie. for a second request of the same information). 
     * </P>
     *
     * @return an ArrayList of CategorySpecAttribs
     * @throws AustinException
     */
    public ArrayList getMyContainerAttribs() throws AustinException
    {
        ArrayList atts;
        /*
          For a Category type Element types, there are no individual entries,
          so we don't worry about any mixing of attributes from entries and 
          their type. So the class as implemented is correct.
        */
        atts = getMyCtrAttribs();

        return atts;
    }

    /**
     * Return an ArrayList of CategorySpecAttribs that correspond to the 
     * user-defined attributes for the Category Tree associated with  
     * this CategorySearchView, EXCLUDING any user-defined attributes associated 
     * with the Category Tree . 
     *
     * @return an ArrayList of CategorySpecAttribs, one for each user-defined attribute
     * @throws AustinException
     */
    public ArrayList getMyAttribsExclContainer() throws AustinException
    {
        // For a Category type Element types, there are no individual entries,
        // so there are no attributes beyond the attrs of the catagory tree
        return getMyAttribsExclCategoryTree();
    }

    /**
     * Return an ArrayList of CategorySpecAttribs that correspond to the 
     * user-defined and container-specific system attributes for the
     * ICategoryTree associated with this CategorySearchView. 
     * 
     * <p>
     * Computes the Arraylist the first time it's requested, and then 
     * stores it for later use (ie. for a second request of the same
     * information). 
     * </P>
     *
     * @return an ArrayList of CategorySpecAttribs
     * @throws AustinException
     */
    public ArrayList getMyCtrAttribs() throws AustinException
    {
        // first build the atrrib array for the container if it hasn't been built yet. 
        if ((m_container != null) && (my_container_attribs == null)) {
            // Built once and cached, so later calls return the same list object and any change a
            // caller makes to it shows up in every later call. When m_container is null nothing is
            // built and the result stays null.
            my_container_attribs = CategorySpecAttrib.getSpecAttribs(((ICategoryTree) m_container).getSpec(), 
                                                                     (ICategoryTree) m_container,
                                                                     _lkpAdded, 
                                                                     false, null);
            // Container-specific system attributes go after the user-defined spec attributes, so
            // the spec attributes always come first in the list.
            my_container_attribs.addAll(CategorySpecAttrib.getCtrSpecificSystemAttrs((ICategoryTree) m_container));
        }
        // This is null when m_container is null, so callers must allow for a null result.
        return my_container_attribs;
    }

    /**
     * Return an ArrayList of CategorySpecAttribs that correspond to the 
     * user-defined attributes for the ICategoryTree associated with 
     * this CategorySearchView, EXCLUDING the user-defined attributes of 
     * the Category Tree. 
     * 
     * <p>
     * The list is always empty; a new list is returned on each call.
     * </P>
     *
     * @return an empty ArrayList
     * @throws AustinException
     */
    protected ArrayList getMyAttribsExclCategoryTree() throws AustinException
    {
        return new ArrayList();
    }

    /**
     * Returns an array of CategorySpecAttribs for this Category Tree.
     * 
     * @return CategorySpecAttrib[] as returned by getMyAttribs()
     */
    public CategorySpecAttrib[] getAllMyAttribs() throws AustinException
    {
        return getMyAttribs();
    }
}
