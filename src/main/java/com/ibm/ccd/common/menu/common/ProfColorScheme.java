/*
 * Holds a named set of ten colour values plus up to three image ids for menu display, and keeps a
 * static registry of five prebuilt schemes keyed by area name. Each constructor fills every field
 * with defaults and image ids of -1, then overwrites whichever ones its arguments cover. The image
 * getters turn a stored id into markup or a source string through the current AustinContext,
 * returning an empty string when the id is -1. Callers obtain shared instances through getByName
 * once the class has initialised.
 */
package com.ibm.ccd.common.menu.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;

import java.util.HashMap;

/**
 * Implements a ColorScheme
 */
public class ProfColorScheme implements IColorScheme {

/**
 * Looks up a registered color scheme by its name; returns null if none is registered.
 */
public static IColorScheme getByName(String sName) {
	// Keys are matched exactly and case-sensitively, so "home" finds nothing while "HOME" does; a
	// null name also yields null because no null key is ever stored.
	return (IColorScheme)m_hmColorSchemes.get(sName);
}

/**
 * The ten color values of the scheme, c1 to c9 and c0.
 */
protected String c1;

protected String c2;

protected String c3;

protected String c4;

protected String c5;

protected String c6;

protected String c7;

protected String c8;

protected String c9;

protected String c0;

/**
 * Image ids that the context resolves; -1 marks an image as absent and makes the matching getter
 * return an empty string.
 */
protected int m_iSeparatorGif;

protected int m_iHeaderGif;

protected int m_iSuiteGif;

/**
 * This null initialiser runs before the static block at the end of the class because static
 * initialisers run in source order. Moving that block above this line would leave the map null.
 */
protected static HashMap m_hmColorSchemes = null;

/**
 * Defaults for c1 (background) through c0 (foreground), used only for values a constructor does
 * not take as arguments.
 */
protected static final String DEFAULT_BACKGROUND = "#ffffff";
protected static final String DEFAULT_C2 = "#000000";
protected static final String DEFAULT_C3 = "#000000";
protected static final String DEFAULT_C4 = "#c4c4c4";
protected static final String DEFAULT_C5 = "#000000";
protected static final String DEFAULT_C6 = "#000000";
protected static final String DEFAULT_C7 = "#e4e4e4";
protected static final String DEFAULT_C8 = "#757474";
protected static final String DEFAULT_C9 = "#b4b4b4";
protected static final String DEFAULT_FOREGROUND = "#000000";

protected static ProfColorScheme HOME;

protected static ProfColorScheme CATALOG;

protected static ProfColorScheme CONNECTIVITY;

protected static ProfColorScheme SETUP;

protected static ProfColorScheme ADMIN;

/**
 * The defaults are only placeholders, because the arguments overwrite them unconditionally. A null
 * argument is stored as null and does not fall back to the default.
 */
public ProfColorScheme( String c1, String c2, String c3, String c4, String c5 ) {
    
	this.c1							= DEFAULT_BACKGROUND;
	this.c2							= DEFAULT_C2;
	this.c3							= DEFAULT_C3;
	this.c4							= DEFAULT_C4;
	this.c5							= DEFAULT_C5;
	c6								= DEFAULT_C6;
	c7								= DEFAULT_C7;
	c8								= DEFAULT_C8;
	c9								= DEFAULT_C9;
	c0								= DEFAULT_FOREGROUND;
	
	// -1 means no image
	m_iSeparatorGif					= -1;
	m_iHeaderGif					= -1;
	m_iSuiteGif						= -1;
	
	this.c1		= c1;
	this.c2		= c2;
	this.c3		= c3;
	this.c4		= c4;
	this.c5		= c5;
	
}

/**
 * The separator and header ids come from the arguments, while the suite id stays -1, so
 * getSuiteImgSrc returns an empty string for such a scheme.
 */
public ProfColorScheme( String c1, String c2, String c3, String c4, String c5, int iSeparatorGif, int iHeaderGif ) {
    
	this.c1							= DEFAULT_BACKGROUND;
	this.c2							= DEFAULT_C2;
	this.c3							= DEFAULT_C3;
	this.c4							= DEFAULT_C4;
	this.c5							= DEFAULT_C5;
	c6								= DEFAULT_C6;
	c7								= DEFAULT_C7;
	c8								= DEFAULT_C8;
	c9								= DEFAULT_C9;
	c0								= DEFAULT_FOREGROUND;

	m_iSeparatorGif					= -1;
	m_iHeaderGif					= -1;
	m_iSuiteGif						= -1;
	
	this.c1		= c1;
	this.c2		= c2;
	this.c3		= c3;
	this.c4		= c4;
	this.c5		= c5;

	m_iSeparatorGif	= iSeparatorGif;
	m_iHeaderGif	= iHeaderGif;    
	
}


/**
 * c6 to c0 keep their defaults; only the five given colours and all three image ids are set.
 */
public ProfColorScheme( String c1, String c2, String c3, String c4, String c5, int iSeparatorGif, int iHeaderGif, int iSuiteGif ) {
    
	this.c1							= DEFAULT_BACKGROUND;
	this.c2							= DEFAULT_C2;
	this.c3							= DEFAULT_C3;
	this.c4							= DEFAULT_C4;
	this.c5							= DEFAULT_C5;
	c6								= DEFAULT_C6;
	c7								= DEFAULT_C7;
	c8								= DEFAULT_C8;
	c9								= DEFAULT_C9;
	c0								= DEFAULT_FOREGROUND;

	m_iSeparatorGif					= -1;
	m_iHeaderGif					= -1;
	m_iSuiteGif						= -1;
	
	this.c1		= c1;
	this.c2		= c2;
	this.c3		= c3;
	this.c4		= c4;
	this.c5		= c5;

	m_iSeparatorGif	= iSeparatorGif;
	m_iHeaderGif	= iHeaderGif;    
	m_iSuiteGif		= iSuiteGif;    
	
}

/**
 * Every value comes from the arguments, so no default survives; the static block builds all
 * registered schemes with this constructor.
 */
public ProfColorScheme( String c1, String c2, String c3, String c4, String c5, String c6, String c7, String c8, String c9,  String c0, int iSeparatorGif, int iHeaderGif, int iSuiteGif ) {
    
	this.c1							= DEFAULT_BACKGROUND;
	this.c2							= DEFAULT_C2;
	this.c3							= DEFAULT_C3;
	this.c4							= DEFAULT_C4;
	this.c5							= DEFAULT_C5;
	this.c6							= DEFAULT_C6;
	this.c7							= DEFAULT_C7;
	this.c8							= DEFAULT_C8;
	this.c9							= DEFAULT_C9;
	this.c0							= DEFAULT_FOREGROUND;

	m_iSeparatorGif					= -1;
	m_iHeaderGif					= -1;
	m_iSuiteGif						= -1;
	
	this.c1		= c1;
	this.c2		= c2;
	this.c3		= c3;
	this.c4		= c4;
	this.c5		= c5;
	
	this.c6		= c6;
	this.c7		= c7;
	this.c8		= c8;
	this.c9		= c9;
	this.c0		= c0;

	m_iSeparatorGif	= iSeparatorGif;
	m_iHeaderGif	= iHeaderGif;    
	m_iSuiteGif		= iSuiteGif;    
	
}

/**
 * Returns the image tag of the separator image, or an empty string when none is set.
 */
public String getSeparatorImgTag() {
	String s = "";
	AustinContext c = AustinContext.getCurrentContext();
	// The context is fetched before this test, so it is looked up even when no separator image is
	// set.
	if ( -1 != m_iSeparatorGif ) {
		s = c.getImageString( m_iSeparatorGif, 7, 16, "" );
	}
	return s;
}

/**
 * Gives the raw image source rather than a full tag, or an empty string when the header id is -1.
 */
public String getHeaderImgSrc() {
	String s = "";
	AustinContext c = AustinContext.getCurrentContext();
	if ( -1 != m_iHeaderGif ) {
		s = c.getImageSrc( m_iHeaderGif );
	}
	return s;
}

public String getSuiteImgSrc() {
	String s = "";
	AustinContext c = AustinContext.getCurrentContext();
	if ( -1 != m_iSuiteGif ) {
		s = c.getImageSrc( m_iSuiteGif );
	}
	return s;
}

/**
 * Not every value is a colour code: in the registered schemes c4 and c6 hold names such as
 * "tablebean_inner_odd".
 */
public String getC1(){ return c1; }
public String getC2(){ return c2; }
public String getC3(){ return c3; }
public String getC4(){ return c4; }
public String getC5(){ return c5; }
public String getC6(){ return c6; }
public String getC7(){ return c7; }
public String getC8(){ return c8; }
public String getC9(){ return c9; }
public String getC0(){ return c0; }

static { // BEGIN STATIC BLOCK (populate products)

	
	// The registry is filled once, at class initialisation; getByName only reads it afterwards.
	m_hmColorSchemes = new HashMap();
	
	m_hmColorSchemes.put( "HOME", new ProfColorScheme( "#ffffff", "#996633", "#ccc6b1", "tablebean_inner_odd", "#ffcc66", "tablebean_odd_home", "#e4e4e4", "#757474", "#b4b4b4", "#000000", 1735, 1677, 1805  ) );

	m_hmColorSchemes.put( "CATALOG", new ProfColorScheme( "#ffffff", "#006699", "#b1bbcc", "tablebean_inner_odd", "#66ccff", "tablebean_odd_product", "#e4e4e4", "#757474", "#b4b4b4", "#000000", 1735, 1677, 1806  ) );

	// CONNECTIVITY and SETUP repeat CATALOG's values exactly, but each key gets its own separate
	// instance.
	m_hmColorSchemes.put( "CONNECTIVITY", new ProfColorScheme( "#ffffff", "#006699", "#b1bbcc", "tablebean_inner_odd", "#66ccff", "tablebean_odd_product", "#e4e4e4", "#757474", "#b4b4b4", "#000000", 1735, 1677, 1806  ) );

	m_hmColorSchemes.put( "SETUP", new ProfColorScheme( "#ffffff", "#006699", "#b1bbcc", "tablebean_inner_odd", "#66ccff", "tablebean_odd_product", "#e4e4e4", "#757474", "#b4b4b4", "#000000", 1735, 1677, 1806  ) );

	// ADMIN differs from CATALOG in its c2, c3, c5 and c6 values and in its suite image id.
	m_hmColorSchemes.put( "ADMIN", new ProfColorScheme( "#ffffff", "#993300", "#ccbbb1", "tablebean_inner_odd", "#ff6633", "tablebean_odd_admin", "#e4e4e4", "#757474", "#b4b4b4", "#000000", 1735, 1677, 1810  ) );

} // END STATIC BLOCK (populate products)

}
