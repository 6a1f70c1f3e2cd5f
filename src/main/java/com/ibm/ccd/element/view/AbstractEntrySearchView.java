package com.ibm.ccd.element.view;

import com.ibm.ccd.common.austinBeans.SearchParametersBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.screen.AttributeSearchParameters;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.common.web.webobjects.CheckboxEventHandler;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.ILinearDataSource;
import com.ibm.ccd.common.web.webobjects.ITabularDataSource;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.TabularData;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.ConditionalValidator;
import com.ibm.ccd.common.web.webobjects.validators.ConditionalValidator2;
import com.ibm.ccd.common.web.webobjects.validators.RequiredCheckboxValidator;
import com.ibm.ccd.common.web.webobjects.validators.RequiredValidator;
import com.ibm.ccd.common.web.webobjects.validators.TypeValidator;
import com.ibm.ccd.content.controls.CatalogAttrsCtrl;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySearchView;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.validators.PossibleValueValidator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletRequest;

/**
 * Base class that implements the IEntrySearchView interface.
 */
public abstract class AbstractEntrySearchView implements IEntrySearchView {

   public static final String copyright =
      "Licensed Material - Property of Acme , 5724-I68. " +
      "Copyright Acme 2000, 2007 - All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, " +
      "duplication or disclosure restricted by GSA ADP Schedule " +
      "Contract with Acme.";

   private static Logger logger = Logger.getLogger(AbstractEntrySearchView.class.getName());

   public static final String SEARCH_ATTRIBUTE_FORM_FIELD_NAME = "search_attributes";

   private static final String INCLUDE = "include";
   private static final String NEGATE = "negate";
   private static final String PREDICATE = "op";
   private static final String SEARCH_STRING = "searchString";
// attribute field widths for aggregated search view
   private static final int SEARCH_INPUT_BOX_LENGTH = 20;
// Holder on the container
   public IContainer m_container;
// The name of the form on which this view is rendered
   public String formName;
   public Form _form = null;
// A linear order list of the Sesarch input rows
   public ArrayList _searchRows;
// The request that is triggering this event
   public ServletRequest _request;
// Holders for attribs, one is list of attribs belonging to this cat at top of heirarchy
// and other is list of attribs belonging to cat further down the hierarchy. 
   public ArrayList my_container_attribs;
   public ArrayList my_attribs_excl_container;
// A holder for those attributes that have to be refreshed again to get lookup data.
   public ArrayList linked_attribs;
   public boolean _lkpAdded = false;
   public StringBuffer jsCheck = new StringBuffer();
   public RequiredCheckboxValidator _checkboxValidator = null;
   
   public abstract ArrayList getMyContainerAttribs() throws AustinException;
   public abstract ArrayList getMyAttribsExclContainer() throws AustinException;
   public abstract CategorySpecAttrib[] getAllMyAttribs() throws AustinException;

   /**
    * Gets all the attributes including attributes from container
    * @return all the attributes.
    * @throws AustinException
    */
   public CategorySpecAttrib[] getMyAttribs() throws AustinException {

      // The container attributes come first in the result, followed by the others; the list
      // returned by getMyContainerAttribs is changed in place.
      ArrayList attribs = getMyContainerAttribs();
      attribs.addAll(getMyAttribsExclContainer());
      return (CategorySpecAttrib[]) attribs.toArray(CategorySpecAttrib.EMPTY_ARRAY);
   }

   /**
    * @see com.ibm.ccd.element.interfaces.IEntrySearchView#getDataSource()
    */
   public ITabularDataSource getDataSource() throws AustinException {
      TabularData searchData = null;
      // create the tabular data source
      if (_searchRows != null && _searchRows.size() != 0 )
         searchData = new TabularData((ILinearDataSource[]) _searchRows.toArray(ILinearDataSource.EMPTY_ARRAY));

      // Returns null rather than an empty source when there are no rows.
      return searchData;
   }

