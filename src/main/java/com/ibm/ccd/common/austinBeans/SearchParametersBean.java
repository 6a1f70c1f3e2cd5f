/*
 * Holds the saved parameters of one catalog search as a document whose fields are string
 * attributes. The search bean supplies the search type, which picks both the type name set in the
 * constructor and the document-store directory used to list and query saved parameters. The
 * catalog bean supplies the catalog id written during init. Each search parameter is stored
 * flattened under its index as the attribute key, beside a separate count attribute, and the input
 * spec id is stored with a resolved spec name. Storing and loading are passed on to the parent
 * document bean.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.SearchTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 *              Document bean holding the parameters of a search
 *              on a catalog.
 */
public class SearchParametersBean extends DocBean 
{

  public static final String copyright =
    "Licensed Material - Property of Acme Software , 5724-I68. "
    + "Copyright Acme Software 2000, 2007 - All Rights Reserved. "
    + "US Government Users Restricted Rights - Use, duplication or "
    + "disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

  private static final String cvsHeader =
    "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/SearchParametersBean.java#1 $";
  private static final String cvsTagName = "$Name$";

  protected SearchBean sb;
  protected CatalogBean ctg;
      
  /**
   * Order matters: both beans must be set before the type lookup and init, since each reads them;
   * a null search bean fails at getSearchType and a null catalog bean fails in init.
   */
  public SearchParametersBean(SearchBean sb, CatalogBean ctg) throws AustinException
  {
    setSearchBean(sb);
    setCatalogBean(ctg);
    // The search type indexes the database-name array directly, so a type outside that array's
    // range throws ArrayIndexOutOfBoundsException.
    setType(SearchTypeEnum.getDbNames()[getSearchType()]);
    init();
  }

  public SearchBean getSearchBean() {
    return(sb);
  }

  public void setSearchBean(SearchBean sb) {
    this.sb = sb;
  }

  public CatalogBean getCatalogBean() {
    return(ctg);
  }

  public void setCatalogBean(CatalogBean ctg) {
    this.ctg = ctg;
  }

  public String getType() {
    return (SearchTypeEnum.getDbNames()[getSearchType()]);
  }

  public int getSearchType() {
    return (getSearchBean().getSearchType());
  }

  /**
   * Types 0, 1 and 2 map to the basic, advanced and aggregate directories; any other type falls
   * back to the basic directory rather than failing.
   */
  public String getDir() {
    switch (getSearchType()) {
    case 0: 
      return DirectoriesEnum.BASIC_SEARCH_PARAMETERS_DIR_ENUM.str;
    case 1:
      return DirectoriesEnum.ADVANCED_SEARCH_PARAMETERS_DIR_ENUM.str;
    case 2: 
      return DirectoriesEnum.AGGREGATE_SEARCH_PARAMETERS_DIR_ENUM.str;
    default: 
      return DirectoriesEnum.BASIC_SEARCH_PARAMETERS_DIR_ENUM.str;
    }
  }

  /**
   * Empties the content and records the catalog id from the catalog bean's underlying bean, so a
   * new instance carries the catalog attribute before any save.
   */
  public void init()
  throws AustinException
   {
    // sets the content as something
    setContent ("");

    setCatalogId(getCatalogBean().getBean().getId());
  }


  /**
   *        Sets the content
   *    @exception AustinException thrown
   */
  public void setContent (String sContent) throws AustinException
  {
    super.setContent (sContent);
  }


  /**
   *        Stores the content of the bean   
   *    @exception AustinException thrown
   */
  public void toDB () throws AustinException
  {
    super.toDB();
  }

  /**
   *        Read content from the database 
   *    @exception AustinException thrown
   */
  public void fromDb () throws AustinException
  {
    super.fromDb();
  }



