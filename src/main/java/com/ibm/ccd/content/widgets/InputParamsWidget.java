package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.LookupTable;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.common.WorkEntry;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.TextButtonWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This widget is used by other widgets that
 * needs to prompt users for input parameters.
 */
public class InputParamsWidget extends AbstractWidget {
  ////////////////////////////////////////////////////////////////////////
  // Copyright
  ////////////////////////////////////////////////////////////////////////
  public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  ////////////////////////////////////////////////////////////////////////
  // Logging
  ////////////////////////////////////////////////////////////////////////
  private static Logger logger = Logger.getLogger(InputParamsWidget.class.getName());
  ////////////////////////////////////////////////////////////////////////
  // Property names
  ////////////////////////////////////////////////////////////////////////
  public static final IPropertyName PROPERTY_SCRIPTPATH = new PropertyName("scriptPath");
  public static final IPropertyName PROPERTY_INPUTPARAMS = new PropertyName("inputParams");
  public static final IPropertyName PROPERTY_DONE = new PropertyName("done");
  ////////////////////////////////////////////////////////////////////////
  // Widget names
  ////////////////////////////////////////////////////////////////////////
  public static final IWidgetName WIDGET_WWORKENTRYHOLDER = new WidgetName("wWorkEntryHolder", "WEH", "content/WorkEntryHolder");
  public static final IWidgetName WIDGET_WRUN = new WidgetName("wRun", "RUN", "rendering/TextButtonWidget");
  public static final IWidgetName WIDGET_WPARAMS = new WidgetName("wParams", "PRM", "content/EntryNodeWidget");
  ////////////////////////////////////////////////////////////////////////
  // Widgets
  ////////////////////////////////////////////////////////////////////////
  private TextButtonWidget wRun = null;
  private EntryNodeWidget wParams = null;
  ////////////////////////////////////////////////////////////////////////
  // Members
  ////////////////////////////////////////////////////////////////////////
  private IItem m_dummyItem = null;
  private String m_sSpecName = null;
  private boolean m_bNeedParams = false;
  private int m_nDone = 0;

  /**
   * Constructor.
   */
  public InputParamsWidget() {
  }  // InputParamsWidget()

