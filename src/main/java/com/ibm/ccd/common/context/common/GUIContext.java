package com.ibm.ccd.common.context.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.IGUIContext;
import com.ibm.ccd.common.enums.gen.LookEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.locale.AustinHelpPage;
import com.ibm.ccd.common.locale.AustinPage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.common.ProfLook;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.menu.interfaces.ILook;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.io.File;
import java.util.HashMap;

public class GUIContext implements IGUIContext {
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/context/common/GUIContext.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	protected String m_sGotoURL;
	protected String m_sLogoName;
	protected ILook m_look;
	protected HashMap m_hmForwardParams;
	protected int m_iCurrentSubMenu;

	private static Logger logger = Logger.getLogger(GUIContext.class.getName());

	/**
	 * <p>
	 * Constructor for class GUIContext.
	 * </p>
	 */
	public GUIContext() {
		m_sGotoURL = "";
		m_sLogoName = null;
		m_look = null;
		m_hmForwardParams = null;
		m_iCurrentSubMenu = -1;
	}

	/**
	 * <p>
	 * buildLook.
	 * </p>
	 * 
	 * @param sLook
	 *            a {@link java.lang.String} object.
	 */
	public void buildLook(String sLook) {
		// Reset logo name so that it is built again for the new look.
		resetLogoName();
		try {
			if (sLook == null) {
				// Check for user specified Look
				sLook = StringUtils.checkString(getCtx().getSecurityContext().getUserSettingValue(
						UserSettingEnum.DISPLAY_LOOK_ENUM.db, "DEFAULT_INSTANCE"),
						LookEnum.PROF_LOOK_ENUM.db);
				// A stored setting that names no known look is replaced by the professional look
				// before any class is loaded.
				if (LookEnum.getEnumFromDbName(sLook) == null) {
					sLook = LookEnum.PROF_LOOK_ENUM.db;
				}
			}
			// if initializeUserSetting returns true, save the look as the
			// user setting
			if (getCtx().getSecurityContext().initializeUserSetting(-1, true)) {
				getCtx().getSecurityContext().setUserSettingValue(UserSettingEnum.DISPLAY_LOOK_ENUM.db,
						"DEFAULT_INSTANCE", sLook);
			}
			logger.debug("Creating new instance of com.ibm.ccd.common.menu.common." + sLook);
			// The look name is joined to the package name, so sLook must be a simple class name
			// there; any failure, including a class that is not an ILook, falls back to ProfLook.
			m_look = (ILook) Class.forName("com.ibm.ccd.common.menu.common." + sLook).newInstance();
		} catch (Exception e) {
			logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_UNABLE_TO_SET_LOOK));
			m_look = new ProfLook();
		}
		logger.debug("Initializing look with a context object...");
		// Runs for both the loaded and the fallback look, so m_look is always initialized here.
		m_look.init();
	}

	/**
	 * <p>
	 * setJSPForwardURL.
	 * </p>
	 * 
	 * @param sUrl
	 *            a {@link java.lang.String} object.
	 */
	public void setJSPForwardURL(String sUrl) {
		m_sGotoURL = sUrl;
	}

	/**
	 * <p>
	 * isJSPForwardSet.
	 * </p>
	 * 
	 * @return a boolean.
	 */
	public boolean isJSPForwardSet() {
		// A fresh context starts with "", so this is false until a URL is set.
		return !(m_sGotoURL == null || "".equals(m_sGotoURL));
	}

	/**
	 * <p>
	 * setJSPForwardParam.
	 * </p>
	 * 
	 * @param name
	 *            a {@link java.lang.String} object.
	 * @param value
	 *            a {@link java.lang.String} object.
	 */
	public void setJSPForwardParam(String name, String value) {
		if (m_hmForwardParams == null) {
			m_hmForwardParams = new HashMap();
		}
		m_hmForwardParams.put(name, value);
	}

	/**
	 * <p>
	 * getJSPForwardParamValue.
	 * </p>
	 * 
	 * @param name
	 *            a {@link java.lang.String} object.
	 * @return a {@link java.lang.String} object.
	 */
	public String getJSPForwardParamValue(String name) {
		String value = "";
		if (m_hmForwardParams != null) {
			// Gives "" when no parameter was ever set, but null when parameters exist and this
			// name is absent.
			value = (String) m_hmForwardParams.get(name);
		}
		return value;
	}

	/**
	 * <p>
	 * getJSPForwardParams.
	 * </p>
	 * 
	 * @return a {@link java.util.HashMap} object.
	 */
	public HashMap getJSPForwardParams() {
		// Null until the first setJSPForwardParam call.
		return m_hmForwardParams;
	}

	/**
	 * <p>
	 * getJSPForwardURL.
	 * </p>
	 * 
	 * @return a {@link java.lang.String} object.
	 */
	public String getJSPForwardURL() {
		return m_sGotoURL;
	}

	/**
	 * <p>
	 * validateJSPForwardURL.
	 * </p>
	 * 
	 * @param sURL
	 *            a {@link java.lang.String} object.
	 * @return a {@link java.lang.String} object.
	 */
	public String validateJSPForwardURL(String sURL) {
		boolean bFound = false;
		String sGotoURL = sURL;
		if (sGotoURL != null) {
			// Only the first page whose URL matches is checked; if it lacks the add flag and is
			// not a help page, the search still stops and the URL is rejected.
			for (int i = 0;i < 375;i++) {
				if (sGotoURL.equals(getCtx().getPageURL(i))) {

					// Only the first matching page counts; it is valid if its
					// add flag is set or it is a help page
					AustinPage urlWantToGo = getCtx().getPage(i);
					if (urlWantToGo.getAddFlag() || (urlWantToGo instanceof AustinHelpPage)) {
						bFound = true;
					}
					break;
				}
			}
		}
		if (!bFound) {
			// Null, unmatched and rejected URLs all get this same replacement.
			sGotoURL = Tools.getURL(72);
		}
		return sGotoURL;
	}

	/**
	 * If logo name is null, then the getLogoName method will rebuild it. This
	 * method sets the logo name to null. Run a resetLogoName first in any
	 * valid actions or anywhere else where this should be reset.
	 */
	public void resetLogoName() {
		m_sLogoName = null;
	}

	/**
	 * <p>
	 * getLogoName.
	 * </p>
	 * 
	 * @return a {@link java.lang.String} object.
	 */
	public String getLogoName() {
		try {
			if (m_sLogoName == null) {
				// Example: company code "My.Org 1" with an empty suffix gives "my_org_1_logo.jpg".
				String sLogoPrefix = "_logo" + getLook().getImageSuffix() + ".jpg";
				String sCmpCode = getCtx().getSecurityContext().getEffCmpCode().toLowerCase();
				sCmpCode = sCmpCode.replace('.', '_');
				sCmpCode = sCmpCode.replace(' ', '_');
				String sLogoName = sCmpCode + sLogoPrefix;
				String sLogoNameFull = "/images/newlook/" + sLogoName;
				// The logo file is looked up on disk under Const.TOP/public_html; the fallback
				// logo keeps the look's suffix.
				boolean bFileExist = (new File(Const.TOP + "/public_html" + sLogoNameFull)).exists();
				if (!bFileExist) {
					sLogoName = "trigo" + sLogoPrefix;
					sLogoNameFull = "/images/newlook/" + sLogoName;
				}
				m_sLogoName = sLogoNameFull;
				// The setting stores only the file name, keyed by the look's db name, while the
				// field keeps the full path.
				getCtx().getSecurityContext().setUserSettingValue(UserSettingEnum.LOGO_NAME_ENUM.db,
						getLook().getDbName(), sLogoName);
			}
		} catch (Exception e) {
			// The fixed path has no look suffix and is cached, so later calls do not retry.
			m_sLogoName = "/images/newlook/trigo_logo.jpg";
		}
		return m_sLogoName;
	}

	/**
	 * <p>
	 * getLook.
	 * </p>
	 * 
	 * @return a {@link com.ibm.ccd.common.menu.interfaces.ILook} object.
	 */
	public ILook getLook() {
		if (m_look == null) {
			buildLook(null);
		}
		return m_look;
	}

	/**
	 * <p>
	 * getColorScheme.
	 * </p>
	 * 
	 * @param sColorScheme
	 *            a {@link java.lang.String} object.
	 * @return a {@link com.ibm.ccd.common.menu.interfaces.IColorScheme}
	 *         object.
	 */
	public IColorScheme getColorScheme(String sColorScheme) {
		return getLook().getColorScheme(sColorScheme);
	}

	/**
	 * <p>
	 * setCurrentSubMenu.
	 * </p>
	 * 
	 * @param iSubMenu
	 *            a int.
	 */
	public void setCurrentSubMenu(int iSubMenu) {
		m_iCurrentSubMenu = iSubMenu;
	}

	/**
	 * <p>
	 * getCurrentSubMenu.
	 * </p>
	 * 
	 * @return a int.
	 */
	public int getCurrentSubMenu() {
		return m_iCurrentSubMenu;
	}
	
	/**
	 * <p>getCtx.</p>
	 *
	 * @return a {@link com.ibm.ccd.common.context.AustinContext} object.
	 */
	public AustinContext getCtx() {
		// The context is looked up on each call rather than stored in this object.
		return AustinContext.getCurrentContext();
	}
	

}
