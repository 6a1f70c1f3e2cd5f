/*
 * Chooses which edit page a request goes to and returns its outcome name: execute returns
 * "classicitemedit" or "newitemedit", and switchCategory returns "classicCategoryEdit" or
 * "newCategoryEdit". setRequest must be called before either method, since both read the session
 * attribute "ctx" and the request parameters from the stored request; the stored response is never
 * read here. The simplified pages are only chosen when Utils.isSimplifiedSingleEditUi() is true,
 * and otherwise the classic pages are used. Each public method reports entry and return to the
 * tracing aspect.
 */
package com.ibm.ccd.ui.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemsInDataEntryScreenWA;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.ui.infrastructure.dispatcher.RequestResponseEnabled;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SingleEditSwitchCommand implements RequestResponseEnabled
{
	//  ---------------------------------------------
	//  ---------  Member Attributes
	//  ---------------------------------------------
	HttpServletRequest request;
	/**
	 * Set by setResponse but not read by any method in this class.
	 */
	HttpServletResponse response;
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;

	// Join point descriptors used by the tracing aspect
	static
	{
		try
		{
			Factory factory = new Factory("SingleEditSwitchCommand.java",
					Class.forName("com.ibm.ccd.ui.util.SingleEditSwitchCommand"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.ui.util.SingleEditSwitchCommand", "", "", ""), 35);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setRequest", "com.ibm.ccd.ui.util.SingleEditSwitchCommand",
					"javax.servlet.http.HttpServletRequest:", "request:", "", "void"), 40);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setResponse", "com.ibm.ccd.ui.util.SingleEditSwitchCommand",
					"javax.servlet.http.HttpServletResponse:", "response:", "", "void"), 45);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "execute", "com.ibm.ccd.ui.util.SingleEditSwitchCommand", "", "", "",
					"java.lang.String"), 50);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "switchCategory", "com.ibm.ccd.ui.util.SingleEditSwitchCommand", "", "",
					"", "java.lang.String"), 104);
		}
		catch (Throwable t)
		{
			// A failure while building the descriptors is rethrown unchanged and fails class
			// initialization.
			throw rethrow$(t);
		}
	}
	
	//  ---------------------------------------------
	//  ---------  Constructor
	//  ---------------------------------------------
	public SingleEditSwitchCommand()
	{
		if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
}
	}
	
	//  ---------------------------------------------
	//  ---------  Getters/Setters
	//  ---------------------------------------------
	public void setRequest(HttpServletRequest request) {
		if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, request));
}

		// execute and switchCategory both read this field, so this setter must run before either
		// of them.
		this.request = request;
		if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
}
	}

	public void setResponse(HttpServletResponse response) {
		if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, response));
}
	
		this.response = response;
		if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
}
	}


	
	//  ---------------------------------------------
	//  ---------  Public Methods
	//  ---------------------------------------------
	public String execute()
	{
		if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this));
}
		// The context is read from the session attribute "ctx" and installed as the current
		// context before the catalog manager is used.
		AustinContext ctx = (AustinContext) request.getSession().getAttribute("ctx");
		AustinContext.setCurrentContext(ctx);

		// Determines which action will be run to perform an edit.
		//
		
		// 
		// Rule - the simplified single edit is only used when it is enabled and
		// exactly one item is being added or edited, otherwise the classic edit is used.
		//
		
		String doit = request.getParameter("doit");
		// -1 is the default given to checkInt and stands for no catalog; with it the lookup below
		// is skipped.
		int catalogId = StringUtils.checkInt(request.getParameter("catalog_id"), -1);
				
		String page = null;
		ICatalog catalog = null;
		// Lookup table catalogs always get the classic edit, whatever doit is. If the lookup
		// throws, the exception is dropped and page stays null, so the doit rules below decide.
		try
		{
			if (catalogId != -1)
          catalog = ctx.getCatalogMgr().getCatalogById(catalogId);
			if ( catalog != null )
			{
				if ( catalog.isLookupTable() )
					page = "classicitemedit";
			}
		}
		catch ( Exception e )
		{
			
		}
		if (page == null)
		{
      // Catalog searches and category selection always stay on the classic edit, whatever the
      // preference.
      if ("search_catalog_in_data_entry".equals(doit) || "edit_category_selection".equals(doit))
      {
      	page = "classicitemedit";
      }
      else
      {        
        boolean useNewSingleEditPref = Utils.isSimplifiedSingleEditUi();
        boolean useNewSingleEdit = false;

        // Example: doit "add_item" with quantity 1 and the preference on gives "newitemedit"; a
        // quantity of 2 leaves useNewSingleEdit false and gives "classicitemedit".
        if ( "add_item".equals(doit) )
        {
          AddItemInDataEntryScreenWA addItemAction = new AddItemInDataEntryScreenWA(request);
          int quantity = addItemAction.getQuantity();
   
          // single edit can only be used when exactly one item is added

          if ( quantity == 1 )
            useNewSingleEdit = useNewSingleEditPref;
        }
        else if ( "edit_items".equals(doit) || "".equals(doit) )
        {
          // An empty doit is handled like "edit_items". A null doit matches no branch, so
          // useNewSingleEdit stays false and the classic edit is used.
          ModifyItemsInDataEntryScreenWA action = new ModifyItemsInDataEntryScreenWA(request);                    
          // Example: ids "42" give "newitemedit" when the preference is on, while "42|43" or null
          // ids give "classicitemedit".
          String itemIds = action.getItemIds();
    
          // a '|' in the ids means multiple items, which need the classic edit
          if ( itemIds != null && itemIds.indexOf('|') == -1 )
          {
            useNewSingleEdit = useNewSingleEditPref;
          }
        }
          
        if (useNewSingleEdit)
        {
  			  page = "newitemedit";
        }
        else
        {
          page	= "classicitemedit";
        }
      }
		}
		String ajc$o= page;
        if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$o, ajc$tjp_3);
}
        return ajc$o;
	}


	public String switchCategory()
	{
		if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
}
		AustinContext ctx = (AustinContext) request.getSession().getAttribute("ctx");
    
    // When this is true, every path below picks "newCategoryEdit" except the category search
    // requests.
    boolean classicORNewSingleEdit = Utils.isSimplifiedSingleEditUi();

	  String doit = request.getParameter("doit");
    // Both ids default to -1. If the tree lookup throws, ctr stays null and only doit and the
    // preference decide the page.
    int selected_catId = StringUtils.checkInt(request.getParameter("selected_category"),-1);
    int ctrId = StringUtils.checkInt(request.getParameter("ctr_id"),-1);
		ICategoryTree ctr = null;
    try
    {
      ctr = ctx.getCatalogMgr().getCategoryTreeById(ctrId);
    }
    catch ( Exception e )
    {
    }
    String page;
    
    ICategory cat;
  	// cat is assigned inside the condition only after ctr and selected_catId pass, so getCategory
  	// is never called on a null tree. A category with exactly one child, with the preference on,
  	// goes to "newCategoryEdit" even for search requests; with two children the doit rules below
  	// decide.
  	if ( ctr != null && selected_catId != -1 && (cat = ctr.getCategory(selected_catId)) != null
  		&& cat.getChildren().size() == 1 && classicORNewSingleEdit )
    {
      page = "newCategoryEdit";
    }
    else
    {
      // Category tree searches and get_categories requests use the classic category edit.
      if ( "search_category_tree_in_data_entry".equals(doit) || "get_categories".equals(doit))
      {
        page ="classicCategoryEdit";
      }
      else
      {
        if (classicORNewSingleEdit)
        {
          page = "newCategoryEdit";
        }
        else
        {
          page = "classicCategoryEdit";
        }
      }
    }
		String ajc$o= page;
        if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(ajc$o, ajc$tjp_4);
}
        return ajc$o;
	}

	// Rethrows any throwable without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
			   
}
