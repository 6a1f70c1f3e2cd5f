/*
 * Renders a paging control over a list of m_listSize records, showing a window from a zero-based
 * start (inclusive) to an end (exclusive). The window is stored as a map property. First,
 * previous, next and last postback buttons, optional start/end text boxes and a Go button move the
 * window. Every property change passes through _setProperty, which copies the window into the int
 * fields, the text boxes and the summary label, or calls invalidate for a repaint. _onchange
 * routes child-widget changes to the onclick_ and onchange_ handlers, which compute a new window
 * and call setWindow. Several _setProperty branches use child widgets that only _init creates, so
 * _init has to run before those properties are set.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * MultiPagerWidget shows a range of records from a list, with first, previous,
 * next and last buttons and optional start/end text boxes to choose the range.
 */
public class MultiPagerWidget  extends AbstractWidget implements IActionWidget {
    public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. "
        + "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
        + "US Government Users Restricted Rights - Use, duplication or disclosure "
        + "restricted by GSA ADP Schedule Contract with Example Corp.";

    private static Logger logger=Logger.getLogger(CheckBoxWidget.class.getName());

    // Properties
    public static final IWidget.IPropertyName PROPERTY_SHOWONE            = new PropertyName("showOne");

    /**
     * Number of records per page; the PROPERTY_WINDOW branch of _setProperty overwrites it with
     * end minus start each time the window changes.
     */
    public static final IWidget.IPropertyName PROPERTY_WINDOWSIZE         = new PropertyName("windowSize");
    public static final IWidget.IPropertyName PROPERTY_MAXWINDOWSIZE      = new PropertyName("maxWindowSize");
    public static final IWidget.IPropertyName PROPERTY_LISTSIZE           = new PropertyName("listSize");
    /**
     * Holds a HashMap whose keys "0" and "1" map to the start and end as strings; setWindow is the
     * only writer shown.
     */
    public static final IWidget.IPropertyName PROPERTY_WINDOW             = new PropertyName("window");

    public static final IWidget.IPropertyName PROPERTY_SHOW_TEXT_BOXES    = new PropertyName("bShowTextBoxes");
    public static final IWidget.IPropertyName PROPERTY_SHOW_FIRST_AND_LAST= new PropertyName("bShowFirstAndLast");
    /**
     * When false, the window is a single record: the end text box is not rendered and its typed
     * value is ignored.
     */
    public static final IWidget.IPropertyName PROPERTY_MULTI_MODE         = new PropertyName("bMultiMode");
    public static final IWidget.IPropertyName PROPERTY_ONFOCUS            = new PropertyName("onfocus");
    public static final IWidget.IPropertyName PROPERTY_ACCESSKEY_NEXT     = new PropertyName("accessKeyNext");
    public static final IWidget.IPropertyName PROPERTY_ACCESSKEY_PREVIOUS = new PropertyName("accessKeyPrevious");
    public static final IWidget.IPropertyName PROPERTY_ACCESSKEY_GO       = new PropertyName("accessKeyGo");
    /**
     * Expected to hold a map shaped like PROPERTY_WINDOW; the confirm script writes this window
     * into the text boxes when the user accepts.
     */
    public static final IWidget.IPropertyName PROPERTY_ONCONFIRM_WINDOW   = new PropertyName("onConfirmWindow");
    public static final IWidget.IPropertyName PROPERTY_FOCUS_BUTTON   = new PropertyName("focusButton");

    // Pager buttons
    public static final String GO = "go";
    /**
     * Keys of m_hmFocusPagerButtons, one per pager button.
     */
    public static final String FIRST = "first";
    public static final String PREV = "prev";
    public static final String NEXT = "next";
    public static final String LAST = "last";

    // Widgets

