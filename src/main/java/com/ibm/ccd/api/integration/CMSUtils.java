/*
 * Provides string helpers for the integration layer: literal substring replacement, escaping text
 * for a JavaScript string literal, falling back to a default for blank strings, and checking text
 * against a set of excluded characters. It also builds an HTML and script fragment that shows a
 * message in a popup. The helpers build on one another: escapeForJS is a chain of replaceString
 * calls, checkString(Object) hands off to the three-argument form, and both string-based
 * checkValidChars overloads end in the char-array form. Every public member brackets its work with
 * "before" and "after returning" calls to two tracing aspects, using join point descriptors that
 * the static initializer must build before any member runs.
 */
package com.ibm.ccd.api.integration;

import com.ibm.ccd.api.utils.logging.aspects.WPCAPINonSensitiveTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CMSUtils {
   /**
    * Default exclusion set used by checkValidChars(String); the same literal is written out again
    * inside that method rather than read from this constant.
    */
   public static final String DEFAULT_EXCLUDE_CHARS = "[]{}:\\/\"'#@<>,*|";
   /**
    * Alternative exclusion set, in the form a caller would pass to checkValidChars(String,
    * String).
    */
   public static final String FILENAME_EXCLUDE_CHARS = "!@$%^&()=+";
   /**
    * Static join point descriptors, one per traced member: 0 is the constructor, 1 to 9 follow the
    * methods in order down to showResult. All ten are assigned once in the static initializer and
    * read by the tracing calls.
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

   /**
    * Holds no state; the body only raises the constructor-execution trace event.
    */
   public CMSUtils() {
      // The join point is created lazily, at most once, and shared by both tracers, so nothing is
      // allocated when neither tracing check passes.
      JoinPoint joinPoint = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing allTracing = WPCAllNonSensitiveTracing.aspectOf();
         if (joinPoint == null) {
            joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
         }
         allTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
      }
      if (WPCAPITracing.ajc$if_0()) {
         WPCTracing apiTracing = WPCAPINonSensitiveTracing.aspectOf();
         if (joinPoint == null) {
            joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
         }
         apiTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, joinPoint);
      }
   }

   /**
    * Replaces every non-overlapping occurrence of sMatch with sReplace, scanning left to right,
    * and treats sMatch as plain text, not a pattern.
    */
   public static String replaceString(String s, String sMatch, String sReplace) {
      JoinPoint joinPoint = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing allTracing = WPCAllNonSensitiveTracing.aspectOf();
         if (joinPoint == null) {
            joinPoint = Factory.makeJP(ajc$tjp_1, null, null, new Object[]{s, sMatch, sReplace});
         }
         allTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
      }
      if (WPCAPITracing.ajc$if_0()) {
         WPCTracing apiTracing = WPCAPINonSensitiveTracing.aspectOf();
         if (joinPoint == null) {
            joinPoint = Factory.makeJP(ajc$tjp_1, null, null, new Object[]{s, sMatch, sReplace});
         }
         apiTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
      }
      // The "after returning" hooks below receive only the static descriptor and the result, not
      // the per-call join point built above.
      String result;
      // A null replacement means deletion, so replaceString("a-b", "-", null) returns "ab".
      if (sReplace == null) {
         sReplace = "";
      }

      // With a null or empty match, or a replacement equal to the match, s comes back unchanged,
      // including a null s. An empty match is excluded because indexOf("") would match at every
      // position and the loop below would never advance.
      if (sMatch != null && !"".equals(sMatch) && !sMatch.equals(sReplace)) {
         // Once the match is usable, a null or empty s yields "" rather than null.
         if (s != null && !s.equals("")) {
            int matchIndex = s.indexOf(sMatch);
            if (matchIndex < 0) {
               result = s;
            } else {
               // The initial capacity is the input length; the buffer grows if the replacements
               // are longer than the text they replace.
               StringBuffer buffer = new StringBuffer(s.length());
               int start = 0;
               // Example: s = "a.b.c", sMatch = ".", sReplace = "::". The first match is at 1, so
               // the loop appends "a::" and sets start to 2. The next match is at 3, so it appends
               // "b::" and sets start to 4. No further match is found, and the tail "c" gives
               // "a::b::c".
               do {
                  buffer.append(s.substring(start, matchIndex));
                  buffer.append(sReplace);
                  // The search resumes in the original string after the matched text, so
                  // replacement text is never searched again. Replacing "a" with "aa" therefore
                  // ends after one pass.
                  start = matchIndex + sMatch.length();
                  matchIndex = s.indexOf(sMatch, start);
               } while(matchIndex >= 0);

               buffer.append(s.substring(start));
               result = buffer.toString();
            }
         } else {
            result = "";
         }
      } else {
         result = s;
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_1);
      }
      if (WPCAPITracing.ajc$if_0()) {
         WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_1);
      }
      return result;
   }

   /**
    * Same as escapeForJS(txt, false): carriage returns are dropped and newlines become the
    * two-character sequence \n.
    */
   public static String escapeForJS(String txt) {
      JoinPoint joinPoint = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing allTracing = WPCAllNonSensitiveTracing.aspectOf();
         if (joinPoint == null) {
            joinPoint = Factory.makeJP(ajc$tjp_2, null, null, txt);
         }
         allTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
      }
      if (WPCAPITracing.ajc$if_0()) {
         WPCTracing apiTracing = WPCAPINonSensitiveTracing.aspectOf();
         if (joinPoint == null) {
            joinPoint = Factory.makeJP(ajc$tjp_2, null, null, txt);
         }
         apiTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
      }
      String result = escapeForJS(txt, false);
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
      }
      if (WPCAPITracing.ajc$if_0()) {
         WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
      }
      return result;
   }

   /**
    * Escapes text for a JavaScript string literal through a fixed sequence of literal
    * replacements. A null txt becomes "", because replaceString returns "" for null input when the
    * match is non-empty.
    */
   public static String escapeForJS(String txt, boolean useDosCRLF) {
      JoinPoint joinPoint = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing allTracing = WPCAllNonSensitiveTracing.aspectOf();
         if (joinPoint == null) {
            joinPoint = Factory.makeJP(ajc$tjp_3, null, null, txt, Conversions.booleanObject(useDosCRLF));
         }
         allTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
      }
      if (WPCAPITracing.ajc$if_0()) {
         WPCTracing apiTracing = WPCAPINonSensitiveTracing.aspectOf();
         if (joinPoint == null) {
            joinPoint = Factory.makeJP(ajc$tjp_3, null, null, txt, Conversions.booleanObject(useDosCRLF));
         }
         apiTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
      }
      // Backslashes must be doubled first; otherwise the backslashes inserted by the later steps
      // would be doubled again and break every escape.
      String escaped = replaceString(txt, "\\", "\\\\");
      if (useDosCRLF) {
         // Raw carriage returns are removed in both branches, so "\r\n" and "\n" line endings come
         // out the same way.
         escaped = replaceString(escaped, "\r", "");
         // In DOS mode each newline becomes the four characters \r\n. No raw newline is left
         // afterwards, so the plain newline replacement below has nothing to match.
         escaped = replaceString(escaped, "\n", "\\r\\n");
      } else {
         escaped = replaceString(escaped, "\r", "");
      }

      escaped = replaceString(escaped, "\n", "\\n");
      escaped = replaceString(escaped, "'", "\\'");
      escaped = replaceString(escaped, "\"", "\\\"");
      // Escaping the slash and turning '<' into a unicode escape mean the result never contains a
      // literal "</", so it cannot end an enclosing script element early.
      escaped = replaceString(escaped, "/", "\\/");
      escaped = replaceString(escaped, "<", "\\u003C");
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(escaped, ajc$tjp_3);
      }
      if (WPCAPITracing.ajc$if_0()) {
         WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(escaped, ajc$tjp_3);
      }
      return escaped;
   }

   /**
    * Returns sDefault for null. Any other object is turned into text with its toString and then
    * trimmed and checked for blankness by the three-argument form. For example, 42 gives "42" and
    * "  " gives sDefault.
    */
   public static String checkString(Object sArg, String sDefault) {
      JoinPoint joinPoint = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing allTracing = WPCAllNonSensitiveTracing.aspectOf();
         if (joinPoint == null) {
            joinPoint = Factory.makeJP(ajc$tjp_4, null, null, sArg, sDefault);
         }
         allTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
      }
      if (WPCAPITracing.ajc$if_0()) {
         WPCTracing apiTracing = WPCAPINonSensitiveTracing.aspectOf();
         if (joinPoint == null) {
            joinPoint = Factory.makeJP(ajc$tjp_4, null, null, sArg, sDefault);
         }
         apiTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
      }
      String result;
      if (sArg == null) {
         result = sDefault;
      } else {
         // Passing notrim = false means object arguments are always trimmed.
         result = checkString(sArg + "", sDefault, false);
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
      }
      if (WPCAPITracing.ajc$if_0()) {
         WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
      }
      return result;
   }

   /**
    * Returns sArg, trimmed unless notrim is set, or sDefault when sArg is null or ends up empty.
    * sDefault is returned as given, even when it is null.
    */
   public static String checkString(String sArg, String sDefault, boolean notrim) {
      JoinPoint joinPoint = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing allTracing = WPCAllNonSensitiveTracing.aspectOf();
         if (joinPoint == null) {
            joinPoint = Factory.makeJP(ajc$tjp_5, null, null, new Object[]{sArg, sDefault, Conversions.booleanObject(notrim)});
         }
         allTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
      }
      if (WPCAPITracing.ajc$if_0()) {
         WPCTracing apiTracing = WPCAPINonSensitiveTracing.aspectOf();
         if (joinPoint == null) {
            joinPoint = Factory.makeJP(ajc$tjp_5, null, null, new Object[]{sArg, sDefault, Conversions.booleanObject(notrim)});
         }
         apiTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
      }
      String result;
      if (sArg == null) {
         result = sDefault;
      } else {
         // With notrim set, whitespace-only text such as "  " is kept as it is, because it is not
         // equal to "".
         if (!notrim) {
            sArg = sArg.trim();
         }

         if (sArg.equals("")) {
            result = sDefault;
         } else {
            result = sArg;
         }
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
      }
      if (WPCAPITracing.ajc$if_0()) {
         WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
      }
      return result;
   }

   /**
    * Checks s against the default exclusion set. For example, "a:b" is invalid because of ':',
    * "abc" is valid, and null is invalid.
    */
   public static boolean checkValidChars(String s) {
      JoinPoint joinPoint = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing allTracing = WPCAllNonSensitiveTracing.aspectOf();
         if (joinPoint == null) {
            joinPoint = Factory.makeJP(ajc$tjp_6, null, null, s);
         }
         allTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
      }
      if (WPCAPITracing.ajc$if_0()) {
         WPCTracing apiTracing = WPCAPINonSensitiveTracing.aspectOf();
         if (joinPoint == null) {
            joinPoint = Factory.makeJP(ajc$tjp_6, null, null, s);
         }
         apiTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
      }
      boolean valid = checkValidChars(s, "[]{}:\\/\"'#@<>,*|".toCharArray());
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(valid), ajc$tjp_6);
      }
      if (WPCAPITracing.ajc$if_0()) {
         WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(valid), ajc$tjp_6);
      }
      return valid;
   }

   /**
    * Requires a non-null sExcludeChars, because toCharArray is called on it before the null checks
    * of the char-array form run. An empty exclusion string makes any non-null text valid.
    */
   public static boolean checkValidChars(String s, String sExcludeChars) {
      JoinPoint joinPoint = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing allTracing = WPCAllNonSensitiveTracing.aspectOf();
         if (joinPoint == null) {
            joinPoint = Factory.makeJP(ajc$tjp_7, null, null, s, sExcludeChars);
         }
         allTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
      }
      if (WPCAPITracing.ajc$if_0()) {
         WPCTracing apiTracing = WPCAPINonSensitiveTracing.aspectOf();
         if (joinPoint == null) {
            joinPoint = Factory.makeJP(ajc$tjp_7, null, null, s, sExcludeChars);
         }
         apiTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
      }
      boolean valid = checkValidChars(s, sExcludeChars.toCharArray());
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(valid), ajc$tjp_7);
      }
      if (WPCAPITracing.ajc$if_0()) {
         WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(valid), ajc$tjp_7);
      }
      return valid;
   }

   /**
    * Returns true only when sTxt and acExcludeChars are both non-null and no character of sTxt
    * appears in acExcludeChars. Empty text is valid. The cost is the text length times the
    * exclusion-set length.
    */
   public static boolean checkValidChars(String sTxt, char[] acExcludeChars) {
      JoinPoint joinPoint = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing allTracing = WPCAllNonSensitiveTracing.aspectOf();
         if (joinPoint == null) {
            joinPoint = Factory.makeJP(ajc$tjp_8, null, null, sTxt, acExcludeChars);
         }
         allTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
      }
      if (WPCAPITracing.ajc$if_0()) {
         WPCTracing apiTracing = WPCAPINonSensitiveTracing.aspectOf();
         if (joinPoint == null) {
            joinPoint = Factory.makeJP(ajc$tjp_8, null, null, sTxt, acExcludeChars);
         }
         apiTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
      }
      boolean valid;
      if (sTxt != null && acExcludeChars != null) {
         // The labeled block lets the inner loop leave both loops at the first excluded character
         // with valid set to false. The final valid = true is reached only when the scan finishes
         // without a hit.
         scan: {
            char[] acTxt = sTxt.toCharArray();

            for(int i = 0; i < acTxt.length; ++i) {
               char c = acTxt[i];

               for(int j = 0; j < acExcludeChars.length; ++j) {
                  if (c == acExcludeChars[j]) {
                     // Example: sTxt = "x#y" against the default set returns false when i = 1,
                     // because '#' is in the set.
                     valid = false;
                     break scan;
                  }
               }
            }

            valid = true;
         }
      } else {
         valid = false;
      }

      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(valid), ajc$tjp_8);
      }
      if (WPCAPITracing.ajc$if_0()) {
         WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(valid), ajc$tjp_8);
      }
      return valid;
   }

   /**
    * Builds an HTML fragment made of a small clickable icon box and a popup that shows the
    * message. The fragment expects the page to define the script variables showResultStringA and
    * showResultStringB, and it uses window.createPopup. Localized text and the icon markup come
    * from the current context.
    */
   public static String showResult(String message) {
      JoinPoint joinPoint = null;
      if (WPCAllTracing.ajc$if_1()) {
         WPCTracing allTracing = WPCAllNonSensitiveTracing.aspectOf();
         if (joinPoint == null) {
            joinPoint = Factory.makeJP(ajc$tjp_9, null, null, message);
         }
         allTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
      }
      if (WPCAPITracing.ajc$if_0()) {
         WPCTracing apiTracing = WPCAPINonSensitiveTracing.aspectOf();
         if (joinPoint == null) {
            joinPoint = Factory.makeJP(ajc$tjp_9, null, null, message);
         }
         apiTracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(joinPoint);
      }
      // The current context must be available; the tooltip text and the image markup below are
      // read through it.
      AustinContext ctx = AustinContext.getCurrentContext();
      StringBuffer html = new StringBuffer();
      html.append("\n\n<div id='resultDiv' style='position: absolute; z-index:100; width:22; height:22; top:0; left:expression(document.body.clientWidth - 45); cursor:help; border:2px outset #ffffff; background-color:009900; background: buttonface; '>\n");
      html.append("<DIV STYLE=\"display:none;\">\n");
      html.append("<div id=\"useThisAsHeader\">\n");
      html.append("</div>\n");
      html.append("</DIV>\n");
      // This script creates resultPopup and resultPopupBody. It has to run before the click
      // handler and before showResultDiv at the end of the fragment, because both use these
      // variables.
      html.append("<script>\n");
      // The popup document is assembled from the page-level text pieces around the inner HTML of
      // the hidden header element.
      html.append("var useThisAsResult = showResultStringA + document.getElementById('useThisAsHeader').innerHTML + showResultStringB;\n");
      html.append("var resultPopup = window.createPopup();\n");
      html.append("var resultPopupDoc = resultPopup.document;\n");
      html.append("resultPopupDoc.open('text/html', 'replace');\n");
      html.append("resultPopupDoc.write(useThisAsResult);\n");
      html.append("resultPopupDoc.close();\n");
      html.append("var resultPopupBody = resultPopup.document.body;\n");
      html.append("resultPopupBody.style.backgroundColor = '#ffffbb';\n");
      html.append("resultPopupBody.style.border = '1px solid #000000';\n");
      html.append("resultPopupBody.style.borderRight = '2px solid #000000';\n");
      html.append("resultPopupBody.style.borderBottom = '2px solid #000000';\n");
      html.append("</script>\n");
      // The two localized messages form the tooltip, with a newline between them. They sit inside
      // a single-quoted attribute.
      html.append("<map title='");
      html.append(ctx.getMessage(ResourceList.COMMON_INFO_CLICK_FOR_DETAILS).toString());
      html.append("\n");
      html.append(ctx.getMessage(ResourceList.COMMON_INFO_DOUBLE_CLICK_CLOSE_ALERT).toString());
      html.append("'>");
      html.append("\n");
      html.append("<table border=0 cellspacing=0 cellpadding=2 width='100%'><tr>");
      html.append("\n");
      // A double click hides both the popup and the icon box. A single click reopens the popup
      // through showResultDiv2.
      html.append("<td id='resultCell' align='center' onDblClick='resultPopup.hide(); document.getElementById(\"resultDiv\").style.visibility=\"hidden\"' onClick='showResultDiv2();'>");
      // The numeric arguments are passed to the context as given.
      html.append(ctx.getImageString(1818, 18, 18, 0));
      html.append("</td>");
      html.append("\n");
      html.append("</tr></table>");
      html.append("\n");
      html.append("</map>");
      html.append("\n");
      html.append("<DIV STYLE=\"display:none;\">");
      html.append("\n");
      // The hidden container holds the popup's body content, which the show functions copy into
      // the popup each time.
      html.append("<div id=\"useThisAsInner\">");
      html.append("\n");
      html.append("<table id='resultContentTable' border=0 cellspacing=0 cellpadding='10' width='250'>");
      html.append("\n");
      html.append("<tr><td>");
      // The message is HTML-escaped first and only then are newlines turned into <br>. Done the
      // other way round, the escaping would show the <br> tags as text.
      html.append(StringUtils.replaceString(escapeHtml(message), "\n", "<br>"));
      html.append("</td></tr></table>");
      html.append("\n");
      html.append("</div>");
      html.append("\n");
      html.append("</DIV>");
      html.append("\n");
      html.append("</div>");
      html.append("\n");
      html.append("<script>");
      html.append("\n");
      // The popup's left edge is placed near the right side of the page, offset from the current
      // body width.
      html.append("var leftt = (document.body.clientWidth - 297);");
      html.append("\n");
      html.append("var topp = 3;");
      html.append("\n");
      // The popup is shown at zero height and 300 wide so its content height can be read from
      // scrollHeight. It is then hidden and shown again at its final place, 250 wide and that
      // height plus 28. showResultDiv2 repeats this without the extra 28.
      html.append("function showResultDiv(){ resultPopupBody.innerHTML = document.getElementById('useThisAsInner').innerHTML; resultPopup.show(0, 0, 300, 0); var thePopupHeight = resultPopupBody.scrollHeight+28; resultPopup.hide(); resultPopup.show(leftt, topp, 250, thePopupHeight, document.body); }");
      html.append("\n");
      html.append("function showResultDiv2(){ resultPopupBody.innerHTML = document.getElementById('useThisAsInner').innerHTML; resultPopup.show(0, 0, 300, 0); var thePopupHeight = resultPopupBody.scrollHeight; resultPopup.hide(); resultPopup.show(leftt, topp, 250, thePopupHeight, document.body); }");
      html.append("\n");
      // The popup opens as soon as the fragment is parsed.
      html.append("showResultDiv();</script>");
      String result = html.toString();
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_9);
      }
      if (WPCAPITracing.ajc$if_0()) {
         WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_9);
      }
      return result;
   }

   // Join point descriptors used by the tracing aspects.
   static {
      // Each descriptor records the kind of execution, the member's modifiers, name, parameter
      // types and names, and return type, plus a fixed number stored with it.
      try {
         Factory factory = new Factory("CMSUtils.java", Class.forName("com.ibm.ccd.api.integration.CMSUtils"));
         ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.api.integration.CMSUtils", "", "", ""), 19);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "replaceString", "com.ibm.ccd.api.integration.CMSUtils", "java.lang.String:java.lang.String:java.lang.String:", "s:sMatch:sReplace:", "", "java.lang.String"), 24);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "escapeForJS", "com.ibm.ccd.api.integration.CMSUtils", "java.lang.String:", "txt:", "", "java.lang.String"), 65);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "escapeForJS", "com.ibm.ccd.api.integration.CMSUtils", "java.lang.String:boolean:", "txt:useDosCRLF:", "", "java.lang.String"), 72);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkString", "com.ibm.ccd.api.integration.CMSUtils", "java.lang.Object:java.lang.String:", "sArg:sDefault:", "", "java.lang.String"), 92);
         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkString", "com.ibm.ccd.api.integration.CMSUtils", "java.lang.String:java.lang.String:boolean:", "sArg:sDefault:notrim:", "", "java.lang.String"), 100);
         ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkValidChars", "com.ibm.ccd.api.integration.CMSUtils", "java.lang.String:", "s:", "", "boolean"), 112);
         ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkValidChars", "com.ibm.ccd.api.integration.CMSUtils", "java.lang.String:java.lang.String:", "s:sExcludeChars:", "", "boolean"), 117);
         ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkValidChars", "com.ibm.ccd.api.integration.CMSUtils", "java.lang.String:[C:", "sTxt:acExcludeChars:", "", "boolean"), 122);
         ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "showResult", "com.ibm.ccd.api.integration.CMSUtils", "java.lang.String:", "message:", "", "java.lang.String"), 143);
      } catch (Throwable thrown) {
         // Any failure while building the descriptors is rethrown unchanged, so the class fails to
         // initialize. Because of the throw, every path through the block either assigns all the
         // final fields or ends.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns null for null. Otherwise the five HTML-special characters become entities, so "a<b &
    * 'c'" gives "a&lt;b &amp; &#39;c&#39;" and markup in the message is shown as text.
    */
   private static String escapeHtml(String s) {
      if (s == null) {
         return null;
      }
      StringBuffer out = new StringBuffer(s.length());
      for (int i = 0; i < s.length(); ++i) {
         char c = s.charAt(i);
         switch (c) {
            case '&': out.append("&amp;"); break;
            case '<': out.append("&lt;"); break;
            case '>': out.append("&gt;"); break;
            case '"': out.append("&quot;"); break;
            case '\'': out.append("&#39;"); break;
            default: out.append(c);
         }
      }
      return out.toString();
   }

   /**
    * Lets a checked Throwable escape without being declared or wrapped, because the cast to T is
    * unchecked and removed at run time. The RuntimeException return type is never produced; it
    * only lets callers write "throw sneakyThrow(...)" so that the path visibly ends there.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
