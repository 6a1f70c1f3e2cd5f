package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.util.Const;

/**
 * An <code>Exception</code> that contains an error enum, an error description and an error XML. <br>
 */
public class ModuleServerException extends RuntimeException {

	public static final String copyright =
		Const.copyright;

	private com.ibm.ccd.common.enums.Enum mErrEnum;
	private String mErrDesc;
	
	// XML returned in case of an error
    private String errXml;
	
	public String getErrXml() {
		return errXml;
	}

	public void setErrXml(String mErrXml) {
		this.errXml = mErrXml;
	}

	public ModuleServerException(com.ibm.ccd.common.enums.Enum errEnum, String errDesc) {
		
		// Starts empty rather than null, so getErrXml returns a string until setErrXml replaces
		// it.
		this.errXml = "";
		
		// Required because toString reads mErrEnum.db.
		if (errEnum == null) {
			throw new IllegalArgumentException(
				"Error: errEnum cannot be null!");
		}

		this.mErrEnum = errEnum;
		this.mErrDesc = errDesc;
	}

	public ModuleServerException(com.ibm.ccd.common.enums.Enum errEnum) {
		// The description stays null, and toString then prints it as "null".
		this(errEnum,null);
	}

	public com.ibm.ccd.common.enums.Enum getErrEnum() {
		return mErrEnum;
	}

	public String getErrDesc() {
		return mErrDesc;
	}

	public String toString() {
		return "ModuleServerException [" + mErrEnum.db + "]: " + mErrDesc;
	}
}
