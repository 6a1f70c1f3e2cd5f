/*
 * Holds one quicklink record of six fields: company and user ids, a name, a value, an active flag
 * and a link order. Int fields default to -1 and strings to empty. The argument constructor and
 * the name, value and active setters pass strings through StringUtils.checkStringLength with
 * limits of 200, 3000 and 1, so these limits apply whether a record is built at once or field by
 * field. Constructors, getters and setters report to the tracing aspects only when
 * WPCAllTracing.ajc$if_1() is true, using join point descriptors the static initializer builds
 * once. toString gives a multi-line dump and clone a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements Cloneable so that Object.clone, called from clone(), copies the instance instead of
 * throwing CloneNotSupportedException.
 */
public class GenNuiUqlQuicklinks implements Cloneable
{
  // member variables
 
  protected int m_companyId;
  protected int m_userId;
  /**
   * Kept within the 200 limit by both the argument constructor and setName.
   */
  protected String m_name;
  /**
   * Kept within the 3000 limit by both the argument constructor and setValue.
   */
  protected String m_value;
  /**
   * Limited to a single character by both the argument constructor and setActive.
   */
  protected String m_active;
  /**
   * Stored as given with no range check, so negative values are accepted; -1 in a default
   * instance.
   */
  protected int m_linkOrder;

  // default constructor to initialize member variables to defaults
  