  /**
   * This method is called by the super class to let this widget create
   * child widgets and control mappings.
   * 
   * @exception  com.ibm.ccd.common.error.AustinException
   *               if unable to initialize.
   */
  protected void _init()
    throws AustinException {
    this.wRun = (TextButtonWidget) this.buildWidget(InputParamsWidget.WIDGET_WRUN);
    this.wRun.setProperty(TextButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_RUN_LABEL));
    this.wRun.addAsyncListenerForProperty(this, TextButtonWidget.PROPERTY_CLICKED);
    this.setProperty(InputParamsWidget.PROPERTY_SCRIPTPATH, "");
    this.setProperty(InputParamsWidget.PROPERTY_INPUTPARAMS, new HashMap());
    // The done property starts at the current counter value, 0 at this point.
    this.setProperty(InputParamsWidget.PROPERTY_DONE, (m_nDone) + "", IWidget.CANCEL);
  }  // _init()

  /**
   * This method is called by the base class when a widget property value changes.
   * A new script path decides whether input parameters are needed and, if so,
   * builds the widgets to edit them.
   * 
   * @param   pn         The property name.
   * @param   oValue     The property value.
   * @param   flag       The set property flags.
   * 
   * @exception  java.lang.Exception
   *               if unable to process the property value.
   */
  protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag flag)
    throws Exception {
    if (pn.equals(InputParamsWidget.PROPERTY_SCRIPTPATH)) {
      String sScriptPath = extractString(oValue);
      IDoc script = AustinContext.getCurrentContext().getDocStoreMgr().get(sScriptPath, false);
      int nSpecId = Checks.SPEC_ID_DEFAULT_VALUE;
      // This is reset before the lookup, so a missing script or an invalid input spec id both mean
      // no parameters are needed.
      m_bNeedParams = false;
      if (script != null) {
        String oSpecId = script.getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db);
        nSpecId = Checks.checkSpecId(oSpecId);
        m_bNeedParams = Checks.isSpecIdValid(nSpecId);
      }
      if (!m_bNeedParams) {
        this.setProperty(InputParamsWidget.PROPERTY_INPUTPARAMS, new HashMap());
        // With no parameters to ask for, an empty map is published and done is raised at once, so
        // no run click is needed.
        this.setProperty(InputParamsWidget.PROPERTY_DONE, (++m_nDone) + "");
      }
      else {
        /*
         * 1) Create dummy work entry.
         */
        ICatalog dummyCatalog = AustinContext.getCurrentContext().getCatalogMgr().newCatalog();
        ISpec inputSpec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(nSpecId);
        // The spec name is kept so that _onchange can find the root entry node and trim the spec
        // prefix from each path.
        m_sSpecName = inputSpec.getName();
        dummyCatalog.setSpec(inputSpec);
        m_dummyItem = dummyCatalog.newItem();
        /*
         * 2) Create work entry widgets.
         */
        WorkEntryHolder wWorkEntryHolder = (WorkEntryHolder) this
            .buildWidget(InputParamsWidget.WIDGET_WWORKENTRYHOLDER);
        wWorkEntryHolder.setProperty(WorkEntryHolder.PROPERTY_WORKENTRY, new WorkEntry(
            m_dummyItem, false));
        this.wParams = (EntryNodeWidget) this.buildWidget(InputParamsWidget.WIDGET_WPARAMS);
        this.wParams.setProperty(EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, wWorkEntryHolder);
        this.wParams.setProperty(EntryNodeWidget.PROPERTY_ENTRY_NODE, m_dummyItem.getMasterNode());
      }
      // The widget is marked as changed, so the layout built for the new script path is rendered.
      this.invalidate();
    }
  }  // _setProperty()

  /**
   * Check to see if the selected script requires input parameters.
   */
  public boolean requiresParams() {
    return m_bNeedParams;
  }  // requiresParams()

  /**
   * This method is called by the base class when widget
   * properties and/or sub widget properties have changed.
   * 
   * @param   sModifiedPath The parameter contains
   *                the same values as the most 
   *                recent invocation.
   *                If the property or sub widget property on the framework
   *                that is being listened to has changed, then the string
   *                contains the path to the property.
   *                If the property or sub widget property on the dynamic
   *                listener has changed, then sPath contains the
   *                same path. However, the base class will first 
   *                remove <i>firstLevelRelativePath</i> from the
   *                path and pass the <i><b>trimmed</b></i> path
   *                back to the application.  If sPath is identical
   *                to <i>firstLevelRelativePath</i> then the the widget
   *                itself changed as reported by invalidate().
   * 
   * @exception  com.ibm.ccd.common.error.AustinException
   *               if unable to process the changes.
   */
  protected void _onchange(String sModifiedPath)
    throws AustinException {
    // Only clicks on the run button are handled. That button is rendered only when parameters are
    // needed, which is also when m_dummyItem and m_sSpecName are set.
    IPropertyName relativePath = this.wRun.computeRelativePath(sModifiedPath);
    if (relativePath.equals(TextButtonWidget.PROPERTY_CLICKED)) {
      // collect all entries of the dummy item together with the values
      // the user gave them
      HashMap hmInputParams = new HashMap();
      ArrayList alEntryNodes = new ArrayList();
      alEntryNodes.add(m_dummyItem.getMasterNode().getEntryNode(m_sSpecName));
      // The list grows while it is walked, and size() is read again on every pass, so children
      // added here are visited in turn. This makes it a breadth-first walk of the whole entry
      // tree, with the spec root at index 0.
      for (int i = 0; i < alEntryNodes.size(); i++) {
        alEntryNodes.addAll(((EntryNode) alEntryNodes.get(i))
            .getChildrenIncludingMultiOccurrenceListedOut());
      }
      // build the input parameter map, skipping the spec root node
      for (int i = 1; i < alEntryNodes.size(); i++) {
        EntryNode entryNode = (EntryNode) alEntryNodes.get(i);
        // Model paths start with the spec name and one separator, and both are cut off. For
        // example, with spec "Params", "Params/color" becomes "color".
        String sInputPath = entryNode.getModelPath().substring(m_sSpecName.length() + 1);
        Object attrValue = entryNode.getValue();
        // Lookup table entries hold an id, so it is turned into the table key before it goes into
        // the parameter map.
        if (BasicTypeEnum.LOOKUP_TABLE_ENUM.db.equals(entryNode.getNode().getBasicType().db)) {
          attrValue = LookupTable.getKeyFromIdIfLookupTable(entryNode.getNode(), attrValue);
        }
        hmInputParams.put(sInputPath, attrValue);
      }
      this.setProperty(InputParamsWidget.PROPERTY_INPUTPARAMS, hmInputParams);
      // The counter gives every completion a new done value, even when the map is equal to the one
      // sent last time.
      this.setProperty(InputParamsWidget.PROPERTY_DONE, (++m_nDone) + "");
    }
  }  // _onchange()

  /**
   * This method is called by the base class to
   * render this widget.
   *
   * @param    out      The writer that is used to write custom HTML.
   * 
   * @exception   java.lang.Exception if unable to render by writing
   *                 to the out.
   */
  protected void _render(Writer out)
    throws Exception {
    // wParams and the dummy item are built only when parameters are needed, so this guard keeps
    // render away from them otherwise. In that case nothing is written.
    if (m_bNeedParams) {
      out.write("<table border=0 width=\"100%\">");
      out.write("<tr>");
      out.write("<td style=\"border:1 solid #a4a4a4\">");
      this.wParams.render(out, this);
      out.write("</td>");
      out.write("</tr>");
      out.write("<tr>");
      out.write("<td>");
      out.write("<hr>");
      out.write("<center>");
      this.wRun.render(out, this);
      out.write("</center>");
      out.write("</td>");
      out.write("</tr>");
      out.write("</table>");
    }
  }  // _render()

} // Class InputParamsWidget
