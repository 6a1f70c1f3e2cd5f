/*
 * Reads the current user's timezone setting the same way as the description operation, but returns
 * the timezone's offset parsed into an Integer, or null when no setting is found. _invoke hands
 * off to the static execute. getJava emits a call to that execute for generated code, and
 * getImports lists the classes that call depends on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetUserTimeZoneOffsetOperation extends COperation
{

   private static Logger logger = Logger.getLogger(GenGetUserTimeZoneOffsetOperation.class.getName());

   public GenGetUserTimeZoneOffsetOperation()
   {
      super();
   }

   @Override
   protected void _init(ArrayList al) throws AustinException {
   }

   @Override
   protected Object _invoke(HashMap hmContext) throws AustinException {
      return execute(hmContext);
   }

   public static Object execute(HashMap hmContext) throws AustinException {
// The context map must hold an AustinContext under the CTX_ENUM key.
AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

   ISecurityContext securityContext = ctx.getSecurityContext();

   // get the default timezone value
   String defaultTimeZone = StringUtils.checkString(
     securityContext.getUserSettingValue(UserSettingEnum.TIMEZONE_ENUM.db, "DEFAULT_INSTANCE"), null) ;

   // Only a non-null setting is turned into an enum and an offset.
   if (defaultTimeZone != null)
     {
       // return the timezone offset
       String offset = TimezoneEnum.getEnumFromDbName(defaultTimeZone).getOffset();
       // Integer.valueOf parses the offset string as a signed decimal, so "-5" becomes -5, while a
       // string holding other characters throws NumberFormatException.
       return Integer.valueOf(offset);

   }
      // Unlike the description operation, null rather than an empty string is returned when no
      // timezone is set.
      return null;

   }

   @Override
   public String getReturnType()
   {
      return (null);
   }

   @Override
   public String getJava()
   {

      StringBuffer sb = new StringBuffer();
      // The emitted call expects a variable named hmContext in the generated code.
      sb.append("GenGetUserTimeZoneOffsetOperation.execute(hmContext )");
      return (sb.toString());
   }

   @Override
   public HashSet getImports()
   {
      // These imports match the classes execute uses, so the emitted call compiles.
      HashSet hs = super.getImports();
      hs.add("com.ibm.ccd.common.enums.gen.TimezoneEnum");
      hs.add("com.ibm.ccd.common.util.StringUtils");
      hs.add("com.ibm.ccd.common.context.interfaces.ISecurityContext");
      return (hs);
   }

}
