/*
 * Copies the lines of an input stream to a PrintStream on its own thread, and can localize some of
 * them on the way. When localize is set, run passes each line to isMessage. A line that begins
 * with a known resource id ending in ENDMSG is replaced by that message's text in loc, followed by
 * the rest of the line; any other line is copied unchanged. setLocale changes the locale used for
 * lookups, so call it before start() to be sure the running thread sees the new value. A read
 * failure ends the copying and is logged, not thrown.
 */
package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;


class ScriptInStreamBuffer extends Thread {

	public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	/**
	 * Locale used to look up message text; it starts as the JVM default and is replaced only by
	 * setLocale.
	 */
	Locale loc;

	InputStream is;

	PrintStream os;

	Logger logger;

	/**
	 * Scratch pair written by isMessage and read right after by run: slot 0 holds the localized
	 * text and slot 1 the trimmed rest of the line; run clears both after printing.
	 */
	String[] msg;

	/**
	 * Suffix that ends a resource id; the id runs from the start of the trimmed line through the
	 * first occurrence of this suffix.
	 */
	final String ENDMSG;

	/**
	 * When false, run copies every line as is and never calls isMessage or looks up a message.
	 */
	boolean localize;

	/**
	 * Static join-point descriptors, built once in the static block, that the tracing hooks in
	 * each method receive.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;

	static {
		Factory factory = new Factory("ScriptInStreamBuffer.java", ScriptInStreamBuffer.class);
		ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.ibm.ccd.common.db.ScriptInStreamBuffer", "com.ibm.ccd.common.logger.Logger:java.io.InputStream:java.io.PrintStream:boolean:", "logger:is:os:localize:", ""), 59);
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.ibm.ccd.common.db.ScriptInStreamBuffer", "", "", "", "void"), 69);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLocale", "com.ibm.ccd.common.db.ScriptInStreamBuffer", "java.util.Locale:", "newLocale:", "", "void"), 104);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isMessage", "com.ibm.ccd.common.db.ScriptInStreamBuffer", "java.lang.String:", "line:", "", "boolean"), 108);
	}

	ScriptInStreamBuffer(Logger logger, InputStream is, PrintStream os, boolean localize) {
		super();
		if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_0,(Object)this,(Object)this,new Object[]{logger,is,os,Conversions.booleanObject(localize)}));
		loc = Locale.getDefault();
		msg = new String[2];
		ENDMSG = "_SH";
		this.logger = logger;
		this.is = is;
		this.os = os;
		this.localize = localize;
	}

	@Override
	public void run() {
		if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_1,(Object)this,(Object)this));
		try {
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader (isr);
			String line = null;
			// The mode is chosen once, so the loop for plain copying does no per-line checks.
			if(localize) {
				while ((line = br.readLine()) != null) {
					if(isMessage(line)) {
						// The localized text is printed as is. A single space always separates
						// the text from msg[1], even when msg[1] is empty.
						os.println(msg[0] + " "+ msg[1]);
						msg[0] = "";
						msg[1] = "";
					} else {
						os.println(line);
					}
				}
			} else {
				while ((line = br.readLine()) != null) {
						os.println(line);
				}
			}
		} catch (IOException ioe) {
			// An IOException stops the copying; it is logged with a generic error message and the
			// thread then ends normally.
			logger.error(
				MessageUtils.getErrorMessage(
					ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),
					ioe);
		}
		if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
	}

	public void setLocale(Locale newLocale) {
		if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_2,(Object)this,(Object)this,(Object)newLocale));
		loc = newLocale;
		if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
	}

	// A message line starts with a resource id ending in ENDMSG; on a match the
	// localized text is kept in msg[0] and the rest of the line in msg[1].
	private boolean isMessage(String line) {
		if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(ajc$tjp_3,(Object)this,(Object)this,(Object)line));
		boolean isMessage = false;
		// Trimming lets leading spaces come before the id; for example, "  ABC_SH  disk full "
		// becomes "ABC_SH  disk full".
		line = line.trim();
		if(line.length() > 0) {
			int index = line.indexOf(ENDMSG);
			if(index>=0) {
				// Continuing the example, the id is "ABC_SH": the text up to the first suffix plus
				// the suffix's length.
				String messageId = 
					line.substring(
						0,
						line.indexOf(ENDMSG) + ENDMSG.length());
				// A negative id means the text is not a known resource, so the method returns
				// false and run prints the original line.
				int id = ResourceList.getId(messageId);
				if (id >= 0)	{
					msg[0] = AustinContext.getCurrentContext().getMessageByIdAndLocale(id, loc);
					// In the example, the rest of the line after the id is trimmed to "disk full".
					// A line that is only the id gets an empty remainder.
					if(!line.equals(messageId) && line.length() > messageId.length() ) {
						msg[1] = line.substring(line.indexOf(ENDMSG) + ENDMSG.length()).trim();
					} else {
						msg[1] = "";
					}
					isMessage = true;
				}
			}
		}
		if (WPCAllTracing. ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf(). ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(isMessage),ajc$tjp_3);
		return isMessage;
	}
}