  public GenNuiUqlQuicklinks()
  { if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(constructorDefaultJp,this,this));}
    // Strings start empty rather than null, so the getters never return null on a default
    // instance.
    m_companyId = -1;
    m_userId = -1;
    m_name = "";
    m_value = "";
    m_active = "";
    m_linkOrder = -1;
  }

  // constructor to initialize member variables to passed parameters
  
  public GenNuiUqlQuicklinks(int companyId, int userId, String name, String value, String active, int linkOrder)
  { if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(constructorJp,this,this,new Object[]{Conversions.intObject(companyId),Conversions.intObject(userId),name,value,active,Conversions.intObject(linkOrder)}));}
   // default member variables
    m_companyId = -1;
    m_userId = -1;
    m_name = "";
    m_value = "";
    m_active = "";
    m_linkOrder = -1;

    // Every default assigned above is replaced from here on, so an instance built with arguments
    // keeps none of them.
    m_companyId = companyId;
    m_userId = userId;
    // A null string becomes empty before the length check, so this constructor never stores null;
    // a null name gives m_name equal to an empty string.
    if (name == null) name = "";
    m_name = StringUtils.checkStringLength(name, 200);
    if (value == null) value = "";
    m_value = StringUtils.checkStringLength(value, 3000);
    if (active == null) active = "";
    // active is limited to a single character, the tightest of the three string limits.
    m_active = StringUtils.checkStringLength(active, 1);
    m_linkOrder = linkOrder;
  }

 
 
   // accessor methods
  
  public int getCompanyId()
  { if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(getCompanyIdJp,this,this));}
    // The value is held in a local so the after-returning trace receives exactly what is returned;
    // ints are boxed with Conversions.intObject for that call.
    int result=this.m_companyId;
    // The tracing flag is read again here rather than reused from entry, so if it changes during
    // the call only one of the two trace calls may run.
    if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result),getCompanyIdJp);}
    return result;
  }

  public void setCompanyId(int companyId)
  { if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(setCompanyIdJp,(Object)this,(Object)this,(Object)Conversions.intObject(companyId)));}
    this.m_companyId = companyId;
    // Setters return nothing, so they report through the after-returning hook that takes no result
    // value.
    if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCompanyIdJp);}
  }

  public int getUserId()
  { if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(getUserIdJp,this,this));}
    int result=this.m_userId;
    if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result),getUserIdJp);}
    return result;
  }

  public void setUserId(int userId)
  { if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(setUserIdJp,(Object)this,(Object)this,(Object)Conversions.intObject(userId)));}
    this.m_userId = userId;
    if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setUserIdJp);}
  }

  public String getName()
  { if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(getNameJp,this,this));}
    String result=this.m_name;
    if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,getNameJp);}
    return result;
  }

  public void setName(String name)
  { if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(setNameJp,this,this,name));}
    // Unlike the argument constructor, a null name is passed straight to checkStringLength and is
    // not first replaced by an empty string.
    this.m_name = StringUtils.checkStringLength(name, 200);
    if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setNameJp);}
  }

  public String getValue()
  { if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(getValueJp,this,this));}
    String result=this.m_value;
    if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,getValueJp);}
    return result;
  }

  public void setValue(String value)
  { if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(setValueJp,this,this,value));}
    // Same 3000 limit as the constructor; null is likewise not replaced by an empty string before
    // the check.
    this.m_value = StringUtils.checkStringLength(value, 3000);
    if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setValueJp);}
  }

  public String getActive()
  { if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(getActiveJp,this,this));}
    String result=this.m_active;
    if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result,getActiveJp);}
    return result;
  }

  public void setActive(String active)
  { if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(setActiveJp,this,this,active));}
    // Same one-character limit as the constructor, again without the null-to-empty step.
    this.m_active = StringUtils.checkStringLength(active, 1);
    if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setActiveJp);}
  }

  public int getLinkOrder()
  { if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(getLinkOrderJp,this,this));}
    int result=this.m_linkOrder;
    if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result),getLinkOrderJp);}
    return result;
  }

  public void setLinkOrder(int linkOrder)
  { if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(setLinkOrderJp,(Object)this,(Object)this,(Object)Conversions.intObject(linkOrder)));}
    this.m_linkOrder = linkOrder;
    if(WPCAllTracing.ajc$if_1()){WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setLinkOrderJp);}
  }



  // public empty array of this type for convenience
  public static final GenNuiUqlQuicklinks[] EMPTY_ARRAY = new GenNuiUqlQuicklinks[0];

  public String toString()
  {
    // toString has no tracing calls and reads the fields directly rather than through the traced
    // getters.
    StringBuilder builder = new StringBuilder();

    // For a default instance the output is eight lines: this header, one line per field such as "
    // m_companyId = '-1'", then a closing "==>".
    builder.append("<== object 'GenNuiUqlQuicklinks'\n");
    builder.append("    m_companyId = '").append(m_companyId).append("'\n");
    builder.append("    m_userId = '").append(m_userId).append("'\n");
    // Strings are appended as stored, so quotes or line breaks inside the name or value appear
    // unchanged within the quoted field.
    builder.append("    m_name = '").append(m_name).append("'\n");
    builder.append("    m_value = '").append(m_value).append("'\n");
    builder.append("    m_active = '").append(m_active).append("'\n");
    builder.append("    m_linkOrder = '").append(m_linkOrder).append("'\n");
    builder.append("==>\n");

    return builder.toString();
  }

  public Object clone()
    throws CloneNotSupportedException
    {try {
      // Object.clone copies each field, so the copy shares the same String instances, which are
      // immutable, while the ints are copied by value.
      return super.clone();
    } catch (Exception e) {
      // The failure is passed to the exception tracing aspect before being rethrown; because only
      // the try block's exceptions can reach here, throw e compiles with just
      // CloneNotSupportedException declared.
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }}
/**
 * These descriptors are assigned once in the static initializer and passed to Factory.makeJP on
 * each traced call; class initialization finishes before any constructor or method of the class
 * can run.
 */