  /**
   *      Get the subTree of the given dir.
   *    @exception AustinException thrown
   */
  public String [] getSearchParametersPaths () throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    // Lists the subtree of the directory chosen by the search type, so the result changes with the
    // search bean's current type.
    return (ctx.getDocStoreMgr().getSubTree(getDir()));  
  }



  /**
   *      Gets the paths to docs under the bean's dir which have the given attributes.
   *    @exception AustinException thrown
   */
  public String [] getSearchParametersWithAttributes (String[] asAttrNames, String[] asAttrValues) throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    // Paths are matched against the parallel name and value arrays within the same type-dependent
    // directory.
    return ctx.getDocStoreMgr().getDocsWithAttributes(getDir(), asAttrNames, asAttrValues);  
  }


  /**
   *        Sets the input spec id and stores the spec's name,
   *      or the "None" message if no spec has that id.
   *    @exception AustinException thrown
   */
  public void setInputSpecId (int sSearchParametersInputSpecId) 
    throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    ISpec spec = null;
    // The id is stored before the lookup, so it is kept even when no spec is found and the name
    // falls back to the localized "None" message.
    setAttribute(DocAttrsEnum.ATTR_SEARCHPARAMETERS_INPUT_SPEC_ID_ENUM.db, 
                 Integer.toString(sSearchParametersInputSpecId));
    spec = ctx.getCatalogMgr().getSpecById(sSearchParametersInputSpecId);
    String sSearchParametersInputSpecName = (null != spec) ? spec.getName() : 
      ctx.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NONE);
    setAttribute(DocAttrsEnum.ATTR_SEARCHPARAMETERS_INPUT_SPEC_NAME_ENUM.db, 
                 sSearchParametersInputSpecName);
  }

  /**
   *        Return the input spec id, or the default spec id if none is set.
   */
  public String getInputSpecId()
  {
    // Attribute values are strings, so when none is stored the default spec id constant comes back
    // as its text form.
    return getAttribute(DocAttrsEnum.ATTR_SEARCHPARAMETERS_INPUT_SPEC_ID_ENUM.db, "" + Checks.SPEC_ID_DEFAULT_VALUE);
  }

  public boolean needInputParameters()
  {
    // Input parameters are needed only when the stored or default spec id passes the spec-id
    // validity check.
    return (Checks.isSpecIdValid(this.getInputSpecId()));
  }          

  /**
   *  return the spec name
   */
  public String getInputSpecName()
  {
    // Falls back to the same localized "None" message that setInputSpecId stores when no spec
    // matches.
    return getAttribute(DocAttrsEnum.ATTR_SEARCHPARAMETERS_INPUT_SPEC_NAME_ENUM.db, 
                        AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NONE));
  }


  /**
   * gets the current catalog id.
   */
  public int getCatalogId()
  {
    // When no catalog id is stored, the default constant is passed as text to checkCatalogId,
    // which turns it into the returned int.
    return Checks.checkCatalogId(getAttribute(DocAttrsEnum.CATALOG_ID_ENUM.db, Checks.CATALOG_ID_DEFAULT_VALUE+""));
  }

  public void setCatalogId(int ctgId)
    throws AustinException
  {

    setAttribute(DocAttrsEnum.CATALOG_ID_ENUM.db, Integer.toString(ctgId));
	
  }
   
  public CategorySpecAttrib getSearchParameter(int i)
  {
	  // Parameters are keyed by their index as a decimal string, so index 3 reads attribute "3";
	  // an absent attribute passes null to unflatten.
	  return (CategorySpecAttrib.unflatten(getAttribute(i+"", null)));
  }
   
  public void setSearchParameter(int i, CategorySpecAttrib csa)
  throws AustinException
  {
	  // A null parameter is ignored, leaving any value already stored under that index.
	  if (null != csa)
	    setAttribute(i+"", csa.flatten());
  }

  public int getNumberOfSearchParameters() {
	// Returns -1 when no count has been stored; a stored value that is not an integer makes
	// parseInt throw NumberFormatException.
	return (Integer.parseInt(getAttribute(DocAttrsEnum.ATTR_SEARCHPARAMETERS_NUMBER_OF_PARAMS_ENUM.db, "-1")));
  }

  public void setNumberOfSearchParameters(int i) {
	// The count is kept apart from the indexed parameters and is not checked against them.
	setAttribute(DocAttrsEnum.ATTR_SEARCHPARAMETERS_NUMBER_OF_PARAMS_ENUM.db,i+"");
  }

  
  public String toString()
  {
    // Builds debug text with the parent's output nested first, then the search type and catalog
    // id.
    StringBuffer buf = new StringBuffer();
    buf.append("SearchParametersBean [\n");
    buf.append("super:\n");
    buf.append(super.toString());
    buf.append("this:\n");

    buf.append("m_nSearchType: "+getSearchType()+"\n");
    buf.append("_ctgid: " +getCatalogId()+"\n");

    buf.append("]");
    return buf.toString();
  }



}
