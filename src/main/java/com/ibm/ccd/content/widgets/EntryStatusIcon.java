/*
 * Shows a work entry's state as a clickable image and holds a popup for its validation errors.
 * `_init` builds the icon and popup, sizes the popup, then sets default error-alt and state
 * values. `_setProperty` routes each property to the child widgets: the state picks the image,
 * tooltip and enabled flag, the error widget fills the popup, and the error alt replaces the
 * tooltip. Rendering writes only the popup.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;

import java.io.Writer;
import java.util.HashMap;

/**
 * 
 * A widget representing the DB_STATUS of a work entry.
 *
 */
public class EntryStatusIcon extends AbstractWidget {
	
    public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";
	
    private static Logger logger = Logger.getLogger(EntryStatusIcon.class.getName());

	public final static IPropertyName PROPERTY_VALIDATION_ERROR_WIDGET		= new PropertyName("validation_error_widget");
	/** Uses a WorkEntryStateEnum DB constant value */
	public final static IPropertyName PROPERTY_STATE						= new PropertyName("state"); // see values in this class
	public final static IPropertyName PROPERTY_ERROR_ALT					= new PropertyName("errorAlt");

	public final static IWidgetName WIDGET_WICON				= new WidgetName("wIcon", "ICN", "rendering/ClickableImageWidget");
	public final static String WIDGET_WVALIDATIONPOPUP_ABBRVNAME			= "VPP";
	public final static IWidgetName WIDGET_WVALIDATIONPOPUP	= new WidgetName("wValidationPopup", WIDGET_WVALIDATIONPOPUP_ABBRVNAME, "rendering/PopupWidget");

	private ClickableImageWidget wIcon;
	private PopupWidget wPopupValidation;
	
	// maps a work entry state db value to its image id
	private static HashMap m_hmStateImgMap = new HashMap();
	static {
		m_hmStateImgMap.put(WorkEntryStateEnum.NEW_ENUM.db, "6334");
		m_hmStateImgMap.put(WorkEntryStateEnum.DB_SYNC_ENUM.db, "6332");
		m_hmStateImgMap.put(WorkEntryStateEnum.VALIDATION_FAILED_ENUM.db, "6315");
		m_hmStateImgMap.put(WorkEntryStateEnum.CHECKOUT_FAILED_ENUM.db, "6331");
		m_hmStateImgMap.put(WorkEntryStateEnum.CHECKOUT_FAILED_DUE_TO_DEPENDANT_ENUM.db, "6328");
		m_hmStateImgMap.put(WorkEntryStateEnum.CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA_ENUM.db, "6327");
		m_hmStateImgMap.put(WorkEntryStateEnum.ATTRIBUTE_LOCKED_ENUM.db, "6324");
		m_hmStateImgMap.put(WorkEntryStateEnum.ENTRY_LOCKED_ENUM.db, "6325");
		m_hmStateImgMap.put(WorkEntryStateEnum.ALREADY_CHECKEDOUT_ENUM.db, "6326");
		m_hmStateImgMap.put(WorkEntryStateEnum.SAVE_FAILED_ENUM.db, "6316");
		m_hmStateImgMap.put(WorkEntryStateEnum.DIRTY_ENUM.db, "6314");	
		m_hmStateImgMap.put(WorkEntryStateEnum.PROCESSING_ENUM.db, "6333");
		
		m_hmStateImgMap.put(WorkEntryStateEnum.RESERVE_FAILED_ENUM.db, "6321");
		m_hmStateImgMap.put(WorkEntryStateEnum.RELEASE_FAILED_ENUM.db, "6322");
		m_hmStateImgMap.put(WorkEntryStateEnum.RESERVE_FAILED_DUE_TO_DEPENDANT_ENUM.db, "6330");
		m_hmStateImgMap.put(WorkEntryStateEnum.RELEASE_FAILED_DUE_TO_DEPENDANT_ENUM.db, "6329");
		m_hmStateImgMap.put(WorkEntryStateEnum.MOVEOUT_FAILED_ENUM.db, "6323");
		
	}
	
	public EntryStatusIcon() {
	}
	
	public String getIconImgEltId() {
		
		// wIcon is null until `_init` has run, so calling this earlier throws.
		return this.wIcon.getImgEltId();
	}
	
	protected void _init() throws Exception {
		wIcon = (ClickableImageWidget) buildWidget(WIDGET_WICON);
		wPopupValidation = (PopupWidget) buildWidget(WIDGET_WVALIDATIONPOPUP);

		this.wPopupValidation.setProperty(PopupWidget.PROPERTY_HEIGHT, "300");
		this.wPopupValidation.setProperty(PopupWidget.PROPERTY_WIDTH, "300");
		
		// Error alt is set before state, so the tooltip taken from the state's image at the later
		// step replaces this empty one.
		setProperty(PROPERTY_ERROR_ALT, "");
		setProperty(PROPERTY_STATE, WorkEntryStateEnum.DB_SYNC_ENUM.db);
	}
	
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
	{
		if (pn.equals(PROPERTY_STATE)) 
		{
			// An unmapped state gives null from the map, and 6332, the id also mapped for DB_SYNC,
			// is passed to checkInt as the fallback. For example, VALIDATION_FAILED maps to
			// "6315", which is parsed to 6315.
			MessageBundle.Image img = AustinContext.getCurrentContext().getImage( StringUtils.checkInt((String)this.m_hmStateImgMap.get(oValue), 6332) );
			wIcon.setProperty(ClickableImageWidget.PROPERTY_SRC, img.getSrc());
			wIcon.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, img.getAlt());
			// The icon is clickable only in the VALIDATION_FAILED state. oValue must be non-null,
			// since equals is called on it.
			wIcon.setProperty(ClickableImageWidget.PROPERTY_ENABLED, oValue.equals(WorkEntryStateEnum.VALIDATION_FAILED_ENUM.db));
		}
		else if (pn.equals(PROPERTY_VALIDATION_ERROR_WIDGET)) 
		{
			// content here is an Austin Widget.
			this.wPopupValidation.setContent( AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SHOW_VALIDATION_ERRORS_TITLE), (IWidget)oValue,  this.wIcon );
			// The popup gets a title message and the given widget as its body, with wIcon passed
			// as the third argument, and then invalidate is called.
			invalidate();
		} 
		else if (pn.equals(PROPERTY_ERROR_ALT)) 
		{
			// Overwrites whatever tooltip the last state change set; whichever of the two
			// properties is set last wins.
			wIcon.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, oValue);
		}
	}
	  
	protected void _render(Writer out) throws Exception {
		
		// Only the popup is written here, with this widget passed as the second argument. wIcon is
		// not rendered directly by this method.
		wPopupValidation.render(out, this);
	}
}
