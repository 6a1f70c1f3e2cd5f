/*
 * Shows an entry's lookup-table value read-only, followed by a button that opens a popup for
 * picking another entry of the same lookup table. The constructor only stores the entry node.
 * _init then resolves the lookup table from the node's lookup-table attribute, builds the browse
 * sub-widget, the button and the popup, seeds the browser's selected key from the stored item id,
 * and subscribes this widget to the browser and the button. _render must run after _init, because
 * it renders wPopup, which _init creates. When WPCAllTracing.ajc$if_1() is true, the methods
 * notify the tracing aspects on entry and on normal return.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.view.HTMLWidget;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LookupTableEntryViewWidget extends AbstractWidget {
    public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. "
            + "Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted "
            + "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract "
            + "with Acme Corp.";

    /**
     * Used only in _init, to log a lookup table that cannot be loaded.
     */
    private static Logger logger = Logger.getLogger(LookupTableEntryViewWidget.class.getName());

    /**
     * initBrowseWidgetPK sets this to the entry's stored value as text, before that value is
     * checked for being an integer.
     */
    public static final IWidget.IPropertyName PROPERTY_RELATED_ITEM_ID = new PropertyName("relatedItemId");

    public static final IWidget.IPropertyName PROPERTY_ENTRY_NODE = new PropertyName("entryNode");

    public static final IWidget.IPropertyName PROPERTY_ONCHANGE = new PropertyName("onChange");

    /**
     * Registered as a sub-widget through addSubWidget in _init; the popup and the button below are
     * created with buildWidget instead.
     */
    public static final IWidget.IWidgetName WIDGET_WLKPENTRYPICKER = new WidgetName("wLkpEntryBrowser", "LPK",
            "content/LookupTableEntryPickerWidget");

    public static final IWidget.IWidgetName WIDGET_WPOPUP = new WidgetName("wPopup", "POP", "rendering/PopupWidget");

    public static final IWidget.IWidgetName WIDGET_WBUTTON = new WidgetName("wButton", "BUT",
            "rendering/ClickableImageWidget");

    //WIDGETS
    protected LookupTableEntryBrowseWidget wLkpEntryBrowser;

    /**
     * Gets its image, tooltip and border in _init and is passed to the popup's setContent together
     * with the browser.
     */
    protected ClickableImageWidget wButton;

    protected PopupWidget wPopup;

    //Instance fields
    protected EntryNode m_entryNode = null;

    /**
     * Filled in _init from the entry node; _render fetches the node again from m_entryNode rather
     * than reading this field.
     */
    protected INode m_node = null;

    /**
     * Resolved in _init by numeric id; initBrowseWidgetPK and getGlobalzizedKey both dereference
     * it, so they depend on _init having run first.
     */
    protected ILookupTable m_lkp = null;

    /**
     * Nothing is built here; the sub-widgets exist only after _init.
     */
    public LookupTableEntryViewWidget(EntryNode entryNode) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                    this, Factory.makeJP(ajc$tjp_0, this, this, entryNode));
        }
        m_entryNode = entryNode;
    }

    protected void _init() throws Exception {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            this, Factory.makeJP(ajc$tjp_1, this, this));
                }
                // m_entryNode must be non-null here, since it is dereferenced with no check.
                m_node = m_entryNode.getNode();

                String sLkpTableName = m_node.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db);
                // The lookup-table attribute holds the table's id as text; -1 is passed to
                // checkInt as its default, so "42" gives id 42.
                int iLkpId = StringUtils.checkInt(sLkpTableName, -1);

                //get the lookup table for the node
                try {
                    // The table is looked up through the current context's lookup-table manager.
                    m_lkp = AustinContext.getCurrentContext().getLkpMgr().getById(iLkpId);
                } catch (AustinException e) {
                    // lookup table not found...
                    logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_LOOKUP_TABLE,
                            new Object[] {sLkpTableName}), e);
                    // Rethrown after logging, so _init ends before any sub-widget is created.
                    throw e;
                }

                //construct the browse widget
                this.wLkpEntryBrowser = (LookupTableEntryBrowseWidget) addSubWidget(WIDGET_WLKPENTRYPICKER,
                        new LookupTableEntryBrowseWidget(m_lkp));

                // The src of this context image becomes the button's picture.
                MessageBundle.Image imgBrowseLkp = AustinContext.getCurrentContext().getImage(1579);

                this.wButton = (ClickableImageWidget) buildWidget(WIDGET_WBUTTON);
                this.wButton.setProperty(ClickableImageWidget.PROPERTY_SRC, imgBrowseLkp.getSrc());
                this.wButton.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext()
                        .getMessage(ResourceList.CONTENT_INFO_BROWSE_LOOKUP_TABLE));
                // The button's border is set to "0" along with its image source and tooltip.
                this.wButton.setProperty(ClickableImageWidget.PROPERTY_BORDER, "0");

                // create popup widget
                wPopup = (PopupWidget) buildWidget(WIDGET_WPOPUP);
                wPopup.setContent(AustinContext.getCurrentContext().getMessage(
                        ResourceList.CONTENT_INFO_SELECT_LOOKUP_TABLE_ENTRY), this.wLkpEntryBrowser, this.wButton);
                // The popup is 150 high, is not modeless, and gets a feature string turning off
                // help and status and turning on scrolling and resizing.
                wPopup.setProperty(PopupWidget.PROPERTY_HEIGHT, "150");
                wPopup.setProperty(PopupWidget.PROPERTY_MODELESS, false);
                wPopup.setProperty(PopupWidget.PROPERTY_FEATURES,
                        "help:No; scroll: Yes; resizable: Yes; status: No;");

                //propagate any values into the browse widget
                initBrowseWidgetPK();

                //add the necessary listeners
                this.wLkpEntryBrowser.addAsyncListenerForProperty(this,
                        LookupTableEntryBrowseWidget.PROPERTY_SELECTED_KEY);
                // initBrowseWidgetPK, called just above, needs wLkpEntryBrowser to exist already.
                // This widget then registers itself as an async listener for the browser's
                // selected key and for the button's clicked property.
                this.wButton.addAsyncListenerForProperty(this, ClickableImageWidget.PROPERTY_CLICKED);

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                            ajc$tjp_1);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                            e, ajc$tjp_1);
                }
                // After the tracing aspect has seen the failure, the same exception is passed on
                // unchanged.
                throw e;
            }
        } catch (Exception e) {
            // The exception-tracing aspect is notified whether or not tracing is enabled, and the
            // exception is then rethrown to the caller.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
                    e);
            throw e;
        }
    }

    protected void _render(Writer out) throws Exception {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                            this, Factory.makeJP(ajc$tjp_2, this, this, out));
                }
                INode node = this.m_entryNode.getNode();
                // The table is resolved again from the node here, independently of m_lkp.
                ILookupTable lookupTable = LookupTable.getLookupTable(node);

                String key = LookupTable.getKeyFromIdIfLookupTable(m_entryNode.getNode(), m_entryNode.getValue()); //Just in case you're an ID, otherwise, nothing

                // A null key draws no value, but the separator and the popup button below are
                // still written.
                if (key != null) {
                    //get the view widget for the pk of the lookup table
                    INode primaryKeyNode = lookupTable.getSpec().getPrimaryKeyNode();
                    BasicTypeEnum primaryKeyNodeType = primaryKeyNode.getBasicType();
                    // For a currency primary key with a symbol, the symbol is prefixed: symbol
                    // "USD" and key "10.00" give "USD_10.00". This test compares the enum's num
                    // with BasicTypeEnum.CURRENCY, while the number test below compares enum
                    // instances.
                    if (primaryKeyNode.getBasicType().num == BasicTypeEnum.CURRENCY) {
                        if (primaryKeyNode.getCurrencySymbol() != null) {
                            key = primaryKeyNode.getCurrencySymbol() + "_" + key;
                        }
                    }

                    int precision = -1;

                    // A number key that declares both total and fraction digits uses its fraction
                    // digits, so total 8 and fraction 2 give precision 2. Every other case,
                    // non-number types included, uses getPrecision().
                    if (primaryKeyNodeType == BasicTypeEnum.NUMBER_ENUM) {
                        if (primaryKeyNode.hasTotalDigits() && primaryKeyNode.hasFractionDigits()) {
                            precision = primaryKeyNode.getFractionDigits();
                        } else {
                            precision = primaryKeyNode.getPrecision();
                        }

                    } else {
                        precision = primaryKeyNode.getPrecision();
                    }

                    // The view HTML is built from the entry's node, the primary key's type, the
                    // possibly prefixed key, an empty string and the catalog directory.
                    String widget = HTMLWidget.getViewWidget(node, primaryKeyNodeType,
                            key, "", DirectoriesEnum.CATALOG_DIR_ENUM, precision);
                    // A null result from getViewWidget writes nothing.
                    if (widget != null) {
                        out.write(widget);
                    }
                }

                // The non-breaking space keeps the value apart from the popup button that render
                // draws next into the same writer.
                out.write("&nbsp;");
                //render the popup button
                wPopup.render(out, this);

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                            ajc$tjp_2);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                            e, ajc$tjp_2);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
                    e);
            throw e;
        }
    }

    /**
     * Seeds the browser's starting selection from the entry's stored id. It does nothing when
     * m_lkp or the stored value is null.
     */
    private void initBrowseWidgetPK() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                    this, Factory.makeJP(ajc$tjp_3, this, this));
        }
        //check to see if we need to get the lookup key
        if (m_lkp != null && m_entryNode.getValue() != null) {
            // toString is used, so whatever object the entry holds is treated as its text form.
            String sItemId = m_entryNode.getValue().toString();
            setProperty(PROPERTY_RELATED_ITEM_ID, sItemId);

            // A stored value that is not an integer is not a lookup-table id, so no starting
            // selection is set for it. PROPERTY_RELATED_ITEM_ID has already been set by then.
            Integer itemId = null;
            try {
                // "17" parses to 17; "abc" or "" throws NumberFormatException, which is caught
                // below.
                itemId = Integer.valueOf(sItemId);
            } catch (NumberFormatException e) {
                // not an integer: itemId stays null
            }
            if (itemId != null) {
                // The stored id is mapped back to the key of the table row that carries it.
                String keyForItemId = m_lkp.getKeyForId(itemId.intValue());
                // lookup key values are in db format and need to be converted to ui format
                String globalizedKey = getGlobalzizedKey(keyForItemId);
                // The browser receives the UI-format key, not the raw database value.
                this.wLkpEntryBrowser.setProperty(LookupTableEntryBrowseWidget.PROPERTY_SELECTED_KEY, globalizedKey);
            }
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(
                    ajc$tjp_3);
        }
    }

    private String getGlobalzizedKey(String dbValue) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                    this, Factory.makeJP(ajc$tjp_4, this, this, dbValue));
        }
        // The conversion is driven by the table's primary-key node, the same kind of node whose
        // type and precision _render uses.
        String result = G11NHelper.convertDBValueToUIValue(m_lkp.getSpec().getPrimaryKeyNode(), dbValue);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                    result, ajc$tjp_4);
        }
        return result;
    }
    /**
     * Each of these five static parts describes one method or the constructor and is passed to the
     * tracing aspects through Factory.makeJP.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;

    static {
        try {
            // Class.forName can throw a checked ClassNotFoundException, and a static initializer
            // cannot declare it, hence the catch below.
            Factory factory = new Factory(
                    "LookupTableEntryViewWidget.java",
                    Class.forName("com.ibm.ccd.content.widgets.LookupTableEntryViewWidget"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory
                    .makeConstructorSig("1",
                            "com.ibm.ccd.content.widgets.LookupTableEntryViewWidget",
                            "com.ibm.ccd.serialized.common.EntryNode:",
                            "entryNode:", ""), 90);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4",
                    "_init",
                    "com.ibm.ccd.content.widgets.LookupTableEntryViewWidget",
                    "", "", "java.lang.Exception:", "void"), 104);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4",
                    "_render",
                    "com.ibm.ccd.content.widgets.LookupTableEntryViewWidget",
                    "java.io.Writer:", "out:", "java.lang.Exception:", "void"), 159);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2",
                    "initBrowseWidgetPK",
                    "com.ibm.ccd.content.widgets.LookupTableEntryViewWidget", "",
                    "", "", "void"), 198);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2",
                    "getGlobalzizedKey",
                    "com.ibm.ccd.content.widgets.LookupTableEntryViewWidget",
                    "java.lang.String:", "dbValue:", "", "java.lang.String"), 210);
        } catch (Throwable t) {
            // Rethrows the original throwable as is, so class initialization fails with the real
            // cause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Because of type erasure the cast to T is never checked, so any throwable, checked or not,
     * leaves this method without being declared. The RuntimeException return type only lets
     * callers write "throw sneakyThrow(t)"; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
