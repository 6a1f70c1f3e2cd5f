/*
 * Looks up the current user's timezone setting through the security context held in the script
 * context map, and returns the matching timezone enum's string form, or an empty string when no
 * setting is found. The interpreter calls _invoke, which hands off to the static execute. getJava
 * emits a source call to that same execute method for generated code, and getImports adds the
 * classes that call needs.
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

public class GenGetUserTimeZoneDescOperation extends COperation
{

   private static Logger logger = Logger.getLogger(GenGetUserTimeZoneDescOperation.class.getName());

   public GenGetUserTimeZoneDescOperation()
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
// The context map must hold an AustinContext under the CTX_ENUM key, since the security context is
// read from it.
AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);


      
// The setting is read under the TIMEZONE_ENUM key with "DEFAULT_INSTANCE" as the second argument,
// and checkString gets null as its fallback; only a non-null result goes on to the enum lookup.
ISecurityContext securityContext = ctx.getSecurityContext();

// get the default timezone value
String defaultTimeZone = StringUtils.checkString(
  securityContext.getUserSettingValue(UserSettingEnum.TIMEZONE_ENUM.db, "DEFAULT_INSTANCE"), null) ;

if (defaultTimeZone != null)
  {
    // return the timezone description
    return( TimezoneEnum.getEnumFromDbName(defaultTimeZone).toString());
}
   // An empty string, not null, is returned when no timezone is set.
   return( "");

   }

   @Override
   public String getReturnType()
   {
      // No declared return type is reported for this operation.
      return (null);
   }

   @Override
   public String getJava()
   {

      StringBuffer sb = new StringBuffer();
      // The emitted call expects the generated code to have a variable named hmContext in scope.
      sb.append("GenGetUserTimeZoneDescOperation.execute(hmContext )");
      return (sb.toString());
   }

   @Override
   public HashSet getImports()
   {
      HashSet hs = super.getImports();
      hs.add("com.ibm.ccd.common.enums.gen.TimezoneEnum");
      hs.add("com.ibm.ccd.common.util.StringUtils");
      hs.add("com.ibm.ccd.common.context.interfaces.ISecurityContext");
      return (hs);
   }

}
