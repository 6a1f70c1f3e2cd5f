/*
 * Builds and checks signed auto-login URLs, and offers hex and MD5 helpers. getFullLoginString
 * finds a user in the current company and appends a trigo_login parameter holding the user id, a
 * password hash code and an expiry. It then adds an HMAC-SHA256 of that URL, keyed by the stored
 * password. initializeContextUsingLoginInfo parses such a URL, recomputes the same HMAC through
 * getLoginHash, checks the hash code and expiry, and validates the user in the security context.
 * encrypt reduces a string to an MD5 hex digest, and decrypt compares a digest against a
 * candidate.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EncryptionUtil {
	/**
	 * Static join point descriptors, one per traced member, built once in the static block and
	 * passed to the tracing aspects on every call so that no signature is rebuilt per call.
	 */
	private static final JoinPoint.StaticPart constructorJoinPoint;
	private static final JoinPoint.StaticPart convertByteArrayJoinPoint;
	private static final JoinPoint.StaticPart convertStringJoinPoint;
	private static final JoinPoint.StaticPart encryptJoinPoint;
	private static final JoinPoint.StaticPart decryptJoinPoint;
	private static final JoinPoint.StaticPart getFullLoginJoinPoint;
	private static final JoinPoint.StaticPart initializeJoinPoint;

	static {
		// Any failure while building the descriptors is rethrown unchanged, so the class fails to
		// initialize instead of leaving the final fields unset.
		try {
			Factory factory = new Factory("EncryptionUtil.java",
					Class.forName("com.ibm.ccd.common.util.EncryptionUtil"));
			constructorJoinPoint = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1",
							"com.ibm.ccd.common.util.EncryptionUtil", "", "", ""),
					30);

			convertByteArrayJoinPoint = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"9",
											"convertByteArrayToHexString",
											"com.ibm.ccd.common.util.EncryptionUtil",
											"[B:", "ba:", "", "java.lang.String"),
							51);

			convertStringJoinPoint = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"9",
											"convertStringToHex",
											"com.ibm.ccd.common.util.EncryptionUtil",
											"java.lang.String:", "sTxt:", "",
											"java.lang.String"), 66);

			encryptJoinPoint = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"9",
											"encrypt",
											"com.ibm.ccd.common.util.EncryptionUtil",
											"java.lang.String:", "msg:",
											"com.ibm.ccd.common.error.AustinException:",
											"java.lang.String"), 75);

			decryptJoinPoint = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"9",
											"decrypt",
											"com.ibm.ccd.common.util.EncryptionUtil",
											"java.lang.String:java.lang.String:",
											"cryptic_msg:actual_msg:",
											"com.ibm.ccd.common.error.AustinException:",
											"java.lang.String"), 98);

			getFullLoginJoinPoint = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"9",
											"getFullLoginString",
											"com.ibm.ccd.common.util.EncryptionUtil",
											"java.lang.String:java.util.Date:java.lang.String:",
											"sUrl:dExpiration:sUserName:", "",
											"java.lang.String"), 129);

			initializeJoinPoint = factory
					.makeSJP(
							"method-execution",
							factory
									.makeMethodSig(
											"9",
											"initializeContextUsingLoginInfo",
											"com.ibm.ccd.common.util.EncryptionUtil",
											"java.lang.String:", "sUrl:", "",
											"boolean"), 163);
		} catch (Throwable t) {
			// rethrow is declared to return RuntimeException, so the throw statement satisfies the
			// compiler that the block ends here and every final field is definitely assigned.
			throw rethrow(t);
		}
	}

	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
	/**
	 * Query parameter name that getFullLoginString appends and initializeContextUsingLoginInfo
	 * searches for, always preceded by '?' or '&' and followed by '='.
	 */
	public static final String TRIGO_LOGIN = "trigo_login";
	//-- represents the delimiter h embedded in a URL
	private static final char TRIGO_LOGIN_DELIMITER = 'h';

	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/EncryptionUtil.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	/**
	 * Used only by initializeContextUsingLoginInfo to record each auto-login attempt's outcome.
	 */
	private static Logger logger = Logger.getLogger(EncryptionUtil.class
			.getName());

	/**
	 * The constructor only reports itself to tracing; all useful members are static.
	 */
	public EncryptionUtil() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
							this, Factory.makeJP(constructorJoinPoint, this, this));
		}
	}

	/**
	 * method:     convertByteArrayToHexString
	 * @param      Takes a byte array
	 * @return     Returns hex-string from the byte array
	 */
	public static String convertByteArrayToHexString(byte[] ba) {
		// Each traced method checks this guard first, so when tracing is off no join point object
		// is allocated.
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory.makeJP(convertByteArrayJoinPoint, null,
									null, ba));
		}
		StringBuffer sb = new StringBuffer("");
		int hbyte = 0;
		int lbyte = 0;

		// Each byte yields exactly two hex digits, so the result is twice the array length; an
		// empty array gives "" and a null array throws NullPointerException.
		for (int index = 0; index < ba.length; index++) {
			// Masking after the int cast discards the sign extension. Byte -1 becomes 0xFFFFFFFF,
			// the masks leave 0xF0 and 0x0F, the shift gives 15 and 15, and the output is "ff";
			// byte 10 gives 0 and 10, so "0a" keeps its leading zero.
			hbyte = ((int) ba[index]) & 0x000000F0;
			lbyte = ((int) ba[index]) & 0x0000000F;
			hbyte >>= 4;
			sb.append(Integer.toHexString(hbyte));
			sb.append(Integer.toHexString(lbyte));
		}
		String sHex = sb.toString();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							sHex, convertByteArrayJoinPoint);
		}
		return sHex;
	}

	public static String convertStringToHex(String sTxt) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory.makeJP(convertStringJoinPoint, null, null,
									sTxt));
		}
		// getBytes uses the platform default charset, so the same text can give different hex on
		// machines with different defaults.
		String sHex = convertByteArrayToHexString(sTxt.getBytes());
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							sHex, convertStringJoinPoint);
		}
		return sHex;
	}

	/**
	 * method:     encrypt
	 * @param      Takes the string to be encrypted
	 * @return     Returns the hex-encryption of the message to be encrypted
	 */
	public static String encrypt(String msg) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
									Factory.makeJP(encryptJoinPoint, null, null,
											msg));
				}
				String sEncrypted;
				// Despite the method name, this is a one-way MD5 digest; its 16 bytes always
				// become a 32-character hex string.
				try {
					// Generate a MD5 encryption algorithm
					MessageDigest md = MessageDigest.getInstance("MD5");

					// Convert the string into an array of bytes
					byte[] ba_msg = msg.getBytes();

					// Generate the MD5 hash
					md.update(ba_msg);

					// Grab the hash value in a byte array
					byte[] hash = md.digest();

					// Convert the byte array into string
					sEncrypted = convertByteArrayToHexString(hash);
				} catch (Exception e) {
					// Any failure, including a NullPointerException from a null msg, reaches
					// callers as AustinException.
					throw new AustinException(
							"Failed to generate an encrypted msg.", e);
				}
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
									sEncrypted, encryptJoinPoint);
				}
				return sEncrypted;
			} catch (Exception e) {
				// The inner catch reports the failure to the per-method tracing aspect. The outer
				// catch then reports it to the exception-tracing aspect, so a failure is logged at
				// both levels before being rethrown unchanged.
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, encryptJoinPoint);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							e);
			throw e;
		}
	}

	/**
	 * Nothing is decrypted: actual_msg is hashed again with encrypt and compared with cryptic_msg.
	 * A match returns actual_msg, and a mismatch returns "", so callers must treat an empty result
	 * as failure; a failure inside encrypt is wrapped in a second AustinException.
	 */
	public static String decrypt(String cryptic_msg, String actual_msg)
			throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
									Factory.makeJP(decryptJoinPoint, null, null,
											cryptic_msg, actual_msg));
				}
				String sDecrypted;
				try {
					// Generate the MD5 hash for the actual message
					String tmp_cryptic_msg = encrypt(actual_msg);

					// Compare it with 'cryptic_msg'
					if (tmp_cryptic_msg.equals(cryptic_msg))
						sDecrypted = actual_msg; // Matched
					else
						sDecrypted = ""; // Didn't match
				} catch (Exception e) {
					throw new AustinException("Failed to decrypt the crypted msg.",
							e);
				}
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
									sDecrypted, decryptJoinPoint);
				}
				return sDecrypted;
			} catch (Exception e) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing
							.aspectOf()
							.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
									e, decryptJoinPoint);
				}
				throw e;
			}
		} catch (Exception e) {
			WPCAllExceptionTracing
					.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
							e);
			throw e;
		}
	}

	/**
	 * Returns null when the user is not found in the current company or when any step throws, so
	 * callers must check for null before using the URL.
	 */
	public static String getFullLoginString(String sUrl, Date dExpiration,
			String sUserName) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory.makeJP(getFullLoginJoinPoint, null, null,
									new Object[] { sUrl, dExpiration, sUserName }));
		}
		String sFullLogin;
		try {
			//-- find the user/company
			GenSecScuUser user = GenSecScuUserTable.getByUserCompany(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					sUserName, AustinContext.getCurrentContext().getCompanyId());

			if (user == null) {
				sFullLogin = null;
			} else {
				int iUserId = user.getUserId();
				// Only this hash code of the password goes into the URL;
				// initializeContextUsingLoginInfo compares it with the same Math.abs expression.
				int iPasswordHashCode = Math.abs(user.getPassword().hashCode());

				// A null expiry is encoded as 0, which the checker reads as no expiration.
				long lDate = (dExpiration == null ? 0 : dExpiration.getTime());
				// All three values are written in lowercase hex, which never contains 'h', so
				// splitting on the delimiter is unambiguous. For example, user 26, hash code 255
				// and no expiry give "1ahffh0".
				String sLogin = Integer.toHexString(iUserId) + TRIGO_LOGIN_DELIMITER
						+ Integer.toHexString(iPasswordHashCode) + TRIGO_LOGIN_DELIMITER
						+ Long.toHexString(lDate);
				// The parameter is joined with '?' when the URL has no query yet and with '&'
				// otherwise. The checker accepts exactly one of these two forms.
				sUrl += (sUrl.indexOf("?") == -1 ? "?" : "&") + TRIGO_LOGIN + "=" + sLogin;

				// The HMAC covers the whole URL including the trigo_login parameter, and is then
				// appended after one more 'h'. The checker therefore recovers the signed text by
				// cutting off the last hash length plus one character.
				sFullLogin = sUrl + TRIGO_LOGIN_DELIMITER + getLoginHash(sUrl, user.getPassword());
			}
		} catch (Throwable t) {
			// Every failure, including a missing thread resource, context or password, collapses
			// to null.
			sFullLogin = null;
		}
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							sFullLogin, getFullLoginJoinPoint);
		}
		return sFullLogin;
	}

	/**
	 * Returns true only when the URL passes every check and the security context accepts the user.
	 * Each rejection leaves the labelled block early with false, and the finally block logs the
	 * outcome once for every path.
	 */
	public static boolean initializeContextUsingLoginInfo(String sUrl) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
							Factory.makeJP(initializeJoinPoint, null, null,
									sUrl));
		}
		boolean bRes = false;
		String sDebug = "autologin to [" + sUrl + "]";

		try {
			loginCheck: {
				//-- Step #1 : extract login string and double check the inputs
				int iIndexLoginInfo1 = sUrl.lastIndexOf("&" + TRIGO_LOGIN + "=");
				int iIndexLoginInfo2 = sUrl.lastIndexOf("?" + TRIGO_LOGIN + "=");

				// Rejects a URL with no login parameter, and also one that carries it after both
				// '&' and '?', since the parameter's position would be ambiguous.
				if (iIndexLoginInfo1 == -1 && iIndexLoginInfo2 == -1) {
					bRes = false;
					break loginCheck;
				}
				if (iIndexLoginInfo1 != -1 && iIndexLoginInfo2 != -1) {
					bRes = false;
					break loginCheck;
				}

				int iIndexLoginInfo = (iIndexLoginInfo1 != -1 ? iIndexLoginInfo1
						: iIndexLoginInfo2);
				// The +2 skips the leading '?' or '&' and the '='. In "x?trigo_login=...", the
				// index is 1, so the value starts at 1 + 11 + 2 = 14.
				String sLoginInfo = sUrl.substring(iIndexLoginInfo
						+ TRIGO_LOGIN.length() + 2);
				String sBaseUrl = sUrl.substring(0, iIndexLoginInfo);

				if (sLoginInfo == null || sLoginInfo.length() == 0) {
					bRes = false;
					break loginCheck;
				}

				//-- Step #2 : extract values
				ArrayList alData = Separator.split(sLoginInfo, String
						.valueOf(TRIGO_LOGIN_DELIMITER));
				// Exactly four parts are expected: user id, password hash code, expiry and HMAC,
				// as written by getFullLoginString.
				if (alData.size() != 4) {
					bRes = false;
					break loginCheck;
				}

				// Non-hex parts throw NumberFormatException, which the outer catch turns into
				// false.
				int iUserId = Integer.parseInt((String) alData.get(0), 16);
				int iPasswordHashCode = Integer.parseInt((String) alData.get(1), 16);
				long lDate = Long.parseLong((String) alData.get(2), 16);
				String sFullHashCode = (String) alData.get(3);

				GenSecScuUser user = GenSecScuUserTable.getById(
						ThreadResource.getResourceForCurrentThread().getDBContext(),
						iUserId);
				if (user == null) {
					bRes = false;
					break loginCheck;
				}

				GenSecCmpCompany cmp = GenSecCmpCompanyTable.getById(
						ThreadResource.getResourceForCurrentThread().getDBContext(),
						user.getCompanyId());
				if (cmp == null) {
					bRes = false;
					break loginCheck;
				}

				// From here on, the log line names the user, company and expiry instead of just
				// the raw URL.
				sDebug = "autologin to [" + sBaseUrl + "] as ["
						+ user.getUsername() + "/" + cmp.getCompanyCode() + "], exp ["
						+ (lDate == 0 ? "no expiration" : "" + new Date(lDate)) + "]";

				// Removes the trailing HMAC and its 'h' delimiter, which leaves exactly the text
				// getFullLoginString signed.
				String sHashable = sUrl.substring(0, sUrl.length() - sFullHashCode.length()
						- 1);
				String sSysHashableHashCode = getLoginHash(sHashable, user.getPassword());

				// The cheap hash code check runs first, so a URL issued before a password change
				// is rejected even though the HMAC check below would also reject it.
				if (iPasswordHashCode != Math.abs((user.getPassword()).hashCode())) {
					bRes = false;
					break loginCheck;
				}

				// The hex HMACs are compared with MessageDigest.isEqual on their bytes, not with
				// String.equals.
				if (!MessageDigest.isEqual(sSysHashableHashCode.getBytes(), sFullHashCode.getBytes())) {
					bRes = false;
					break loginCheck;
				}

				// An expiry of 0 never expires; otherwise the link is refused once the current
				// time passes the encoded milliseconds.
				if (lDate != 0 && (new Date()).getTime() > lDate) {
					bRes = false;
					break loginCheck;
				}

				// Only after every URL check passes does the security context make the final
				// decision, using the stored credentials and company code.
				bRes = AustinContext.getCurrentContext().getSecurityContext()
						.validate(user.getUsername(), user.getPassword(),
								cmp.getCompanyCode(), true);
			}
		} catch (Throwable t) {
			// Any exception, such as a parse error, failed lookup or missing context, is reported
			// as a failed login rather than propagated.
			bRes = false;
		} finally {
			// A success is logged at debug level and a failure at error level, each with the
			// description that was current when the attempt stopped.
			if (bRes)
				logger.debug("success: " + sDebug);
			else
				logger.error(MessageUtils.getErrorMessage(
						ResourceList.COMMON_ERROR_GENERIC_FAILURE, new Object[] { sDebug }));
		}
		boolean traceOutcome = bRes;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf()
					.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
							Conversions.booleanObject(traceOutcome),
							initializeJoinPoint);
		}
		return bRes;
	}

	// Hex HMAC-SHA256 of a login URL, keyed with the user's stored password, which only the server holds
	private static String getLoginHash(String sHashable, String sKey) throws Exception {
		// Key and message are both encoded as UTF-8, so signer and checker agree regardless of the
		// platform charset. The 32-byte result becomes 64 hex characters.
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(sKey.getBytes("UTF-8"), "HmacSHA256"));
		return convertByteArrayToHexString(mac.doFinal(sHashable.getBytes("UTF-8")));
	}

	// Rethrows any throwable without wrapping it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast is erased at run time, so any Throwable, checked or not, propagates
		// unwrapped while callers need no throws clause for it.
		throw (T) thrown;
	}

}
