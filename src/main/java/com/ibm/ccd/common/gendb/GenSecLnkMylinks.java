/*
 * Holds four values (a company id, a user id, a link string and a creation date) as a mutable,
 * cloneable bean. Each constructor and accessor first checks WPCAllTracing.ajc$if_1(); when it is
 * true, it reports entry, with any arguments, to the non-sensitive tracing aspect. Getters and
 * setters also report their return. The static join-point parts are built once at class load and
 * identify the traced member in each report. Link text passes through
 * StringUtils.checkStringLength with a limit of 200 before it is stored, both in the four-argument
 * constructor and in setLink.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GenSecLnkMylinks implements Cloneable {
	/**
	 * Both ids start at -1 in every constructor. The four-argument constructor then overwrites
	 * them with its arguments.
	 */
	protected int m_companyId;
	protected int m_userId;
	protected String m_link;
	protected Date m_creationDate;
	/**
	 * There is one static part per traced constructor or method, ten in all. Each is filled in the
	 * static initializer and passed to Factory.makeJP or afterReturning, so that tracing calls can
	 * say which member ran.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;
	private static final JoinPoint.StaticPart ajc$tjp_4;
	private static final JoinPoint.StaticPart ajc$tjp_5;
	private static final JoinPoint.StaticPart ajc$tjp_6;
	private static final JoinPoint.StaticPart ajc$tjp_7;
	private static final JoinPoint.StaticPart ajc$tjp_8;
	private static final JoinPoint.StaticPart ajc$tjp_9;

	static {
		try {
			// The Factory is bound to this class by name. Class.forName can throw the checked
			// ClassNotFoundException, which is why the block is wrapped in try.
			Factory factory = new Factory("GenSecLnkMylinks.java",
					Class.forName("com.ibm.ccd.common.gendb.GenSecLnkMylinks"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSecLnkMylinks", "", "", ""), 42);
			ajc$tjp_1 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSecLnkMylinks",
							"int:int:java.lang.String:java.util.Date:", "companyId:userId:link:creationDate:", ""), 48);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenSecLnkMylinks", "", "", "", "int"),
					64);
			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId",
					"com.ibm.ccd.common.gendb.GenSecLnkMylinks", "int:", "companyId:", "", "void"), 71);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getUserId", "com.ibm.ccd.common.gendb.GenSecLnkMylinks", "", "", "", "int"), 78);
			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserId",
					"com.ibm.ccd.common.gendb.GenSecLnkMylinks", "int:", "userId:", "", "void"), 85);
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLink", "com.ibm.ccd.common.gendb.GenSecLnkMylinks", "", "", "",
							"java.lang.String"),
					92);
			ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLink",
					"com.ibm.ccd.common.gendb.GenSecLnkMylinks", "java.lang.String:", "link:", "", "void"), 99);
			ajc$tjp_8 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getCreationDate", "com.ibm.ccd.common.gendb.GenSecLnkMylinks", "", "", "",
							"java.util.Date"),
					106);
			ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCreationDate",
					"com.ibm.ccd.common.gendb.GenSecLnkMylinks", "java.util.Date:", "creationDate:", "", "void"), 113);
		} catch (Throwable undeclared) {
			// A static initializer cannot declare checked exceptions, so rethrow passes any
			// failure through unchanged. The class then fails to initialize.
			throw rethrow(undeclared);
		}
	}

	public GenSecLnkMylinks() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_0, this, this));
		}

		// With these defaults, a bean made by this constructor returns an empty link string, not
		// null, and a null creation date until the setters run.
		this.m_companyId = -1;
		this.m_userId = -1;
		this.m_link = "";
		this.m_creationDate = null;
	}

	public GenSecLnkMylinks(int companyId, int userId, String link,
			Date creationDate) {
		// These local copies are used both for the tracing arguments and for the field
		// assignments, so the values reported are exactly the values stored.
		int InputValue_companyId1 = companyId;
		int InputValue_userId1 = userId;
		String InputValue_link1 = link;
		Date InputValue_creationDate1 = creationDate;
		if (WPCAllTracing.ajc$if_1()) {
			WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
			JoinPoint.StaticPart part = ajc$tjp_1;
			Object[] args = new Object[] { Conversions.intObject(InputValue_companyId1),
					Conversions.intObject(InputValue_userId1), InputValue_link1, InputValue_creationDate1 };
			tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(part, this, this, args));
		}

		// The fields first take the same defaults as the no-argument constructor and are then
		// overwritten just below. Only m_link goes through further handling.
		this.m_companyId = -1;
		this.m_userId = -1;
		this.m_link = "";
		this.m_creationDate = null;
		this.m_companyId = InputValue_companyId1;
		this.m_userId = InputValue_userId1;
		// A null link is turned into the empty string here, so checkStringLength never receives
		// null from this constructor.
		if (InputValue_link1 == null) {
			InputValue_link1 = "";
		}

		this.m_link = StringUtils.checkStringLength(InputValue_link1, 200);
		this.m_creationDate = InputValue_creationDate1;
	}

	public int getCompanyId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_2, this, this));
		}

		// The value is read into a local once, so the afterReturning report and the returned
		// result are the same number. The int is boxed only for the report.
		int companyId = this.m_companyId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					Conversions.intObject(companyId), ajc$tjp_2);
		}

		return companyId;
	}

	public void setCompanyId(int companyId) {
		int InputValue_companyId = companyId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(InputValue_companyId)));
		}

		// Any int is accepted, including -1 and other negative values. Setter returns are reported
		// with only the static part, carrying no value.
		this.m_companyId = companyId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
		}

	}

	public int getUserId() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_4, this, this));
		}

		int userId = this.m_userId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
					Conversions.intObject(userId), ajc$tjp_4);
		}

		return userId;
	}

	public void setUserId(int userId) {
		int InputValue_userId = userId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(InputValue_userId)));
		}

		this.m_userId = userId;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
		}

	}

	public String getLink() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_6, this, this));
		}

		String link = this.m_link;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(link,
					ajc$tjp_6);
		}

		return link;
	}

	public void setLink(String link) {
		String InputValue_link = link;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_7, this, this, InputValue_link));
		}

		// Unlike the constructor, this path has no null-to-empty substitution: a null link is
		// handed straight to checkStringLength with the 200 limit.
		this.m_link = StringUtils.checkStringLength(link, 200);
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
		}

	}

	public Date getCreationDate() {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_8, this, this));
		}

		Date creationDate = this.m_creationDate;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(creationDate,
					ajc$tjp_8);
		}

		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		Date InputValue_creationDate = creationDate;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
					Factory.makeJP(ajc$tjp_9, this, this, InputValue_creationDate));
		}

		// Only the reference is stored, so later changes the caller makes to the same Date object
		// show through getCreationDate.
		this.m_creationDate = creationDate;
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
		}

	}

	public String toString() {
		// Builds one line per field between the opening and closing markers. For example, a bean
		// made by the no-argument constructor prints m_companyId = '-1', m_userId = '-1', m_link =
		// '' and m_creationDate = 'null'.
		StringBuilder builder = (new StringBuilder("<== object 'GenSecLnkMylinks'\n")).append("    m_companyId = '")
				.append(this.m_companyId).append("'\n").append("    m_userId = '").append(this.m_userId)
				.append("'\n").append("    m_link = '").append(this.m_link).append("'\n")
				.append("    m_creationDate = '").append(this.m_creationDate).append("'\n");
		builder.append("==>\n");
		return builder.toString();
	}

	public Object clone() throws CloneNotSupportedException {
		try {
			// Object.clone copies fields one to one, so the copy shares the same Date and String
			// objects as the original. The class implements Cloneable, so this call succeeds.
			return super.clone();
		} catch (Exception e) {
			// The exception is reported to the exception-tracing aspect before it propagates. This
			// happens whether or not ajc$if_1() is true.
			WPCAllExceptionTracing.aspectOf()
					.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
			// Only CloneNotSupportedException can come from super.clone(), so rethrowing e matches
			// the throws clause.
			throw e;
		}
	}

	// Throws any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Because T is erased, the cast is never checked at run time and the original throwable is
		// thrown as is. The RuntimeException return type lets callers write throw rethrow(...) so
		// the compiler sees the path end.
		throw (T) thrown;
	}

	/**
	 * This is a shared zero-length array: with no elements there is nothing in it to change, so
	 * one instance can be reused wherever an empty result is needed.
	 */
	public static final GenSecLnkMylinks[] EMPTY_ARRAY = new GenSecLnkMylinks[0];
}
