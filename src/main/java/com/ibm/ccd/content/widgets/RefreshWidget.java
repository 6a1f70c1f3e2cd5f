/*
 * Adds a refresh image button, with access key F5, to a work-list action widget. This widget
 * listens asynchronously for the button's clicked property. Applying the action refreshes the
 * holder's window while the holder's refresh-being-processed flag is true. Both the alert and
 * confirm builders return null.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.ImageButtonWidget;

public class RefreshWidget extends WorkListActionWidget {

  /* Constants */
  private static Logger logger = Logger.getLogger(RefreshWidget.class.getName());

  public static final IWidget.IWidgetName WIDGET_WREFRESH = new IWidget.WidgetName("wRefresh", "RFR", "rendering/ButtonWidget");

  /* Members */
  private ButtonWidget wRefresh;

  public RefreshWidget() {
  }

  @Override
  protected void _init() throws Exception {
    MessageBundle.Image imgRefresh = AustinContext.getCurrentContext().getImage(6340);
    MessageBundle.Image imgInactiveRefresh = AustinContext.getCurrentContext().getImage(6342);
    wRefresh = (ButtonWidget) addSubWidget(WIDGET_WREFRESH, new ImageButtonWidget(imgRefresh, imgInactiveRefresh));
    wRefresh.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "F5");
    wRefresh.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
    wRefresh.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);

    // The button is registered as the action widget before super._init() runs.
    setWorkListActionWidget(wRefresh);
    super._init();
  }

  @Override
  protected String buildAlertMsgForInvalidWorkList() throws Exception {
    return null;
  }

  @Override
  protected String _buildConfirmMsg() throws Exception {
    return null;
  }

  @Override
  protected void applyAction() throws Exception {
    WorkListHolder holder = getWorkListHolder();
    // Does nothing when no holder is available.
    if (holder != null) {
      // The flag is set to true only around refreshWindow. If refreshWindow throws, the reset
      // below is skipped and the flag stays true.
      holder.setProperty(WorkListHolder.PROPERTY_REFRESH_BEING_PROCESSED, true);
      holder.refreshWindow();
      holder.setProperty(WorkListHolder.PROPERTY_REFRESH_BEING_PROCESSED, false);
    }
  }

}