    public static final IWidget.IWidgetName WIDGET_WINDOWSTART   = new WidgetName("wWindowStart",   "WST", "rendering/TextBoxWidget");
    public static final IWidget.IWidgetName WIDGET_WINDOWEND     = new WidgetName("wWindowEnd",     "WEN", "rendering/TextBoxWidget");
    public static final IWidget.IWidgetName WIDGET_LISTSIZE      = new WidgetName("wListSize",      "LSZ", "rendering/LabelWidget");
    public static final IWidget.IWidgetName WIDGET_WINDOWGO      = new WidgetName("wWindowGo",      "WGO", "rendering/ButtonWidget");
    public static final IWidget.IWidgetName WIDGET_FIRST         = new WidgetName("wFirst",         "FRS", "rendering/PostbackWidget");
    public static final IWidget.IWidgetName WIDGET_PREVN         = new WidgetName("wPrevN",         "PRN", "rendering/PostbackWidget");
    public static final IWidget.IWidgetName WIDGET_NEXTN         = new WidgetName("wNextN",         "NXN", "rendering/PostbackWidget");
    public static final IWidget.IWidgetName WIDGET_LAST          = new WidgetName("wLast",          "LST", "rendering/PostbackWidget");
    public static final IWidget.IWidgetName WIDGET_SUMMARY       = new WidgetName("wSummary",       "SUM", "rendering/LabelWidget");

    private TextBoxWidget wWindowStart;
    private TextBoxWidget wWindowEnd;
    private LabelWidget wListSize;
    private LabelWidget wSummary;
    private ButtonWidget wWindowGo;
    private PostbackWidget wFirst;
    private PostbackWidget wPrevN;
    private PostbackWidget wNextN;
    private PostbackWidget wLast;

    /**
     * These fields mirror the properties of the same meaning and are updated only inside
     * _setProperty.
     */
    private int m_listSize;
    private int m_windowSize;
    private int m_maxWindowSize;
    private int m_windowStart;
    private int m_windowEnd;
    /**
     * Last focus flag per button key, kept so the ENABLED branch can pass it to the children
     * again; a key that has not been stored yet yields null.
     */
    private Map m_hmFocusPagerButtons;

    public MultiPagerWidget() {
        m_hmFocusPagerButtons = new HashMap();
    }

    /**
     * Sets the start, end of the window and repaints the widgets.
     * @param windowStart
     * @param windowEnd
     */
    public void setWindow(int windowStart, int windowEnd) {
        // Values are stored as strings and read back through extractInt; setProperty then runs the
        // PROPERTY_WINDOW branch, which refreshes the fields, text boxes and summary.
        HashMap hm = new HashMap();
        hm.put("0", ""+windowStart);
        hm.put("1", ""+windowEnd);
        setProperty(PROPERTY_WINDOW, hm);
    }

    public int getWindowStart(){
        HashMap hm = (HashMap)getProperty(PROPERTY_WINDOW);
        // Defaults to 0 when no window map has been stored; paired with the -1 default of
        // getWindowEnd, this gives an empty window a width of -1.
        return (hm != null ? extractInt(hm.get("0")) : 0);
    }

    public int getWindowEnd(){
        HashMap hm = (HashMap)getProperty(PROPERTY_WINDOW);
        return (hm != null ? extractInt(hm.get("1")) : -1);
    }

    public int getOnConfirmWindowStart(){
        Object o = getProperty(PROPERTY_ONCONFIRM_WINDOW);
        // The instanceof test is needed because the property can hold a non-map value, in which
        // case the defaults 0 and -1 apply.
        HashMap hm = (o instanceof HashMap ? (HashMap)o : null);
        return (hm != null ? extractInt(hm.get("0")) : 0);
    }

    public int getOnConfirmWindowEnd(){
        Object o = getProperty(PROPERTY_ONCONFIRM_WINDOW);
        HashMap hm = (o instanceof HashMap ? (HashMap)o : null);
        return (hm != null ? extractInt(hm.get("1")) : -1);
    }

    /**
     * Convenient method to move to the end of the list. Actually, onclick_last() html event is called.
     */
    public void moveToEnd() {
        // Uses the same computation as the Last button, so the same window-size rules apply.
        onclick_last();
    }

    public boolean hasAlertOrConfirmSet() {
        // True while either message is non-empty; _render clears whichever one it writes, so this
        // holds only until the next render.
        return !(getPropertyAsString (IActionWidget.PROPERTY_CONFIRM).equals("")) || !(getPropertyAsString (IActionWidget.PROPERTY_ALERT).equals(""));
    }


