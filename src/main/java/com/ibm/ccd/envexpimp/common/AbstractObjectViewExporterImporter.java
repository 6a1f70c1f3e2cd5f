/*
 * Writes the attribute groups, tabs and location of an ICtgView as XML. buildXML wraps
 * writeViewToXML between a group header and footer named by the view type, and skips views that
 * have neither attribute groups nor tabs. writeViewToXML first writes one AttributeCollection
 * element per attribute group holder. For location types 0, 4 and 8 it then writes a TabGroup of
 * Tab elements, each listing its attribute group names in tab order. Only for type 8 with a
 * nonzero location id does it finish with a LocationName element holding a category tree name.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class AbstractObjectViewExporterImporter extends AbstractExporterImporter {

	// Copyright notice
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	// XML tags and common attributes
	protected final static String XML_ITEM_EDIT             = "EditItem";
	protected final static String XML_ITEM_BULK             = "BulkEdit";
	protected final static String XML_ITEM_LIST             = "ItemList";
	protected final static String XML_ITEM_POPUP            = "ItemPopup";
	protected final static String XML_ITEM_LOCATION         = "ItemLocation";
	protected final static String XML_CATEGORY_EDIT         = "CategoryEdit";
	protected final static String XML_CATEGORY_BULK_EDIT    = "CategoryBulkEdit";
	protected final static String XML_DEFAULT               = "Default";

	// XML tags and common attributes
	protected final static String XML_ATTRCOLLECTION = "AttributeCollection";
	protected final static String XML_TABGROUP       = "TabGroup";
	protected final static String XML_TAB            = "Tab";
	protected final static String XML_LOCATION_NAME  = "LocationName";


    public AbstractObjectViewExporterImporter() {
        super();
    }

    // nothing is written for a view without attribute groups and tabs
    protected void buildXML(Writer writer, ICtgView ctgView, String type)
                throws IOException {

		// The early return needs both counts to be zero; a view with no attribute groups but two
		// tabs is still written.
		if (ctgView.getHmAttrGroupHolder().size() == 0
			&& ctgView.getTabs().size() == 0) {

			return;
		}

    	// Header and footer use the same type, so the element opened here is closed at the next
    	// step but one.
    	writeGroupHeader(writer,type);
        writeViewToXML(writer,ctgView);
        writeGroupFooter(writer,type);

    }


    /**
     * writeViewToXML
     *
     * @param writer Writer
     * @param ctgView ICtgView
     * @throws IOException
     */
    protected void writeViewToXML(Writer writer, ICtgView ctgView)
                throws IOException
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        Map.Entry entry = null;
        AttrGroupHolder holder;
        String attributeGroupName = null;


    	// The numeric type of the sub view decides which sections follow: tabs for 0, 4 and 8, and
    	// the location name for 8 only.
    	int locationType = ctgView.getSubView().getType().num;
    	String locationName = null;

    	// write the list of all the attribute groups
        for (Iterator it = ctgView.getHmAttrGroupHolder().entrySet().iterator(); it.hasNext();) {

        	entry = (Map.Entry)it.next();
        	holder = (AttrGroupHolder)entry.getValue();
        	// The holder stores only the group id, so the name is looked up through the catalog
        	// manager for each entry.
        	attributeGroupName = ctx.getCatalogMgr().getAttrGroupById(holder.getAttrGroupId()).getName();

    		HashMap hmAttributes = new HashMap();
        	hmAttributes.put("name", attributeGroupName);
   		    // The access value is the holder's viewable setting turned into text by concatenation
   		    // with an empty string.
   		    hmAttributes.put("access", "" + holder.getViewable());

   	        writeEntityAttributes(writer,XML_ATTRCOLLECTION,hmAttributes);

        } // for


    	if(locationType == 0
 		      || locationType == 8
 			  || locationType == 4) {
    		ArrayList tabs = ctgView.getTabs();
    		CtgTab tab = null;
    		ArrayList idNames = null;

     		// A null or empty tab list writes no TabGroup element at all, not even an empty one.
     		if(tabs != null && tabs.size() != 0){
     			writeGroupHeader(writer,XML_TABGROUP);

     	        AttrGroupDataGatherer agtDataGatherer = new AttrGroupDataGatherer();

     			for(int i=0;i!=tabs.size();i++){

     				tab = (CtgTab)tabs.get(i);
     				writeGroupHeader(writer,XML_TAB, tab.getTabName());

     			    // Ids are resolved in the tab's own order, so the written collections follow
     			    // getOrderedAttrGroupList.
     			    idNames = agtDataGatherer.getNamesByIds(tab.getOrderedAttrGroupList());

     			    // A tab whose ids resolve to no names still produces an empty Tab element with
     			    // its name.
     			    if(idNames != null && idNames.size() != 0){
                    	for(int j=0;j!=idNames.size();j++)
                    		writeEntityAttribute(writer,XML_ATTRCOLLECTION, ((IdName)idNames.get(j)).getName());
                    }
     				writeGroupFooter(writer,XML_TAB);
     			}
     			writeGroupFooter(writer,XML_TABGROUP);
     		}

    	}

    	locationName = null;
    	int locationId = ctgView.getSubView().getId();

		// For type 8 with id 0, or for types 0 and 4, no LocationName is written.
		if(locationType == 8 && locationId != 0) {

			locationName = ctx.getCatalogMgr().getCategoryTreeNameById(locationId);
			writeEntityAttribute(writer,XML_LOCATION_NAME, locationName);
		}


    }

}
