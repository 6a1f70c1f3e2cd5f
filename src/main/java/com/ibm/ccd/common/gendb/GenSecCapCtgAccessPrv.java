package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GenSecCapCtgAccessPrv implements Cloneable {
 protected int m_companyId;
 protected int m_capId;
 protected int m_attrGroupId;
 protected char m_viewable;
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
 public static final GenSecCapCtgAccessPrv[] EMPTY_ARRAY = new GenSecCapCtgAccessPrv[0];

 public GenSecCapCtgAccessPrv() {
   if (WPCAllTracing.ajc$if_1()) {
     WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
   }
   this.m_companyId = -1;
   this.m_capId = -1;
   this.m_attrGroupId = -1;
   this.m_viewable = '\u0000';
 }

 public GenSecCapCtgAccessPrv(int companyId, int capId, int attrGroupId, char viewable) {
   if (WPCAllTracing.ajc$if_1()) {
     WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
     tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, new Object[]{Conversions.intObject(companyId), Conversions.intObject(capId), Conversions.intObject(attrGroupId), Conversions.charObject(viewable)}));
   }
   this.m_companyId = -1;
   this.m_capId = -1;
   this.m_attrGroupId = -1;
   this.m_viewable = '\u0000';
   this.m_companyId = companyId;
   this.m_capId = capId;
   this.m_attrGroupId = attrGroupId;
   this.m_viewable = viewable;
 }

 public int getCompanyId() {
   if (WPCAllTracing.ajc$if_1()) {
     WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
   }
   int companyId = this.m_companyId;
   if (WPCAllTracing.ajc$if_1()) {
     WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(companyId), ajc$tjp_2);
   }
   return companyId;
 }

 public void setCompanyId(int companyId) {
   if (WPCAllTracing.ajc$if_1()) {
     WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, (Object) this, (Object) this, (Object) Conversions.intObject(companyId)));
   }
   this.m_companyId = companyId;
   if (WPCAllTracing.ajc$if_1()) {
     WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
   }
 }

 public int getCapId() {
   if (WPCAllTracing.ajc$if_1()) {
     WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
   }
   int capId = this.m_capId;
   if (WPCAllTracing.ajc$if_1()) {
     WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(capId), ajc$tjp_4);
   }
   return capId;
 }

 public void setCapId(int capId) {
   if (WPCAllTracing.ajc$if_1()) {
     WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, (Object) this, (Object) this, (Object) Conversions.intObject(capId)));
   }
   this.m_capId = capId;
   if (WPCAllTracing.ajc$if_1()) {
     WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
   }
 }

 public int getAttrGroupId() {
   if (WPCAllTracing.ajc$if_1()) {
     WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
   }
   int attrGroupId = this.m_attrGroupId;
   if (WPCAllTracing.ajc$if_1()) {
     WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(attrGroupId), ajc$tjp_6);
   }
   return attrGroupId;
 }

 public void setAttrGroupId(int attrGroupId) {
   if (WPCAllTracing.ajc$if_1()) {
     WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, (Object) this, (Object) this, (Object) Conversions.intObject(attrGroupId)));
   }
   this.m_attrGroupId = attrGroupId;
   if (WPCAllTracing.ajc$if_1()) {
     WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
   }
 }

 public char getViewable() {
   if (WPCAllTracing.ajc$if_1()) {
     WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
   }
   char viewable = this.m_viewable;
   if (WPCAllTracing.ajc$if_1()) {
     WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.charObject(viewable), ajc$tjp_8);
   }
   return viewable;
 }

 public void setViewable(char viewable) {
   if (WPCAllTracing.ajc$if_1()) {
     WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, (Object) this, (Object) this, (Object) Conversions.charObject(viewable)));
   }
   this.m_viewable = viewable;
   if (WPCAllTracing.ajc$if_1()) {
     WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
   }
 }

 @Override
 public String toString() {
   StringBuilder builder = new StringBuilder();
   builder.append("<== object 'GenSecCapCtgAccessPrv'\n").append("    m_companyId = '").append(this.m_companyId).append("'\n").append("    m_capId = '").append(this.m_capId).append("'\n").append("    m_attrGroupId = '").append(this.m_attrGroupId).append("'\n").append("    m_viewable = '").append(this.m_viewable).append("'\n").append("==>\n");
   return builder.toString();
 }

 @Override
 public Object clone() throws CloneNotSupportedException {
   try {
     return super.clone();
   } catch (Exception e) {
     WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
     throw e;
   }
 }

 static {
 Factory factory = new Factory("GenSecCapCtgAccessPrv.java", GenSecCapCtgAccessPrv.class);
 ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrv", "", "", ""), 42);
 ajc$tjp_1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrv", "int:int:int:char:", "companyId:capId:attrGroupId:viewable:", ""), 48);
 ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrv", "", "", "", "int"), 64);
 ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrv", "int:", "companyId:", "", "void"), 71);
 ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCapId", "com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrv", "", "", "", "int"), 78);
 ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCapId", "com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrv", "int:", "capId:", "", "void"), 85);
 ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrGroupId", "com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrv", "", "", "", "int"), 92);
 ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAttrGroupId", "com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrv", "int:", "attrGroupId:", "", "void"), 99);
 ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViewable", "com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrv", "", "", "", "char"), 106);
 ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setViewable", "com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrv", "char:", "viewable:", "", "void"), 113);
}
}