    /**
     * MultiPagerWidget _init() methods contains:
     * <br>1. Creation of component widgets.
     * <br>2. Addition of async listeners.
     * <br>3. Setting of the extra properties of widgets like labels, tool tips, size etc. when using existing widgets.
     * <br>Do NOT add code to display or change the visibility of the widgets.
     * @throws Exception
     */
    @Override
    protected void _init() throws Exception {
        // Create each of the widgets, set some defaults and expose events if necessary

        wWindowStart = (TextBoxWidget)buildWidget(WIDGET_WINDOWSTART);
        // The async listener makes value changes in this box reach this widget's _onchange under
        // the box's absolute property path.
        wWindowStart.addAsyncListenerForProperty(this, TextBoxWidget.PROPERTY_VALUE);
        wWindowStart.setProperty(TextBoxWidget.PROPERTY_ONENTER_SUBMIT, true);
        wWindowStart.setProperty(TextBoxWidget.PROPERTY_SIZE, "4");
        wWindowStart.setProperty(TextBoxWidget.PROPERTY_TEXTBOX_OR_TEXTAREA, -1);
        wWindowStart.setProperty(TextBoxWidget.PROPERTY_ONENTER_SUBMIT, true);

        wWindowEnd  = (TextBoxWidget)buildWidget(WIDGET_WINDOWEND);
        wWindowEnd.addAsyncListenerForProperty(this, TextBoxWidget.PROPERTY_VALUE);
        wWindowEnd.setProperty(TextBoxWidget.PROPERTY_ONENTER_SUBMIT, true);
        wWindowEnd.setProperty(TextBoxWidget.PROPERTY_SIZE, "4");
        wWindowEnd.setProperty(TextBoxWidget.PROPERTY_TEXTBOX_OR_TEXTAREA, -1);
        wWindowEnd.setProperty(TextBoxWidget.PROPERTY_ONENTER_SUBMIT, true);

        wListSize = (LabelWidget)buildWidget(WIDGET_LISTSIZE);

        // The Go button gets no click listener here; typed ranges are applied through the text
        // boxes' value listeners.
        wWindowGo = (ButtonWidget)buildWidget(WIDGET_WINDOWGO);
        AustinContext ac = AustinContext.getCurrentContext();
        wWindowGo.setProperty(ButtonWidget.PROPERTY_LABEL, "<b>"+ac.getMessage(ResourceList.CONTENT_INFO_GO_TOOLTIP)+"</b>");
        wWindowGo.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
        wWindowGo.setProperty(ButtonWidget.PROPERTY_TOOLTIP, ac.getMessage(ResourceList.CONTENT_INFO_GO_TOOLTIP));

        wFirst = (PostbackWidget)buildWidget(WIDGET_FIRST);
        // Labels are HTML fragments in a symbol font; the tooltips come from numbered messages,
        // and resetTooltips later rewrites the previous, next and Go tooltips.
        wFirst.setProperty(PostbackWidget.PROPERTY_LABEL, "<span style=\"font-family:webdings\">&#057;</span>");
        wFirst.setProperty(PostbackWidget.PROPERTY_TOOLTIP, ac.getMessage(7811));
        wFirst.addAsyncListenerForProperty(this,PostbackWidget.PROPERTY_CLICKED);

        wPrevN = (PostbackWidget)buildWidget(WIDGET_PREVN);
        wPrevN.setProperty(PostbackWidget.PROPERTY_LABEL, "<span style=\"font-family:webdings\">&#055;</span>");
        wPrevN.setProperty(PostbackWidget.PROPERTY_TOOLTIP, ac.getMessage(7812));
        wPrevN.addAsyncListenerForProperty(this,PostbackWidget.PROPERTY_CLICKED);

        wNextN = (PostbackWidget)buildWidget(WIDGET_NEXTN);
        wNextN.setProperty(PostbackWidget.PROPERTY_LABEL, "<span style=\"font-family:webdings\">&#056;</span>");
        wNextN.setProperty(PostbackWidget.PROPERTY_TOOLTIP, ac.getMessage(7813));
        wNextN.addAsyncListenerForProperty(this,PostbackWidget.PROPERTY_CLICKED);

        wLast = (PostbackWidget)buildWidget(WIDGET_LAST);
        wLast.setProperty(PostbackWidget.PROPERTY_LABEL, "<span style=\"font-family:webdings\">&#058;</span>");
        wLast.setProperty(PostbackWidget.PROPERTY_TOOLTIP, ac.getMessage(7814));
        wLast.addAsyncListenerForProperty(this,PostbackWidget.PROPERTY_CLICKED);

        wSummary = (LabelWidget)buildWidget(WIDGET_SUMMARY);

        // Initialise properties
        setProperty(PROPERTY_MULTI_MODE,true);
        setProperty(PROPERTY_LISTSIZE,1);
        setProperty(PROPERTY_WINDOWSIZE,1);
        setProperty(PROPERTY_MAXWINDOWSIZE,50);
        setWindow(0,1);
        setProperty(IActionWidget.PROPERTY_VISIBLE,true);
        setProperty(PROPERTY_SHOW_TEXT_BOXES,true);
        // At this point m_hmFocusPagerButtons is still empty, so the children receive null focus
        // values until PROPERTY_FOCUS_BUTTON below fills the map.
        setProperty(IActionWidget.PROPERTY_ENABLED,true);
        setProperty(IActionWidget.PROPERTY_ALERT,"");
        setProperty(IActionWidget.PROPERTY_CONFIRM,"");
        setProperty(IActionWidget.PROPERTY_CONFIRMED,false);
        setProperty(IActionWidget.PROPERTY_CONFIRM_STAGE,-1);
        // This is set to a Boolean, not a map, so getOnConfirmWindowStart and
        // getOnConfirmWindowEnd return their defaults until a map has been
        // stored here.
        setProperty(PROPERTY_ONCONFIRM_WINDOW,true);
        // Runs focusPagerButtons(FALSE), which stores a value under every button key.
        setProperty(PROPERTY_FOCUS_BUTTON,false);

    }