private static final org.aspectj.lang.JoinPoint.StaticPart constructorDefaultJp;
private static final org.aspectj.lang.JoinPoint.StaticPart constructorJp;
private static final org.aspectj.lang.JoinPoint.StaticPart getCompanyIdJp;
private static final org.aspectj.lang.JoinPoint.StaticPart setCompanyIdJp;
private static final org.aspectj.lang.JoinPoint.StaticPart getUserIdJp;
private static final org.aspectj.lang.JoinPoint.StaticPart setUserIdJp;
private static final org.aspectj.lang.JoinPoint.StaticPart getNameJp;
private static final org.aspectj.lang.JoinPoint.StaticPart setNameJp;
private static final org.aspectj.lang.JoinPoint.StaticPart getValueJp;
private static final org.aspectj.lang.JoinPoint.StaticPart setValueJp;
private static final org.aspectj.lang.JoinPoint.StaticPart getActiveJp;
private static final org.aspectj.lang.JoinPoint.StaticPart setActiveJp;
private static final org.aspectj.lang.JoinPoint.StaticPart getLinkOrderJp;
private static final org.aspectj.lang.JoinPoint.StaticPart setLinkOrderJp;
// join point descriptors used by the tracing aspects
static {try{Factory factory=new Factory("GenNuiUqlQuicklinks.java",Class.forName("com.ibm.ccd.common.gendb.GenNuiUqlQuicklinks"));constructorDefaultJp=factory.makeSJP("constructor-execution",factory.makeConstructorSig("1","com.ibm.ccd.common.gendb.GenNuiUqlQuicklinks","","",""),44);constructorJp=factory.makeSJP("constructor-execution",factory.makeConstructorSig("1","com.ibm.ccd.common.gendb.GenNuiUqlQuicklinks","int:int:java.lang.String:java.lang.String:java.lang.String:int:","companyId:userId:name:value:active:linkOrder:",""),50);getActiveJp=factory.makeSJP("method-execution",factory.makeMethodSig("1","getActive","com.ibm.ccd.common.gendb.GenNuiUqlQuicklinks","","","","java.lang.String"),124);setActiveJp=factory.makeSJP("method-execution",factory.makeMethodSig("1","setActive","com.ibm.ccd.common.gendb.GenNuiUqlQuicklinks","java.lang.String:","active:","","void"),131);getLinkOrderJp=factory.makeSJP("method-execution",factory.makeMethodSig("1","getLinkOrder","com.ibm.ccd.common.gendb.GenNuiUqlQuicklinks","","","","int"),138);setLinkOrderJp=factory.makeSJP("method-execution",factory.makeMethodSig("1","setLinkOrder","com.ibm.ccd.common.gendb.GenNuiUqlQuicklinks","int:","linkOrder:","","void"),145);getCompanyIdJp=factory.makeSJP("method-execution",factory.makeMethodSig("1","getCompanyId","com.ibm.ccd.common.gendb.GenNuiUqlQuicklinks","","","","int"),68);setCompanyIdJp=factory.makeSJP("method-execution",factory.makeMethodSig("1","setCompanyId","com.ibm.ccd.common.gendb.GenNuiUqlQuicklinks","int:","companyId:","","void"),75);getUserIdJp=factory.makeSJP("method-execution",factory.makeMethodSig("1","getUserId","com.ibm.ccd.common.gendb.GenNuiUqlQuicklinks","","","","int"),82);setUserIdJp=factory.makeSJP("method-execution",factory.makeMethodSig("1","setUserId","com.ibm.ccd.common.gendb.GenNuiUqlQuicklinks","int:","userId:","","void"),89);getNameJp=factory.makeSJP("method-execution",factory.makeMethodSig("1","getName","com.ibm.ccd.common.gendb.GenNuiUqlQuicklinks","","","","java.lang.String"),96);setNameJp=factory.makeSJP("method-execution",factory.makeMethodSig("1","setName","com.ibm.ccd.common.gendb.GenNuiUqlQuicklinks","java.lang.String:","name:","","void"),103);getValueJp=factory.makeSJP("method-execution",factory.makeMethodSig("1","getValue","com.ibm.ccd.common.gendb.GenNuiUqlQuicklinks","","","","java.lang.String"),110);setValueJp=factory.makeSJP("method-execution",factory.makeMethodSig("1","setValue","com.ibm.ccd.common.gendb.GenNuiUqlQuicklinks","java.lang.String:","value:","","void"),117);}catch(Throwable throwable){throw rethrow(throwable);}
}

  // rethrows any throwable unchanged, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // Since T appears only in the throws clause, the caller's context infers it as an unchecked
    // type. This lets the static initializer rethrow a checked failure from Class.forName without
    // declaring it. The cast is unchecked, so the original throwable is thrown unchanged and never
    // wrapped.
    throw (T) thrown;
  }
}
