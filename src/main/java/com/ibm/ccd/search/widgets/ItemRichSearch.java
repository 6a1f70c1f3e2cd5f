/*
 * Builds the item search form on top of AbstractRichSearch, adding a category-restriction selector
 * and one search entry-node widget for each relation container hierarchy of the current container.
 * _init resets this state. setPropertySearchEntryHolder creates the selector once a holder is
 * present. initEntryNodeWidgets builds the per-hierarchy widgets, and freeEntryNodeWidgets
 * releases them. renderBelowTopBar picks the layout based on whether the holder is a container
 * lookup. Each method is bracketed by tracing hooks that use the static join point parts prepared
 * in the static initializer.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.widgets.EntryNodeWidget;
import com.ibm.ccd.rendering.common.WidgetsManager;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ItemRichSearch extends AbstractRichSearch {

	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	/**
	 * Class-wide logger named after this class, assigned in the static initializer.
	 */
	protected static Logger logger;
    /**
     * Sub-widget name under which setPropertySearchEntryHolder registers the category-restriction
     * selector.
     */
    public static final IWidget.IWidgetName WIDGET_WSELECTCATEGORYRESTRICTIONS;
    /**
     * Base name for the location-root widgets; initEntryNodeWidgets pairs it with a hierarchy id
     * so each widget gets its own instance name.
     */
    public static final IWidget.IWidgetName WIDGET_WSEARCHENTRYNODEWIDGET;

    /**
     * Stays null until a non-null search entry holder is set, so renderCategoryRestrictions must
     * check it before rendering.
     */
    protected SelectCategoryRestrictions m_wSelectCategoryRestrictions;

    /**
     * Location-root widgets in relation-container order, one per hierarchy. initEntryNodeWidgets
     * fills it, freeEntryNodeWidgets empties it, and renderLocationAttributes draws it.
     */
    protected ArrayList m_alLocationRootEntryNodeWidgets;

    public ItemRichSearch() {
        // The before-hook fires only when WPCAllTracing.ajc$if_1() returns true; the constructor
        // does nothing else.
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
    }

    @Override
    protected void _init()
        throws Exception
    {
    	// The inner catch reports to the after-throwing tracing hook only when tracing is on,
    	// while the outer catch always reports to exception tracing; both rethrow, so callers
    	// still get the original exception.
    	try {
    		try {
	        if (WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
	        // The base class initializes first; the selector is then cleared so none survives a
	        // re-init until a holder is set again, and the widget list starts empty.
	        super._init();
	        m_wSelectCategoryRestrictions = null;
	        m_alLocationRootEntryNodeWidgets = new ArrayList();
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
        return;
    		} catch (Exception e) {
            if (WPCAllTracing.ajc$if_1())
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
			throw e;
    		}
    	}
    	catch (Exception e) {
    		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			throw e;
    	}
    }


	@Override
	protected void freeEntryNodeWidgets()
	{
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
        // The base widgets are freed first; the location-root widgets are then released and the
        // list cleared, so a later initEntryNodeWidgets call does not stack duplicates onto old
        // entries.
        super.freeEntryNodeWidgets();
        WidgetsManager.freeWidgetsInCollection(m_alLocationRootEntryNodeWidgets);
        m_alLocationRootEntryNodeWidgets.clear();
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
    }

    @Override
    protected void initEntryNodeWidgets()
    {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this));
        super.initEntryNodeWidgets();
        // Each relation container contributes exactly one location widget; an empty array leaves
        // the list empty and suppresses the location section at render time.
        RelationContainer aRelationContainers[] = getContainer().getRelationContainers();
        for (int i = 0; i < aRelationContainers.length; i++) {
            ICategoryTree ctr = aRelationContainers[i].getHierarchy();
            // The instance name is the hierarchy id turned into a string, so a hierarchy with id
            // 42 yields a widget named "42" beside the others.
            IWidget wLocationEntryNodeWidget = buildWidget(new IWidget.WidgetName(WIDGET_WSEARCHENTRYNODEWIDGET, (new StringBuilder()).append(ctr.getId()).toString()));
            // The spec prefix is the hierarchy name plus a slash; for example, a hierarchy named
            // "Web" gives "Web/".
            wLocationEntryNodeWidget.setProperty(EntryNodeWidget.PROPERTY_SPECPREFIX, (new StringBuilder(String.valueOf(ctr.getName()))).append("/").toString());
            m_alLocationRootEntryNodeWidgets.add(wLocationEntryNodeWidget);
            // The item is made available in the hierarchy at its root category before its location
            // root node is requested; the IItem cast requires the search entry to be an item.
            ICategory cat = ctr.getRootCategory();
            ((IItem)m_searchEntry).makeAvailableInLocation(ctr.getId(), cat.getId(), false);
            EntryNode rootEntryNode = m_searchEntry.getLocationRootEntryNode(cat, true);
            // Each widget gets its hierarchy's root entry node and shares the same search entry
            // holder as the rest of the form.
            wLocationEntryNodeWidget.setProperty(SearchEntryNodeWidget.PROPERTY_ENTRY_NODE, rootEntryNode);
            wLocationEntryNodeWidget.setProperty(SearchEntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, m_wSearchEntryHolder);
        }
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
    }

    @Override
    protected void setPropertySearchEntryHolder(final Object oValue, final IWidget.ISetPropertyFlag f) {
    	final IWidget.ISetPropertyFlag flag = f;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this, oValue, flag));
		}
    	super.setPropertySearchEntryHolder(oValue, f);
        // The selector is built only when a holder exists, and the cast requires that holder to be
        // a SearchItemHolder. Every such call registers a new selector under the same sub-widget
        // name.
        if (m_wSearchEntryHolder != null)
            m_wSelectCategoryRestrictions = (SelectCategoryRestrictions)addSubWidget(WIDGET_WSELECTCATEGORYRESTRICTIONS, new SelectCategoryRestrictions(getContainer(), (SearchItemHolder)m_wSearchEntryHolder));
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_4);
    }

    protected void renderCategoryRestrictions(Writer out)
        throws Exception
    {
    	final Writer writer = out;
    	try {
    		try {
	        if (WPCAllTracing.ajc$if_1()) {
	            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, writer));
			}
	        // Writes nothing when no holder has been set.
	        if (m_wSelectCategoryRestrictions != null)
	            m_wSelectCategoryRestrictions.render(out, this);
	        if (WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
	        return;
    		} catch (Exception e) {
            if (WPCAllTracing.ajc$if_1())
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_5);
            throw e;
    		}
    	}
    	catch (Exception e) {
    		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    		throw e;
    	}
    }

    protected void renderLocationAttributes(Writer out) throws Exception
    {
    	final Writer writer = out;
    	try {
    		try {
	        if (WPCAllTracing.ajc$if_1()) {
	            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this, writer));
			}
	        // The header table and the widgets are written only when at least one location widget
	        // exists; an empty list produces no output.
	        if (m_alLocationRootEntryNodeWidgets.size() != 0) {
	            // The icon is fetched from the current context by its numeric image id.
	            MessageBundle.Image locationAttrIcon = AustinContext.getCurrentContext().getImage(10148);
	            out.write("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">");
	            out.write("<tr height=\"40\">");
	            out.write("<td nowrap valign='bottom' style='padding:3px; font-family:verdana; font-size:8pt; font-weight:bold;'>");
	            // The icon is aligned absmiddle so it sits level with the bold label text next to
	            // it.
	            out.write(locationAttrIcon.toString("", -1, -1, "absmiddle"));
	            // The localized label is padded with non-breaking spaces on both sides.
	            out.write((new StringBuilder("&nbsp;")).append(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_LOCATION_ATTRIBUTES)).append("&nbsp;").toString());
	            out.write("</td>");
	            out.write("</tr>");
	            out.write("</table>");
	            for (Iterator it = m_alLocationRootEntryNodeWidgets.iterator(); it.hasNext();) {
	                // The cast holds because every element was built from
	                // WIDGET_WSEARCHENTRYNODEWIDGET in initEntryNodeWidgets; each widget renders
	                // with this form as its parent.
	                SearchEntryNodeWidget wLocationEntryNodeWidget = (SearchEntryNodeWidget)it.next();
	                wLocationEntryNodeWidget.render(out, this);
	            }
	        }
	        if (WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_6);
	        return;
    		} catch(Exception e) {
            if (WPCAllTracing.ajc$if_1())
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_6);
            throw e;
    		}
    	}
    	catch(Exception e) {
    		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    		throw e;
    	}
    }

    @Override
    protected void renderBelowTopBar(Writer out)
        throws Exception
    {
    	final Writer writer = out;
    	try {
    		try {
	        if (WPCAllTracing.ajc$if_1()) {
	            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, writer));
			}
	        // A container lookup gets only the global attributes, with false passed. Otherwise the
	        // output runs in this order: template selector, category restrictions, global
	        // attributes with true, then optional location attributes.
	        if (!((SearchItemHolder)m_wSearchEntryHolder).isContainerLkp()) {
	            m_wSelectTemplate.render(out, this);
	            renderCategoryRestrictions(out);
	            renderGlobalAttributes(out, true);
	            // Location attributes are shown unless the setting enable_location_data equals
	            // "false", ignoring case. A missing setting defaults to "true", and any other
	            // value, such as "no", still shows them.
	            if (!"false".equalsIgnoreCase(Configuration.getValue("enable_location_data", "true")))
	                renderLocationAttributes(out);
	        } else {
	            renderGlobalAttributes(out, false);
	        }
	        if (WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
	        return;
    		} catch (Exception e) {
            if (WPCAllTracing.ajc$if_1())
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_7);
            throw e;
    		}
    	}
    	catch (Exception e) {
    		WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    		throw e;
    	}
    }

    /**
     * Static descriptions of each traced member: ajc$tjp_0 is for the constructor, and ajc$tjp_1
     * through ajc$tjp_7 are for the methods, in the order they appear.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;

    // Static join point descriptions used by the tracing aspects
    static 
    {
    	try { 
    // This class is looked up by name; a ClassNotFoundException leaves the block through
    // sneakyThrow, because a static initializer cannot declare checked exceptions.
    org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ItemRichSearch.java", Class.forName("com.ibm.ccd.search.widgets.ItemRichSearch"));
    ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.search.widgets.ItemRichSearch", "", "", ""), 36);
    // Signature strings encode parameter types, parameter names and thrown types as
    // colon-terminated lists, matching each method's real declaration.
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "_init", "com.ibm.ccd.search.widgets.ItemRichSearch", "", "", "java.lang.Exception:", "void"), 61);
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "freeEntryNodeWidgets", "com.ibm.ccd.search.widgets.ItemRichSearch", "", "", "", "void"), 73);
    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "initEntryNodeWidgets", "com.ibm.ccd.search.widgets.ItemRichSearch", "", "", "", "void"), 80);
    ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setPropertySearchEntryHolder", "com.ibm.ccd.search.widgets.ItemRichSearch", "java.lang.Object:com.ibm.ccd.rendering.interfaces.IWidget$ISetPropertyFlag:", "oValue:f:", "", "void"), 104);
    ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "renderCategoryRestrictions", "com.ibm.ccd.search.widgets.ItemRichSearch", "java.io.Writer:", "out:", "java.lang.Exception:", "void"), 115);
    ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "renderLocationAttributes", "com.ibm.ccd.search.widgets.ItemRichSearch", "java.io.Writer:", "out:", "java.lang.Exception:", "void"), 125);
    ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "renderBelowTopBar", "com.ibm.ccd.search.widgets.ItemRichSearch", "java.io.Writer:", "out:", "java.lang.Exception:", "void"), 149);    
    	} catch (java.lang.ClassNotFoundException e) {
    		throw sneakyThrow(e);
    	}     
        // These assignments follow the join point setup and complete the static finals before any
        // instance is created.
        logger = Logger.getLogger(com.ibm.ccd.search.widgets.ItemRichSearch.class.getName());
        // Each widget name pairs a field name, a short key and a widget path; "SCR" and "RNW" keep
        // the two sub-widget kinds apart.
        WIDGET_WSELECTCATEGORYRESTRICTIONS = new IWidget.WidgetName("wSelectCategoryRestrictions", "SCR", "search/SelectCategoryRestrictions");
        WIDGET_WSEARCHENTRYNODEWIDGET = new IWidget.WidgetName("wRootNodeWidget", "RNW", "search/SearchEntryNodeWidget");
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the exception is rethrown as-is without the
        // compiler requiring a throws clause. The RuntimeException return type lets callers write
        // throw sneakyThrow(e) to satisfy flow analysis.
        throw (T) thrown;
    }

}