    /**
     * MultiPagerWidget _setProperty() called when a widget property value changes.
     * @param pn
     * @param oValue
     * @param f
     * @throws Exception
     */
    @Override
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {
        // Leaving multi mode collapses the window to one record at the current start; for example,
        // a window of 10 to 20 becomes 10 to 11.
        if(PROPERTY_MULTI_MODE.equals(pn)) {
            if (!extractBoolean(oValue))
                setWindow(m_windowStart, m_windowStart+1);
            invalidate();
        } else if(PROPERTY_SHOW_TEXT_BOXES.equals(pn)) {
            // Trigger a repaint. The render code will decide what, if any components to show.
            invalidate();
        } else if(IActionWidget.PROPERTY_VISIBLE.equals(pn)) {
            invalidate();
        } else if(PROPERTY_ONFOCUS.equals(pn)){
            // Propagate onfocus onto the text boxes
            wWindowStart.setProperty(TextBoxWidget.PROPERTY_ONFOCUS,oValue);
            wWindowEnd.setProperty(TextBoxWidget.PROPERTY_ONFOCUS,oValue);
        } else if(IActionWidget.PROPERTY_ENABLED.equals(pn)) {
            // The enabled flag goes to all six interactive children, and each button gets its
            // stored focus flag again alongside it.
            wWindowStart.setProperty(TextBoxWidget.PROPERTY_ENABLED, oValue);
            wWindowEnd.setProperty(TextBoxWidget.PROPERTY_ENABLED, oValue);
            wWindowGo.setProperty(ButtonWidget.PROPERTY_ENABLED, oValue);
            wWindowGo.setProperty(ButtonWidget.PROPERTY_FOCUS_BUTTON, m_hmFocusPagerButtons.get(GO));

            wFirst.setProperty(PostbackWidget.PROPERTY_ENABLED,oValue);
            wFirst.setProperty(ButtonWidget.PROPERTY_FOCUS_BUTTON, m_hmFocusPagerButtons.get(FIRST));

            wPrevN.setProperty(PostbackWidget.PROPERTY_ENABLED,oValue);
            wPrevN.setProperty(ButtonWidget.PROPERTY_FOCUS_BUTTON, m_hmFocusPagerButtons.get(PREV));

            wNextN.setProperty(PostbackWidget.PROPERTY_ENABLED,oValue);
            wNextN.setProperty(ButtonWidget.PROPERTY_FOCUS_BUTTON, m_hmFocusPagerButtons.get(NEXT));

            wLast.setProperty(PostbackWidget.PROPERTY_ENABLED,oValue);
            wLast.setProperty(ButtonWidget.PROPERTY_FOCUS_BUTTON, m_hmFocusPagerButtons.get(LAST));
         } else if(PROPERTY_LISTSIZE.equals(pn)) {
            // The list size feeds the label shown in text-box mode and the total in the summary
            // text.
            m_listSize = extractInt(oValue);
            wListSize.setProperty(LabelWidget.PROPERTY_LABEL, m_listSize);
            setSummary();
        } else if(PROPERTY_WINDOWSIZE.equals(pn)) {
            // Tooltips show the window size, so they are rebuilt whenever it changes.
            m_windowSize = extractInt(oValue);
            // Reset the tooltip text
            resetTooltips();
            setSummary();
        } else if(PROPERTY_MAXWINDOWSIZE.equals(pn)) {
            // Used only by onchange_window_client as the upper limit on a typed range's width.
            m_maxWindowSize = extractInt(oValue);
        }else if(PROPERTY_WINDOW.equals(pn)){
              // Values are read back through the getters so the fields match the stored map. For
              // setWindow(20,30): start 20, end 30, window size 10, start box "21", end box "30".
              m_windowStart = getWindowStart();
            m_windowEnd = getWindowEnd();
            // This nested setProperty re-enters _setProperty. On a partial last page it shrinks
            // the window size, which is why the next and last handlers restore it afterwards.
            setProperty(PROPERTY_WINDOWSIZE, ((m_windowEnd-m_windowStart)));
            wWindowStart.setProperty(TextBoxWidget.PROPERTY_VALUE,(m_windowStart+1));
            wWindowEnd.setProperty(TextBoxWidget.PROPERTY_VALUE,m_windowEnd);

            setSummary();
        } else if(PROPERTY_ACCESSKEY_PREVIOUS.equals(pn)){
            // Each access key change also rewrites the tooltips, which show the key in brackets.
            wPrevN.setProperty(PostbackWidget.PROPERTY_ACCESSKEY,oValue);
            resetTooltips();
        } else if(PROPERTY_ACCESSKEY_NEXT.equals(pn)){
            wNextN.setProperty(PostbackWidget.PROPERTY_ACCESSKEY,oValue);
            resetTooltips();
        } else if(PROPERTY_ACCESSKEY_GO.equals(pn)){
            wWindowGo.setProperty(ButtonWidget.PROPERTY_ACCESSKEY,oValue);
            resetTooltips();
        } else if(IActionWidget.PROPERTY_ALERT.equals(pn) || IActionWidget.PROPERTY_CONFIRM.equals(pn) || PROPERTY_ONCONFIRM_WINDOW.equals(pn) || IActionWidget.PROPERTY_CONFIRMED.equals(pn)) {
            // Trigger a repaint. The render code will decide what, if any, alert to show.
            invalidate();
        } else if (pn.equals(PROPERTY_FOCUS_BUTTON)) {
            // The flag is boxed because focusPagerButtons stores Boolean values in the map.
            boolean bFocus = extractBoolean(oValue);
            Boolean focus = bFocus ? Boolean.TRUE : Boolean.FALSE;
            focusPagerButtons(focus);
        }

    }