   /**
    * Returns just the form.
    * @return the Form that the view is rendered on.
    */
   public Form getForm() {
      return _form;
   }

   /**
     * @param spb the search parameters bean
     * @return Array of CategorySpecAttrib, that is built from the SearchParametersBean
     * @throws AustinException
     */
   protected CategorySpecAttrib[] buildCategorySpecAttribsFromSearchParametersBean(SearchParametersBean spb)
            throws AustinException {
      ArrayList csa_list = new ArrayList();
      CategorySpecAttrib csa = null;
      if (spb != null) {
         spb.fromDb();
         int no_of_params = spb.getNumberOfSearchParameters();

         for (int i = 0; i < no_of_params; i++) {
            //From the SearchParametersBean get one Search Parameter. A search parameter is an instance of
            //CategorySpecAttrib. Those with a set Id are used to build an array of CategorySpecAttribute.
            csa = null;
            csa = spb.getSearchParameter(i);
            // Parameters still holding the default node id are skipped as unset.
            if (csa != null && Checks.NODE_ID_DEFAULT_VALUE != csa.getId()) {
               csa_list.add(csa);
            }
         }
      }
      return (CategorySpecAttrib []) csa_list.toArray(CategorySpecAttrib.EMPTY_ARRAY);

   }

   /** Creates the search input rows that are rendered on the HTML
    * from the given attributes.
    * @param attrs array of CategorySpecAttribute that is rendered on the HTML.
    */
   protected void buildSearchInputRowsFromCategorySpecAttribs(CategorySpecAttrib attrs[]) throws AustinException {
      // from the CategorySpecAttributes build the rows first.
      if (attrs != null) {
         // Load the rows in the same sequence as the attributes
         for (int i = 0; i < attrs.length; i++) {
            CategorySpecAttrib csa = attrs[i];
            // The row index is the count before this row is added, so control names run 0, 1, 2 in
            // the order rows are kept; skipped attributes use no index.
            int count = _searchRows.size();

            if (csa != null) {
               BasicTypeEnum type = BasicTypeEnum.getEnumFromDbName(csa.getType());
               // no search row for type numbers 14 and 6
               if (type != null && BasicTypeEnum.RELATIONSHIP != type.num && BasicTypeEnum.GROUPING != type.num) {
                  // create the row
                  SearchInputRow row = new SearchInputRow(csa);

                  row.label = csa.getHTMLForAttributesWithName();
                  row.type = type;

                  // negation
                  row.negateCtrl = new CheckboxInputCtrl(NEGATE + count, csa.flatten() + "", false);
                  // Negation is not offered for flag attributes.
                  if (type == BasicTypeEnum.FLAG_ENUM) {
                     row.negateCtrl.setDisabled(true);
                  }

                  // the search string
                  InputCtrl searchWidget = getAttributeSearchWidget(csa, type, formName, count);
                  // predicate
                  // Name of the input field for predicate.
                  String predFieldName = formName + "_" + csa.getIdentifier() + "_" + PREDICATE + count;
                  SelectInputCtrl predicateCtrl = HTMLWidget.getPredicateWidgetForType(type, predFieldName, "", true);

                  // include in search
                  CheckboxInputCtrl includeInSearchCtrl = new CheckboxInputCtrl(INCLUDE + count, csa.flatten() + "", false);
                  // For types 10, 12 and 17 the search widget is a select list, so a change to it
                  // ticks the include checkbox as well.
                  switch (type.num) {
                     case BasicTypeEnum.LOOKUP_TABLE:
                     case BasicTypeEnum.NUMBER_ENUMERATION:
                     case BasicTypeEnum.STRING_ENUMERATION: {
                        CheckboxEventHandler handler = new CheckboxEventHandler(includeInSearchCtrl);

                        // mark as altered (event 0)
                        searchWidget.addJSEventHandler(0, handler);
                        break;
                     }
                     default:
                        break;
                  }

                  // add the checkbox handler to handle clearing the fields
                  CheckboxEventHandler handler = new CheckboxEventHandler(includeInSearchCtrl);
                  // mark as altered any time a search element is changed (event 5).
                  searchWidget.addJSEventHandler(5, handler);
                  if (predicateCtrl != null) {
                     predicateCtrl.addJSEventHandler(0, new CheckboxEventHandler(includeInSearchCtrl));
                     // Picking Is Empty clears the search string so a stale value is not submitted
                     // with it.
                     predicateCtrl.addJSEventHandler(0,
                               new JSEventHandler("if (this.value == 'Is Empty')" + "{this.form." + searchWidget.getName() + ".value= '';}"));
                  }

                  row.searchDataCtrl = searchWidget;
                  row.predicateCtrl = predicateCtrl;
                  row.includeCtrl = includeInSearchCtrl;

                  // add the checkbox validator only if search string is present
                  // message for ConditionalValidator (to adjust for i18n and similar)
                  Object[] objs = { csa.getDisplayAttributeName()};
                  String message = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_NO_SEARCH_STRING_FOR_FIELD, objs);
                  // The required check applies only to text inputs, and only when the row is
                  // included and the predicate is not Is Empty.
                  if (searchWidget instanceof TextInputCtrl) {
                     searchWidget.addValidator(new ConditionalValidator2(predicateCtrl, new ConditionalValidator(includeInSearchCtrl,
                                                    new RequiredValidator(searchWidget, message)),
                               "value != \"" + SearchPredicateEnum.EMPTY_ENUM.toString()
                                        + "\""));
                  }

                  // add in the validator for making sure that the search string
                  // that is entered for the search is valid (i.e., if the attribute
                  // is of type decimal, then input must be an int, etc)
                  String typeMessage = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_INVALID_SEARCH_STRING_FOR_FIELD,
                              new Object[]{ csa.getDisplayAttributeName()});
                  // we do this for all attributes whose db type is not number
                  if (DBTypeUtility.getDbTypeForBasicType(type) != DbTypeEnum.NUMBER_ENUM)
                     searchWidget.addValidator(new ConditionalValidator(includeInSearchCtrl, new TypeValidator(searchWidget, type, typeMessage)));

                  _searchRows.add(row);

                  // now add the widgets and the validator for the checkbox to the form
                  registerFormCtrls(row);
               }
            }
         }
      }
   }

   /* (non-Javadoc)
    * @see com.ibm.ccd.element.interfaces.IEntrySearchView#init()
    */
   public void init() throws AustinException {
      String this_function = "AbstractEntrySearchView::init";

      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
      // The checkbox validator is added before any rows are built; rows register their include
      // checkboxes with it afterwards in registerFormCtrls.
      _form.addFormValidator(_checkboxValidator);
      if (_request != null) {
         // see if any attribs have been selected
         CategorySpecAttrib[] all_attrs = null;
         CategorySpecAttrib[] attrs = CatalogAttrsCtrl.getSelectedAttrs(_request, SEARCH_ATTRIBUTE_FORM_FIELD_NAME);

         String flat_attr = _request.getParameter("add_attr_val");
         CategorySpecAttrib attr = null;
         if (flat_attr != null && !flat_attr.equals("")) {
            attr = CategorySpecAttrib.unflatten(flat_attr);
            // The attribute named in add_attr_val is appended after the selected ones, so its row
            // gets the highest index; attrs is assumed non-null here.
            all_attrs = new CategorySpecAttrib[attrs.length + 1];
            for (int x = 0; x < attrs.length; x++) {
               all_attrs[x] = attrs[x];
            }
            all_attrs[attrs.length] = attr;
         } else {
            all_attrs = attrs;
         }
         // Rows are built when the combined list holds at least one attribute, so an added
         // attribute alone also produces a row.
         if (all_attrs != null && all_attrs.length > 0) {
            buildSearchInputRowsFromCategorySpecAttribs(all_attrs);
         }
      }
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
   }

   /**
    * Adds  SearchParameterRow row to the form, appropriate validator is also added for the Search row.
    * @param row the search input row
    */
   private void registerFormCtrls(SearchInputRow row) {
      if (row != null) {
         _form.addCtrl(row.negateCtrl);
         _form.addCtrl(row.searchDataCtrl);
         _form.addCtrl(row.predicateCtrl);
         _form.addCtrl(row.includeCtrl);

         // register it with all the checkboxes that need validation.
         if (_checkboxValidator != null)
            _checkboxValidator.add(row.includeCtrl);
      }
   }

   public List getCheckedAttributes() throws AustinException {
      List checkedAttributes = new ArrayList();

      for (int i = 0; i < _searchRows.size(); i++) {
         SearchInputRow row = (SearchInputRow) _searchRows.get(i);
         if (row.includeCtrl.isChecked()) {
            // The include checkbox value holds the flattened attribute, so the attribute is
            // rebuilt from the submitted value rather than taken from row.csa.
            CategorySpecAttrib csa = CategorySpecAttrib.unflatten(row.includeCtrl.getValue());
            boolean attribute_negated = row.negateCtrl.isChecked();
            String predicate = null;
            if (row.predicateCtrl != null) {
               predicate = row.predicateCtrl.getValue();
            }
            // get the search data control, and extract the data
            int predicateAsInt = -1;
            Object searchData = null;
            BasicTypeEnum searchType = BasicTypeEnum.getEnumFromDbName (csa.getType());
            // Type numbers here match the widget chosen in getAttributeSearchWidget; each cast
            // below assumes that widget class was built for the row.
            switch (searchType.num) {
               case BasicTypeEnum.FLAG: {
                  CheckboxInputCtrl box = (CheckboxInputCtrl) row.searchDataCtrl;

                  // convert to string
                  if (box.isChecked()) {
                     searchData = "TRUE";
                  } else {
                     searchData = "FALSE";
                  }
                  break;
               }
               case BasicTypeEnum.LOOKUP_TABLE:
               case BasicTypeEnum.STRING_ENUMERATION:
                  searchData = row.searchDataCtrl.getValue();

                  if (row.searchDataCtrl instanceof TextInputCtrl) {

                  } else {
                     // See if the user entered an empty string.  If so, we need to change our predicate to IS EMPTY
                     if ("".equals(searchData)) {
                        predicate = SearchPredicateEnum.EMPTY_ENUM.toString();
                     } else {
                        predicate = SearchPredicateEnum.EXACT_MATCH_ENUM.toString();
                     }
                  }

                  break;
               case BasicTypeEnum.DATE: {
                  DateInputCtrl dateCtrl = (DateInputCtrl) row.searchDataCtrl;
                  java.util.Date fullDate = dateCtrl.getDate();

                  // convert to string
                  if (fullDate != null) {

                     // Dates are passed on as text in day-month-year form, e.g. 7 March 2007
                     // becomes "07-03-2007"; no date gives an empty string.
                     searchData = DateUtils.formatDate(fullDate, "dd-MM-yyyy");
                  } else {
                     searchData = "";
                  }
                  break;
               }

               case BasicTypeEnum.RELATIONSHIP: // special handling
                  // for the relationship control
                  RelationshipCtrl relnCtrl = (RelationshipCtrl) row.searchDataCtrl;
                  // resync the RelationshipCtrl value from the request parameters.
                  String sCtgId = _request.getParameter(relnCtrl.getNameForCtgCtrl());
                  String sPrimKey = _request.getParameter(relnCtrl.getNameForPrimKeyCtrl());
                  relnCtrl.reSyncValue(sCtgId, sPrimKey);

                  searchData = relnCtrl.getValue();
                  if (searchData == null || searchData.equals("")) {
                     // An unset relationship is searched as "-1" rather than as an empty string.
                     searchData = "-1";
                  }
                  break;
               default:
                  searchData = row.searchDataCtrl.getValue();
                  break;
            }

            // add the predicate description if needed
            if (predicate != null) {
               // predicateAsInt stays -1 when the row has no predicate control and the type did
               // not set one.
               predicateAsInt = SearchPredicateEnum.getEnumFromStrValue(predicate).num;
            }

            checkedAttributes.add(new AttributeSearchParameters(csa, attribute_negated, searchData, predicateAsInt));
         }
      }

      return checkedAttributes;
   }
 
   public void populateSearchParameters(SearchParametersBean spb) throws AustinException {
      spb.setCatalogId(m_container.getId());
      int i = 0;
      // Only checked attributes with a non-null attribute are stored, numbered from 0 without
      // gaps, and the count is set to how many were stored.
      for (Iterator it=getCheckedAttributes().iterator(); it.hasNext();) {
         AttributeSearchParameters asp =  (AttributeSearchParameters)it.next();
         if (asp != null) {
            CategorySpecAttrib csa = asp.getCsa();
            if (csa != null){
               spb.setSearchParameter(i,csa);
               i++;
            }
         }
      }
      spb.setNumberOfSearchParameters(i);
   }
   
   public String getPreselectedAttribsHiddenForm(String name) {
       StringBuffer form = new StringBuffer();
       for (Iterator it = _searchRows.iterator(); it.hasNext();) {
           SearchInputRow row = (SearchInputRow) it.next();
           if (row != null) {
               CategorySpecAttrib csa = row.csa;
               if (csa != null) {
                   // Each row's attribute is carried as a hidden field so the same rows can be
                   // rebuilt on the next request.
                   form.append("<input type=hidden name=\"" + name + "\" value=\""+StringUtils.escapeForJS(csa.flatten())+"\" >\n");
               }
           }
         
       }
       return form.toString();
   }

   /**
    * Build the search control for the attribute.
    *
    * @param csanode
    * @param type
    * @param formName
    * @param count
    * @return search control for the attribute.
    * @throws AustinException
    */
   private InputCtrl getAttributeSearchWidget(CategorySpecAttrib csanode, BasicTypeEnum type, String formName, int count)
            throws AustinException {
      // The name must match the one read back from the request, so the row index keeps two rows
      // for the same attribute from sharing a field.
      String name = formName + "_" + csanode.getIdentifier() + "_" + SEARCH_STRING + count;
      String value = _request.getParameter(name);

      InputCtrl attributeSearchWidget;
      BasicTypeEnum searchType = type;

      AustinContext ctx = AustinContext.getCurrentContext();

      ISpec spec = ctx.getCatalogMgr().getSpecById(csanode.getSpecId());
      INode specnode = null;
      if (spec != null) {
         specnode = spec.getINode(csanode.getId());
      }

      // Get string enum (or similar) if present
      Collection possibleValues = null;
      String[] values = new String[0];

      if (((searchType.num == BasicTypeEnum.STRING_ENUMERATION) || (searchType.num == BasicTypeEnum.NUMBER_ENUMERATION) ||
            (searchType.num == BasicTypeEnum.LOOKUP_TABLE)) && specnode != null) {

         boolean bHasStringEnumRule =
            !StringUtils.checkString(specnode.getAttributeValue(SchemaFacetEnum.STRING_ENUMERATION_RULE_ENUM.db), "")
            .equals("");

         // if the attribute is a lookup table, then we need to get then entries
         // from the right table.
         CategorySpecAttrib targetLkpTableCsa = csanode.getLkpEntry();
         // A lookup attribute is rendered with the widget of its target table's attribute, built
         // recursively with the same form name and row index so the field name and request value
         // stay tied to this row.
         if (targetLkpTableCsa != null) {
            // handle the lookup case by calling self using the target table
            // csa as the parameter
            attributeSearchWidget = this.getAttributeSearchWidget(targetLkpTableCsa, BasicTypeEnum
                                    .getEnumFromDbName(targetLkpTableCsa.getType()), formName, count);
            return attributeSearchWidget;
         } else {
            try {
               if (!bHasStringEnumRule) {
                  // type 12 asks for the possible values with the extra flag set
                  if (searchType.num == BasicTypeEnum.NUMBER_ENUMERATION) {
                     possibleValues = PossibleValueValidator.getPossibleValuesAsString(specnode, null, true);
                  } else {
                     possibleValues = PossibleValueValidator.getPossibleValuesAsString(specnode, null);
                  }
               }
            } catch (Throwable e) {
               // since we cannot get the possible values, we will be
               // unable to select a value
               new AustinException("getPossibleValuesAsString failed", e);
               // When fetching possible values fails, the select list still gets one entry
               // carrying the enumeration rule error message, so the user sees why no real value
               // can be chosen.
               if (possibleValues == null)
                  possibleValues = new HashSet();
               possibleValues.add(ctx.getMessage(ResourceList.COMMON_INFO_ENUMERATION_RULE_ERROR));
            }

            // if there is a string enum rule, update the search type
            // accordingly
            if (bHasStringEnumRule ) {
               // With a string enumeration rule, types 17 and 12 are switched to string and number
               // types, so they fall through to the generic input widget below instead of a select
               // list.
               if (searchType.num == BasicTypeEnum.STRING_ENUMERATION)
                  searchType = BasicTypeEnum.STRING_ENUM;
               else if (searchType.num == BasicTypeEnum.NUMBER_ENUMERATION)
                  searchType = BasicTypeEnum.NUMBER_ENUM;
            }
         }
      }

      // Use the correct type of widget
    
      if (searchType.num == BasicTypeEnum.STRING_ENUMERATION || searchType.num == BasicTypeEnum.NUMBER_ENUMERATION
               || searchType.num == BasicTypeEnum.LOOKUP_TABLE) {
		         // Possible values are null here when the spec or spec node cannot be
		         // resolved or none were fetched; an empty list is used then.
		         if (possibleValues == null)
		            possibleValues = new HashSet();
		         SelectInputCtrl altAttribCtrl = new SelectInputCtrl(name, (String[])possibleValues
		                  .toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY));
		         if (searchType.num == BasicTypeEnum.NUMBER_ENUMERATION ) {
		            altAttribCtrl.setNumberList(true);
		         }
		         altAttribCtrl.setNoneOptionIncluded(true);
		         attributeSearchWidget = altAttribCtrl;
		      
      } else {
         if (searchType.num == BasicTypeEnum.DATE) {
            DateInputCtrl searchCtrl = new DateInputCtrl(name, null);

            // specnode is dereferenced without a null check, so a date attribute whose spec or
            // node cannot be resolved fails here.
            if (specnode.isDateOnly()) {
               // mode 2: date only
               searchCtrl.setMode(DateInputCtrl.DATE_ONLY);
            }
            searchCtrl.init(new String[]{ value});
            attributeSearchWidget = searchCtrl;
         } else if (searchType.num == BasicTypeEnum.RELATIONSHIP) {
            RelationshipCtrl searchCtrl = new RelationshipCtrl(name, m_container.getVersionId());

            // special init for relationship control
            searchCtrl.init(new String[]{ value }, m_container, "");
            attributeSearchWidget = searchCtrl;
         } else if (searchType.num == BasicTypeEnum.SEQUENCE) {
            TextInputCtrl searchCtrl = new TextInputCtrl(name, value);
            attributeSearchWidget = searchCtrl;
         } else {
            attributeSearchWidget = HTMLWidget.getInputWidget(searchType, // basic
                                                                              // type
                  formName, // form name
                  name, // attribute name
                  value, // initial value
                  SEARCH_INPUT_BOX_LENGTH, values, // possible values
                  HTMLWidget.AGG_SEARCH_VIEW, DirectoriesEnum.CATALOG_DIR_ENUM); // view
                                                                        // type
         }
      }

      return attributeSearchWidget;
   }
}
