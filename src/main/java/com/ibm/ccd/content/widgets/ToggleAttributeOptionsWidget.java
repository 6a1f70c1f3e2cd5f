package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;

import java.io.Writer;
import java.util.Hashtable;

/**
 * A class representing a clickable image which shows/hides the display of the 
 * buttons next to each attribute for a single edit page.
 * 
 */
public class ToggleAttributeOptionsWidget
	extends ClickableImageWidget
{

	public static final String copyright =
            "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static Logger logger = Logger.getLogger(ToggleAttributeOptionsWidget.class.getName());

    /** Hashtable for storing on/off state of each user **/
    private static Hashtable htStates = new Hashtable();

 public ToggleAttributeOptionsWidget()
	{
		super();
	}

 /**
  * Returns 1 when the attribute option buttons are shown for this user and 0 when they are hidden.
  * The map is static, so the state is shared by all widget instances and kept per user id. The
  * first lookup caches the user setting, so later changes to that setting are ignored until
  * clearStateByUserId runs.
  */
 public static int getState(int uid)
 {
        int state;

        /** If found in hashtable get state from there **/
        if (htStates.containsKey(new Integer(uid))) {
            state = ((Integer) htStates.get(new Integer(uid))).intValue();
        }
        /** If not found, get default value from user settings **/
        else {
    	    if (isRenderAttrOptionsEnabled()) {
                state = 1;
            }
            else {
                state = 0;
            }

            /** Store default value in hashtable **/
            htStates.put(new Integer(uid), new Integer(state));
        }

        return state;
 }

 /**
  * After removal, the next getState or click reads the user setting again.
  */
 public static void clearStateByUserId(int uid)
 {
   /** Remove user's state **/
   htStates.remove(new Integer(uid));
 }

 @Override
 protected void _init() throws Exception
 {		
	 super._init();

	 MessageBundle.Image imgEntryDetails =
         AustinContext.getCurrentContext().getImage(6348);
	 
	 setProperty(
             ClickableImageWidget.PROPERTY_SRC,
             	imgEntryDetails.getSrc());
     setProperty(
             ClickableImageWidget.PROPERTY_TOOLTIP,
             	imgEntryDetails.getAlt());
     setProperty(ClickableImageWidget.PROPERTY_JAVASCRIPT_ONCLICK, null);  
     setProperty(
             IActionWidget.PROPERTY_SUBMIT_ALTERNATE,
             "toggleAttrOptionsBtns(); submitForm()");

     addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);
 }

 /**
  * Flips the current user's on/off state when the image is clicked.
  */
 @Override
 protected void _onchange(String sModifiedPath)
	{
	  IPropertyName sPathRelativeToMe = computeRelativePath(sModifiedPath);
	  if (sPathRelativeToMe.equals(IActionWidget.PROPERTY_CLICKED)) {
          int uid = AustinContext.getCurrentContext().getSecurityContext().getUserId();
          int state;
		  if (htStates.containsKey(new Integer(uid))) {
              state = ((Integer) htStates.get(new Integer(uid))).intValue(); 
		      if (state == 0) {
		          state = 1;
              }
   		      else {
   		          state = 0;
              }
          }
          else {
              // With no stored state, a click stores the setting's default without flipping it.
              if (isRenderAttrOptionsEnabled()) {
                  state = 1;
              }
              else {
                  state = 0;
              }
          }
		  htStates.put(new Integer(uid), new Integer(state));
      }
	}

 @Override
 protected void _render(Writer out)
	 throws Exception
 {
   // A widget that is not visible writes nothing.
   if (getPropertyAsBoolean(IActionWidget.PROPERTY_VISIBLE))
   {
 	 super._render(out);
   }
 }

 /**
  * Reads the user setting for showing the attribute option buttons, defaulting to enabled.
  */
 private static boolean isRenderAttrOptionsEnabled()
	 	throws AustinException
 {
	// Only the exact lowercase text true enables the buttons. Any other value, such as TRUE or
	// yes, disables them.
	return "true".equals(
		StringUtils.checkString(
				AustinContext.getCurrentContext().getSecurityContext().
					getUserSettingValue(UserSettingEnum.SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS_ENUM.db,
	      		 "DEFAULT_INSTANCE"), "true"));
 }
}
