package com.ibm.ccd.content.view;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.io.IOException;
import javax.servlet.jsp.JspWriter;

import org.aspectj.lang.JoinPoint$StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class LocationAttributesUiHelper
{
	private static final JoinPoint$StaticPart ajc$tjp_0;
	private static final JoinPoint$StaticPart ajc$tjp_1;
	private static final JoinPoint$StaticPart ajc$tjp_2;
	private static final JoinPoint$StaticPart ajc$tjp_3;
	private static final JoinPoint$StaticPart ajc$tjp_4;
	private static final JoinPoint$StaticPart ajc$tjp_5;
	private static final JoinPoint$StaticPart ajc$tjp_6;
	private static final JoinPoint$StaticPart ajc$tjp_7;
	private static final JoinPoint$StaticPart ajc$tjp_8;
	private static final JoinPoint$StaticPart ajc$tjp_9;
	private static final JoinPoint$StaticPart ajc$tjp_10;
	private static final JoinPoint$StaticPart ajc$tjp_11;
	private static final JoinPoint$StaticPart ajc$tjp_12;
	private static final JoinPoint$StaticPart ajc$tjp_13;
	private static final JoinPoint$StaticPart ajc$tjp_14;
	private static final JoinPoint$StaticPart ajc$tjp_15;
	private static final JoinPoint$StaticPart ajc$tjp_16;
	private static final JoinPoint$StaticPart ajc$tjp_17;
	private static final JoinPoint$StaticPart ajc$tjp_18;
	private static final JoinPoint$StaticPart ajc$tjp_19;
	private static final JoinPoint$StaticPart ajc$tjp_20;
	private static final JoinPoint$StaticPart ajc$tjp_21;
	private static final JoinPoint$StaticPart ajc$tjp_22;
	private static final JoinPoint$StaticPart ajc$tjp_23;
	private static final JoinPoint$StaticPart ajc$tjp_24;
	private static final JoinPoint$StaticPart ajc$tjp_25;
	private static final JoinPoint$StaticPart ajc$tjp_26;
	private static final JoinPoint$StaticPart ajc$tjp_27;
	private static final JoinPoint$StaticPart ajc$tjp_28;
	private static final JoinPoint$StaticPart ajc$tjp_29;
	private static final JoinPoint$StaticPart ajc$tjp_30;
	private static final JoinPoint$StaticPart ajc$tjp_31;
	private static final JoinPoint$StaticPart ajc$tjp_32;
	private static final JoinPoint$StaticPart ajc$tjp_33;

	/**
	 * JspWriter that delegates all output to a wrapped writer.
	 */
	public static class CountingJspWriter extends JspWriter
	{
		/**
		 * This is the writer that receives all output forwarded by newLine and the print
		 * overloads.
		 */
		private JspWriter out;
		/**
		 * Only getCount reads this value. The constructor sets it to 0.
		 */
		private int cnt;
		private static final JoinPoint$StaticPart ajc$tjp_0;
		private static final JoinPoint$StaticPart ajc$tjp_1;
		private static final JoinPoint$StaticPart ajc$tjp_2;
		private static final JoinPoint$StaticPart ajc$tjp_3;
		private static final JoinPoint$StaticPart ajc$tjp_4;
		private static final JoinPoint$StaticPart ajc$tjp_5;
		private static final JoinPoint$StaticPart ajc$tjp_6;
		private static final JoinPoint$StaticPart ajc$tjp_7;
		private static final JoinPoint$StaticPart ajc$tjp_8;
		private static final JoinPoint$StaticPart ajc$tjp_9;
		private static final JoinPoint$StaticPart ajc$tjp_10;
		private static final JoinPoint$StaticPart ajc$tjp_11;
		private static final JoinPoint$StaticPart ajc$tjp_12;
		private static final JoinPoint$StaticPart ajc$tjp_13;
		private static final JoinPoint$StaticPart ajc$tjp_14;
		private static final JoinPoint$StaticPart ajc$tjp_15;
		private static final JoinPoint$StaticPart ajc$tjp_16;
		private static final JoinPoint$StaticPart ajc$tjp_17;
		private static final JoinPoint$StaticPart ajc$tjp_18;
		private static final JoinPoint$StaticPart ajc$tjp_19;
		private static final JoinPoint$StaticPart ajc$tjp_20;
		private static final JoinPoint$StaticPart ajc$tjp_21;
		private static final JoinPoint$StaticPart ajc$tjp_22;
		private static final JoinPoint$StaticPart ajc$tjp_23;
		private static final JoinPoint$StaticPart ajc$tjp_24;
		private static final JoinPoint$StaticPart ajc$tjp_25;
		private static final JoinPoint$StaticPart ajc$tjp_26;
		private static final JoinPoint$StaticPart ajc$tjp_27;
		private static final JoinPoint$StaticPart ajc$tjp_28;
		private static final JoinPoint$StaticPart ajc$tjp_29;
		private static final JoinPoint$StaticPart ajc$tjp_30;
		private static final JoinPoint$StaticPart ajc$tjp_31;
		private static final JoinPoint$StaticPart ajc$tjp_32;
		private static final JoinPoint$StaticPart ajc$tjp_33;

		/**
		 * Each static part below pairs one constructor or method signature with a fixed number.
		 * Tracing hooks are handed these objects instead of building signatures on every call.
		 * Adding or renaming an overload needs a matching signature entry here, or the hooks for
		 * it have nothing to report against.
		 */
		static
		{
			try
			{
				// Class.forName is passed the nested class's binary name, with a '$'. If the class
				// is renamed or moved and this string isn't updated, the lookup throws and class
				// initialization fails.
				Factory factory = new Factory(
						"LocationAttributesUiHelper.java",
						Class.forName(
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter"));
				ajc$tjp_0 = factory.makeSJP(
						"constructor-execution",
						factory.makeConstructorSig(
								"1",
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
								"javax.servlet.jsp.JspWriter:",
								"out:",
								""),
						3121);
				ajc$tjp_1 = factory.makeSJP("method-execution", factory
						.makeMethodSig(
								"1",
								"getCount",
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
								"", "", "", "int"), 3127);
				ajc$tjp_10 = factory.makeSJP("method-execution", factory
						.makeMethodSig(
								"1",
								"print",
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
								"java.lang.String:", "s:",
								"java.io.IOException:", "void"), 3167);
				ajc$tjp_11 = factory.makeSJP("method-execution", factory
						.makeMethodSig(
								"1",
								"print",
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
								"java.lang.Object:", "o:",
								"java.io.IOException:", "void"), 3171);
				ajc$tjp_12 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"println",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"",
										"",
										"java.io.IOException:",
										"void"),
								3175);
				ajc$tjp_13 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"println",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"boolean:",
										"b:",
										"java.io.IOException:",
										"void"),
								3179);
				ajc$tjp_14 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"println",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"char:",
										"c:",
										"java.io.IOException:",
										"void"),
								3183);
				ajc$tjp_15 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"println",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"int:",
										"i:",
										"java.io.IOException:",
										"void"),
								3187);
				ajc$tjp_16 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"println",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"long:",
										"l:",
										"java.io.IOException:",
										"void"),
								3191);
				ajc$tjp_17 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"println",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"float:",
										"v:",
										"java.io.IOException:",
										"void"),
								3195);
				ajc$tjp_18 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"println",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"double:",
										"v:",
										"java.io.IOException:",
										"void"),
								3199);
				ajc$tjp_19 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"println",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"[C:",
										"chars:",
										"java.io.IOException:",
										"void"),
								3203);
				ajc$tjp_2 = factory.makeSJP("method-execution", factory
						.makeMethodSig(
								"1",
								"newLine",
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
								"", "", "java.io.IOException:", "void"), 3135);
				ajc$tjp_20 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"println",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"java.lang.String:",
										"s:",
										"java.io.IOException:",
										"void"),
								3207);
				ajc$tjp_21 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"println",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"java.lang.Object:",
										"o:",
										"java.io.IOException:",
										"void"),
								3211);
				ajc$tjp_22 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"clear",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"",
										"",
										"java.io.IOException:",
										"void"),
								3215);
				ajc$tjp_23 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"clearBuffer",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"",
										"",
										"java.io.IOException:",
										"void"),
								3219);
				ajc$tjp_24 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"flush",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"",
										"",
										"java.io.IOException:",
										"void"),
								3223);
				ajc$tjp_25 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"close",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"",
										"",
										"java.io.IOException:",
										"void"),
								3227);
				ajc$tjp_26 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"getBufferSize",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"", "", "", "int"), 3231);
				ajc$tjp_27 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"getRemaining",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"", "", "", "int"), 3235);
				ajc$tjp_28 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"isAutoFlush",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"", "", "", "boolean"), 3239);
				ajc$tjp_29 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"write",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"int:",
										"c:",
										"java.io.IOException:",
										"void"),
								3244);
				ajc$tjp_3 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"print",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"boolean:",
										"b:",
										"java.io.IOException:",
										"void"),
								3139);
				ajc$tjp_30 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"write",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"[C:",
										"cbuf:",
										"java.io.IOException:",
										"void"),
								3249);
				ajc$tjp_31 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"write",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"[C:int:int:",
										"cbuf:off:len:",
										"java.io.IOException:",
										"void"),
								3254);
				ajc$tjp_32 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"write",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"java.lang.String:",
										"str:",
										"java.io.IOException:",
										"void"),
								3259);
				ajc$tjp_33 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"write",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"java.lang.String:int:int:",
										"str:off:len:",
										"java.io.IOException:",
										"void"),
								3264);
				ajc$tjp_4 = factory.makeSJP("method-execution", factory
						.makeMethodSig(
								"1",
								"print",
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
								"char:", "c:", "java.io.IOException:", "void"),
						3143);
				ajc$tjp_5 = factory.makeSJP("method-execution", factory
						.makeMethodSig(
								"1",
								"print",
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
								"int:", "i:", "java.io.IOException:", "void"),
						3147);
				ajc$tjp_6 = factory.makeSJP("method-execution", factory
						.makeMethodSig(
								"1",
								"print",
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
								"long:", "l:", "java.io.IOException:", "void"),
						3151);
				ajc$tjp_7 = factory
						.makeSJP(
								"method-execution",
								factory.makeMethodSig(
										"1",
										"print",
										"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
										"float:",
										"v:",
										"java.io.IOException:",
										"void"),
								3155);
				ajc$tjp_8 = factory.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"print",
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
								"double:",
								"v:",
								"java.io.IOException:",
								"void"),
						3159);
				ajc$tjp_9 = factory.makeSJP("method-execution", factory
						.makeMethodSig(
								"1",
								"print",
								"com.ibm.ccd.content.view.LocationAttributesUiHelper$CountingJspWriter",
								"[C:", "chars:", "java.io.IOException:",
								"void"), 3163);
			}
			catch (Throwable thrown)
			{
				// Any failure while building the static parts is rethrown from the static
				// initializer. The class then fails to load, and no CountingJspWriter can be
				// created.
				throw rethrow$(thrown);
			}
		}

		public CountingJspWriter(JspWriter o)
		{
			// Calls JspWriter(bufferSize, autoFlush) with a buffer size of 1 and auto-flush on.
			// These values live only in the superclass. The print and newLine methods shown here
			// never use that buffer, because they forward straight to the wrapped writer.
			super(1, true);
			// Every hook is guarded by ajc$if_1(). When tracing is off, no join point object is
			// built and no arguments are boxed, so the untraced path costs only this check.
			if (WPCAllTracing.ajc$if_1())
			{
				WPCAllNonSensitiveTracing.aspectOf()
						.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
						Factory.makeJP(ajc$tjp_0, this, this, o));
			}
			// The count starts at zero for every new wrapper. It is set before the delegate is
			// stored, so the object is fully initialized once the constructor returns.
			cnt = 0;
			// The wrapped writer is stored as given, with no null check. If it is null, every
			// forwarding call throws NullPointerException. That exception passes through both
			// catch layers and is reported to both tracing aspects before it reaches the caller.
			this.out = o;
		}

		public int getCount()
		{
			if (WPCAllTracing.ajc$if_1())
			{
				WPCAllNonSensitiveTracing.aspectOf()
						.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
						Factory.makeJP(ajc$tjp_1, this, this));
			}
			// The value is copied into a local once. The after-returning hook then reports exactly
			// the value that is returned, even if the field changes in between.
			int count = cnt;
			if (WPCAllTracing.ajc$if_1())
			{
				// The int is boxed with Conversions.intObject because the hook takes an Object
				// result.
				WPCAllNonSensitiveTracing.aspectOf()
						.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(count),
						ajc$tjp_1);
			}
			return count;
		}

		/**
		 * Forwards to the wrapped writer's newLine. A failure is reported first to
		 * WPCAllNonSensitiveTracing and then to WPCAllExceptionTracing, and the same exception is
		 * rethrown to the caller.
		 */
		public void newLine() throws IOException
		{
			try
			{
				try
				{
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
								Factory.makeJP(ajc$tjp_2, this, this));
					}
					// The delegate call sits between the before and after-returning hooks. The
					// after-returning hook fires only if this call completes without throwing.
					out.newLine();
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
					}
					return;
				}
				catch (Exception e)
				{
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
					}
					// The same exception object is rethrown unchanged. The method can still
					// declare only IOException because the try block can throw nothing else that
					// is checked.
					throw e;
				}
			}
			catch (Exception e)
			{
				WPCAllExceptionTracing.aspectOf()
						.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
				throw e;
			}
		}

		/**
		 * Same structure as newLine. The boolean is boxed for the join point only when tracing is
		 * enabled.
		 */
		public void print(boolean b) throws IOException
		{
			try
			{
				try
				{
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
								Factory.makeJP(ajc$tjp_3, this, this, Conversions.booleanObject(b)));
					}
					out.print(b);
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
					}
					return;
				}
				catch (Exception e)
				{
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_3);
					}
					throw e;
				}
			}
			catch (Exception e)
			{
				WPCAllExceptionTracing.aspectOf()
						.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
				throw e;
			}
		}

		/**
		 * Same structure as newLine. The char is boxed with Conversions.charObject only for
		 * tracing.
		 */
		public void print(char c) throws IOException
		{
			try
			{
				try
				{
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
								Factory.makeJP(ajc$tjp_4, this, this, Conversions.charObject(c)));
					}
					out.print(c);
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_4);
					}
					return;
				}
				catch (Exception e)
				{
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_4);
					}
					throw e;
				}
			}
			catch (Exception e)
			{
				WPCAllExceptionTracing.aspectOf()
						.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
				throw e;
			}
		}

		/**
		 * Same structure as newLine. The int argument is boxed for the before hook only when
		 * tracing is on.
		 */
		public void print(int i) throws IOException
		{
			try
			{
				try
				{
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
								Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(i)));
					}
					out.print(i);
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
					}
					return;
				}
				catch (Exception e)
				{
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_5);
					}
					throw e;
				}
			}
			catch (Exception e)
			{
				WPCAllExceptionTracing.aspectOf()
						.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
				throw e;
			}
		}

		/**
		 * Same structure as newLine. The long is boxed with Conversions.longObject only for the
		 * traced path.
		 */
		public void print(long l) throws IOException
		{
			try
			{
				try
				{
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
								Factory.makeJP(ajc$tjp_6, this, this, Conversions.longObject(l)));
					}
					out.print(l);
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_6);
					}
					// Returning inside the inner try means the outer catch only sees exceptions,
					// never a normal completion.
					return;
				}
				catch (Exception e)
				{
					if (WPCAllTracing.ajc$if_1())
					{
						WPCAllNonSensitiveTracing.aspectOf()
								.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_6);
					}
					throw e;
				}
			}
			catch (Exception e)
			{
				WPCAllExceptionTracing.aspectOf()
						.ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
				throw e;
			}
		}
	}

}