    /**
     * OnChange implementation of MultiPagerWidget.
     * @param sModifiedPath
     * @throws Exception
     */
    @Override
    protected void _onchange(String sModifiedPath) throws Exception {
        // Each child's absolute property path is compared with the changed path; the first match
        // picks the handler, and unmatched paths are ignored.
        if(wWindowStart.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE).equals(sModifiedPath)){
            onchange_window_client();
        } else if (wWindowEnd.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE).equals(sModifiedPath)) {
            onchange_window_client();
        } else if (wFirst.computeAbsolutePath(PostbackWidget.PROPERTY_CLICKED).equals(sModifiedPath)) {
            onclick_first();
        } else if (wPrevN.computeAbsolutePath(PostbackWidget.PROPERTY_CLICKED).equals(sModifiedPath)) {
            onclick_prevn();
        } else if (wNextN.computeAbsolutePath(PostbackWidget.PROPERTY_CLICKED).equals(sModifiedPath)) {
            onclick_nextn();
        } else if (wLast.computeAbsolutePath(PostbackWidget.PROPERTY_CLICKED).equals(sModifiedPath)) {
            onclick_last();
        }
    }

    /**
     * Applies a range typed into the text boxes, which show a 1-based inclusive range.
     */
    protected void onchange_window_client() {
        // Calculate and constrain the new start and end positions
        int newStart = (wWindowStart.getPropertyAsInt(TextBoxWidget.PROPERTY_VALUE, m_windowStart+1) -1);
        // In single mode the end box is ignored and the window spans exactly one record.
        int newEnd = getPropertyAsBoolean(PROPERTY_MULTI_MODE) ?
            wWindowEnd.getPropertyAsInt(TextBoxWidget.PROPERTY_VALUE, m_windowEnd) : newStart+1;

        // Rejects a negative start, an empty or reversed range, an end past the list, or a width
        // above the maximum; rejected input is overwritten with the current window. With a list of
        // 100 and a maximum of 50, boxes 11 and 20 give setWindow(10,20), while 1 and 60 (width
        // 60) are reset.
        if(newStart < 0 || newStart >= newEnd || newEnd > m_listSize || ((newEnd - newStart) > m_maxWindowSize)){
            wWindowStart.setProperty(TextBoxWidget.PROPERTY_VALUE,m_windowStart+1);
            wWindowEnd.setProperty(TextBoxWidget.PROPERTY_VALUE,m_windowEnd);
        } else {
            setWindow(newStart, newEnd);
        }
    }

    /**
     * Html <b>onclick_first()</b> event sets the window to the first m_windowSize items.
     * MultiPagerWidget maintains a <code>window size</code>, since the list can be long it is
     * easier to view.
     */
    protected void onclick_first() {
        // Takes the smaller of window size and list size; a window size of 10 over 7 records gives
        // 0 to 7.
        int newWindowEnd = m_windowSize < m_listSize ? m_windowSize : m_listSize;
        setWindow(0, newWindowEnd);
    }

    /**
     * Html <b>onclick_prevn()</b> event moves the selection back m_windowSize
     * items in the list.
     */
    protected void onclick_prevn()  {
        // Start is clamped at 0 and end at the list size; with a window size of 10 and a start of
        // 5, the new window is 0 to 10 if the list has more than 10 records.
        int newWindowStart = (m_windowStart-m_windowSize >=0 ? m_windowStart-m_windowSize : 0);
        int newWindowEnd = newWindowStart + m_windowSize < m_listSize ? newWindowStart+m_windowSize : m_listSize;
        setWindow(newWindowStart, newWindowEnd);
    }

    /**
     * Html <b>onclick_nextn()</b> event moves the selection foward m_windowSize
     * items in the list.
     */
    protected void onclick_nextn() {
        int off_windowSize = m_windowSize;
        // Moves only if the new start is still a valid index. With a list of 25, a size of 10 and
        // a start of 10: 20 is at most 24, so the start becomes 20 and the end is capped at 25.
        int newWindowStart = (m_windowStart+m_windowSize <= m_listSize -1?  m_windowStart+m_windowSize : m_windowStart);
        int newWindowEnd =(newWindowStart+m_windowSize <= m_listSize   ? newWindowStart+m_windowSize   : m_listSize);
        setWindow(newWindowStart, newWindowEnd);
        setProperty(PROPERTY_WINDOWSIZE, off_windowSize);
    }

    protected void onclick_last()  {
        int newWindowStart = 0;
        int newWindowEnd = 0;
        int off_windowSize = m_windowSize;
        // Integer division aligns the start to a multiple of the window size, which must be above
        // zero, or the division throws ArithmeticException. With a list of 25 and a size of 10 the
        // start is 20, giving a window of 20 to 25.
        newWindowStart = m_listSize/m_windowSize * m_windowSize;
        // If the list is an exact multiple, the aligned start equals the list size, so the start
        // steps back one page: a list of 30 with a size of 10 gives 20 to 30, and a start below 0
        // clamps to 0.
        newWindowStart = (newWindowStart == m_listSize ? ((newWindowStart-m_windowSize >= 0) ? newWindowStart - m_windowSize : 0) : newWindowStart);
        newWindowEnd = m_listSize;
        setWindow(newWindowStart, newWindowEnd);
        setProperty(PROPERTY_WINDOWSIZE, off_windowSize);
    }

    /**
     * Each tooltip is a message plus the window size when it exceeds 1 and the access key in
     * brackets when one is set. For example, a size of 10 with key "p" appends " 10 [p]".
     */
    protected void resetTooltips() {
        String sKeyPrevious = getPropertyAsString(PROPERTY_ACCESSKEY_PREVIOUS);
        String sKeyNext = getPropertyAsString(PROPERTY_ACCESSKEY_NEXT);
        String sKeyGo = getPropertyAsString(PROPERTY_ACCESSKEY_GO);
        AustinContext ac = AustinContext.getCurrentContext();

        wPrevN.setProperty(PostbackWidget.PROPERTY_TOOLTIP,
            ac.getMessage(7812) + " "
            + (m_windowSize > 1 ? " " + m_windowSize + " " : "")
            + (sKeyPrevious.equals("") ? "" : "[" + sKeyPrevious + "]"));
        wNextN.setProperty(PostbackWidget.PROPERTY_TOOLTIP,
                ac.getMessage(7813) + " "
                + (m_windowSize > 1 ? " " + m_windowSize + " " : "")
                + (sKeyNext.equals("") ? "" : "[" + sKeyNext + "]"));
        wWindowGo.setProperty(ButtonWidget.PROPERTY_TOOLTIP,
                ac.getMessage(7815) + " "
                + (sKeyGo.equals("") ? "" : "[" + sKeyGo + "]"));
    }

    protected void setSummary() {
        // Reads the window from the stored map rather than the fields. A one-record window such as
        // 4 to 5 shows "5", and 10 to 20 in a list of 100 passes "11", "20" and "100" to the range
        // message.
        wSummary.setProperty(LabelWidget.PROPERTY_LABEL,
                (getWindowEnd() - getWindowStart() == 1  ?
                    (1+getWindowStart())+"" :  // a single item shows just its position, not a range
            AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_PART_OF_ALL,
                    new Object[]{(1+getWindowStart())+"", getWindowEnd()+"", m_listSize+""})));
    }

    @Override
    protected void _render(Writer out) throws Exception{
        // Nothing is written, not even the hidden inputs, unless the widget is visible and the
        // list is non-empty.
        if (getPropertyAsBoolean(IActionWidget.PROPERTY_VISIBLE) && m_listSize > 0) {
            if (getPropertyAsBoolean(PROPERTY_SHOW_TEXT_BOXES)) {
                wFirst.render(out, this);
                wPrevN.render(out, this);

                // The boxes and list-size label are rendered into buffers and passed as message
                // arguments, so the localized message decides where they appear in the text.
                StringWriter WindowStart = new StringWriter();
                StringWriter ListSize = new StringWriter();

                this.wWindowStart.render(WindowStart,this);wListSize.render(ListSize,this);

                AustinContext ac = AustinContext.getCurrentContext();
                if (getPropertyAsBoolean(PROPERTY_MULTI_MODE)) {
                     StringWriter WindowEnd = new StringWriter();
                    this.wWindowEnd.render(WindowEnd,this);
                    out.write(ac.getMessage(ResourceList.COMMON_INFO_PART_OF_ALL, new Object[]{WindowStart, WindowEnd, ListSize}));
                } else {
                    out.write(ac.getMessage(ResourceList.COMMON_INFO_ONE_OF_ALL, new Object[]{WindowStart, ListSize}));
                }
                wNextN.render(out,this);
                wLast.render(out,this);
                out.write("&nbsp;&nbsp;");
                wWindowGo.render(out,this);
            } else {
                // Without text boxes, the summary label sits between previous and next, and first
                // and last appear only when PROPERTY_SHOW_FIRST_AND_LAST is set.
                if (getPropertyAsBoolean(PROPERTY_SHOW_FIRST_AND_LAST)) {
                    wFirst.render(out, this);
                }

                wPrevN.render(out, this);
                wSummary.render(out, this);
                wNextN.render(out, this);

                if (getPropertyAsBoolean(PROPERTY_SHOW_FIRST_AND_LAST)) {
                    wLast.render(out, this);
                }
            }


            // At most one message is written per render, and an alert wins over a confirm; the
            // written property is then cleared so it appears only once.
            String sAlert = getPropertyAsString (IActionWidget.PROPERTY_ALERT);
            String sConfirm = getPropertyAsString (IActionWidget.PROPERTY_CONFIRM);
            if (!sAlert.equals("")) {
                out.write("<script>\n");
                out.write("alert('" + StringUtils.escapeForJS(sAlert) + "');");
                out.write("</script>\n");
                setProperty(IActionWidget.PROPERTY_ALERT, "");
            } else if (!sConfirm.equals("")) {
                // The on-confirm start is stored zero-based but the text box is 1-based, so 1 is
                // added.
                int nWindowStart = getOnConfirmWindowStart()+1;
                out.write("<script>\n");
                // If the user accepts, the script sets the hidden confirmed field to true, fills
                // the boxes with the on-confirm window and submits the form. If the user cancels,
                // it sets confirmed to false and the confirm stage to -1.
                String delayedEvalJS =
                    "var res = confirm(\"" + StringUtils.escapeForJS(sConfirm) + "\");\n"
                    + "if(res) {\n"
                    + "    getElement(\"" + computeAbsolutePath (IActionWidget.PROPERTY_CONFIRMED) + "\").value = \"true\" ;\n"
                    + "    getElement(\"" + wWindowStart.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE) + "\").value = \"" + nWindowStart + "\" ;\n";
                if (getPropertyAsBoolean(PROPERTY_MULTI_MODE)) {
                    delayedEvalJS += "    getElement(\"" + wWindowEnd.computeAbsolutePath(TextBoxWidget.PROPERTY_VALUE) + "\").value = \"" + getOnConfirmWindowEnd() + "\" ;\n";
                }
                delayedEvalJS += "    submitForm();\n"
                    + "}"
                    + "else {\n"
                    + "    getElement(\"" + computeAbsolutePath (IActionWidget.PROPERTY_CONFIRMED) + "\").value = \"false\" ;\n"
                    + "    getElement(\"" + computeAbsolutePath (IActionWidget.PROPERTY_CONFIRM_STAGE) + "\").value = -1 ;\n"
                    + "}\n";
                // The message is escaped inside the script, and the whole script is escaped again
                // because it is passed as a single-quoted string to delayedEval.
                out.write("delayedEval('" + StringUtils.escapeForJS(delayedEvalJS) + "');");
                out.write("</script>\n");
                setProperty (IActionWidget.PROPERTY_CONFIRM, "");
            }
            // Confirmed is always written as false, so it becomes true only when the confirm
            // script sets it; the stage field repeats the current property value.
            out.write("<input type=hidden name='" + computeAbsolutePath (IActionWidget.PROPERTY_CONFIRMED) + "' value='false'>");
            out.write("<input type=hidden ");
            out.write(" name='" + computeAbsolutePath (IActionWidget.PROPERTY_CONFIRM_STAGE) + "' value='" + getPropertyAsInt (IActionWidget.PROPERTY_CONFIRM_STAGE) + "'>");
        }

    }

    /**
     * Stores the flag under every button key so the ENABLED branch can reapply it, then sets it on
     * each button at once; the value must not be null because booleanValue is called on it.
     */
    public void focusPagerButtons(Boolean value) {
        m_hmFocusPagerButtons.put(GO, value);
        m_hmFocusPagerButtons.put(FIRST, value);
        m_hmFocusPagerButtons.put(PREV, value);
        m_hmFocusPagerButtons.put(NEXT, value);
        m_hmFocusPagerButtons.put(LAST, value);

        boolean bVal = value.booleanValue();
        wWindowGo.setProperty(ButtonWidget.PROPERTY_FOCUS_BUTTON, bVal);
        wFirst.setProperty(ButtonWidget.PROPERTY_FOCUS_BUTTON, bVal);
        wPrevN.setProperty(ButtonWidget.PROPERTY_FOCUS_BUTTON, bVal);
        wNextN.setProperty(ButtonWidget.PROPERTY_FOCUS_BUTTON, bVal);
        wLast.setProperty(ButtonWidget.PROPERTY_FOCUS_BUTTON, bVal);
    }

}
