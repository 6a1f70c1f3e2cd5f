/*
 * Provides static helpers used from request-handling code: a session-cached user-name lookup, an
 * HTML builder for a two-list multi-select widget, a document-store query for script names, GZIP
 * compress and decompress helpers built on one stream-copy routine, and checks of the current
 * user's data-entry setting. The context-bound helpers read AustinContext.getCurrentContext(), so
 * they need a current context on the calling thread. Every stream helper funnels through
 * readFromWriteTo, which closes both streams; the GZIP output is complete only because of that
 * close.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Miscellaneous utilities useful for many things across austin.
 */
public class Utils
{
  public static final String copyright = "Licensed Material - Property of IBM " +
                                         ", 5724-I68. Copyright IBM Corp. 2000, 2007 " +
                                         "- All Rights Reserved. US Government Users " +
                                         "Restricted Rights - Use, duplication or disclosure" +
                                         " restricted by GSA ADP Schedule Contract with IBM Corp.";

  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/Utils.java#1 $";
  private static final String cvsTagName = "$Name$";

  /**
   * Chunk size, in bytes, for each read and write pass in readFromWriteTo.
   */
  private static final int BUFSIZE = 1024;

  public static String getUserNameById(int userId)
      throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    // The map lives in the user's session, so cached user objects are shared by every call made
    // within that session.
    HashMap users = (HashMap) ctx.getSessionContext().getFromSession("USER_ID_TO_OBJECT_MAP");
    if (users == null)
    {
      users = new HashMap();
      ctx.getSessionContext().saveIntoSession("USER_ID_TO_OBJECT_MAP", users);
    }

    // Keys are the id converted to a String, so 42 is stored and found under "42", never as an
    // Integer.
    GenSecScuUser cur_user = (GenSecScuUser) users.get("" + userId);
    if (cur_user == null)
    {
      // On a cache miss the user row is read through the current thread's DB context. If that
      // returns null, null is stored, and a later get still yields null, so that id is queried
      // again on each call.
      cur_user = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
          userId);
      users.put("" + userId, cur_user);

    }

    String user_name = "";
    // An unknown id gives the empty string rather than null.
    if (null != cur_user)
    {
      user_name = cur_user.getUsername();
    }
    return user_name;
  }

  /**
   * Builds the HTML for an available list and a selected list, with two move buttons between them.
   * A hidden input, selected_options_str, holds the selected values as comma-separated text. The
   * onclick handlers refer to document.<formName>, so formName must match the enclosing form's
   * name.
   */
  public static String getMultiSelectionControl(String label,
                                                Set availableChoices,
                                                Set selectedChoices,
                                                HashMap valuesToTextMap,
                                                String formName)
      throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();

    if (availableChoices == null)
      availableChoices = new HashSet();
    if (selectedChoices == null)
      selectedChoices = new HashSet();

    // selected choices must be in available choices
    selectedChoices.retainAll(availableChoices);

    // This subtraction is valid only after the retainAll above, because selected is then a subset
    // of available.
    String[] availableTexts = new String[availableChoices.size() - selectedChoices.size()];
    String[] availableValues = new String[availableChoices.size() - selectedChoices.size()];

    int i = 0;
    for (Iterator itr = availableChoices.iterator(); itr.hasNext();)
    {
      Object choice = itr.next();
      if (selectedChoices.contains(choice))
        continue;
      availableValues[i] = choice + "";
      // Display text is looked up by the choice object itself; a choice missing from the map is
      // shown as the text "null". A null map throws here unless availableChoices is empty.
      availableTexts[i] = valuesToTextMap.get(choice) + "";
      ++i;
    }

    SelectInputCtrl availableChoicesCtrl = new SelectInputCtrl("available_choices", availableTexts, availableValues);
    availableChoicesCtrl.setDisplayNoOptionsMessage(false);
    availableChoicesCtrl.setStyle(2);
    // Both the list handler and the buttons move the highlighted options and then rebuild
    // selected_options_str from the selected list. This keeps the hidden field in step with what
    // the user sees.
    availableChoicesCtrl.addJSEventHandler(1,
        new JSEventHandler("moveSelection(document." + formName + ".available_choices, " +
            "document." + formName + ".selected_choices);" +
                           " document." + formName + ".selected_options_str.value = flatten(document." +
                           formName + ".selected_choices, ','); " +
                           "return false;"));
    availableChoicesCtrl.setSorted(false);
    availableChoicesCtrl.setSize(10);
    availableChoicesCtrl.setWidth("200 px");

    String[] selectedTexts = new String[selectedChoices.size()];
    String[] selectedValues = new String[selectedChoices.size()];
    i = 0;
    // Builds the initial value of the hidden field, with no comma before the first element.
    // Selected {2,7} gives "2,7", in iteration order.
    StringBuffer csvChoices = new StringBuffer();
    for (Iterator itr = selectedChoices.iterator(); itr.hasNext();)
    {
      Object choice = itr.next();
      if (i == 0)
        csvChoices.append(choice + "");
      else
        csvChoices.append("," + choice);
      selectedValues[i] = choice + "";
      selectedTexts[i] = valuesToTextMap.get(choice) + "";
      ++i;
    }

    SelectInputCtrl selectedChoicesCtrl = new SelectInputCtrl("selected_choices", selectedTexts, selectedValues);
    selectedChoicesCtrl.setDisplayNoOptionsMessage(false);
    selectedChoicesCtrl.setStyle(2);
    selectedChoicesCtrl.addJSEventHandler(1,
        new JSEventHandler("moveSelection(document." + formName + ".selected_choices, " +
            "document." + formName + ".available_choices);" +
                           " document." + formName + ".selected_options_str.value = flatten(document." +
                           formName + ".selected_choices, ','); " +
                           "return false;"));
    selectedChoicesCtrl.setSorted(false);
    selectedChoicesCtrl.setSorted(false);
    selectedChoicesCtrl.setSize(10);
    selectedChoicesCtrl.setWidth("200 px");

    ArrayList objects = new ArrayList(4);
    objects.add(availableChoicesCtrl);

    // The first button moves options from available to selected. Its label comes from
    // ctx.getMap(7998). Argument order in this list fixes which placeholder each item fills: {0}
    // available list, {1} add button, {2} remove button, {3} selected list.
    objects.add(UtilBean.getSubmitButtonJS(ctx.getMap(7998),
        "onclick='  moveSelection(document." + formName +
                            ".available_choices, document." + formName + ".selected_choices);" +
                            " document." + formName + ".selected_options_str.value = flatten(document." +
                            formName + ".selected_choices, \",\"); " +
                            " return false' ",
        false));
    // The second button moves options back from selected to available.
    objects.add(UtilBean.getSubmitButtonJS(ctx.getMap(8000),
        "onclick='  moveSelection(document." + formName +
                            ".selected_choices, document." + formName + ".available_choices);" +
                            " document." + formName + ".selected_options_str.value = flatten(document." +
                            formName + ".selected_choices, \",\"); " +
                            " return false' ",
        false));
    objects.add(selectedChoicesCtrl);

    // label and csvChoices are concatenated into the pattern itself, not passed as arguments. Any
    // apostrophe or brace in them is therefore read as MessageFormat syntax.
    String template = "\n" +
                      "    <table>\n" +
                      "       <tr>\n" +
                      "           <td><b>Available " + label + "</b></td>" +
                      "\n" +
                      "           <td></td>" +
                      "\n" +
                      "           <td><b>Selected " + label + "</b></td>" +
                      "\n" +
                      "       </tr>" +
                      "\n" +
                      "       <tr>" +
                      "\n" +
                      "           <td>{0}</td>" +
                      "\n" +
                      "           <td><center>{1}</center><br><center>{2}</center><br></td>" +
                      "\n" +
                      "           <td>{3}</td>" +
                      "\n" +
                      "       </tr>" +
                      "\n" +
                      "    </table>" +
                      "\n" +
                      "<input name=\"selected_options_str\" type=\"hidden\" " +
                      "value=\"" + csvChoices + "\">";

    // MessageFormat renders each control argument with its string form.
    return MessageFormat.format(template, objects.toArray(new Object[0]));
  }


  /**
   * Returns bare document names, with the path stripped, from the given directory whose
   * container-type and container-id attributes match. With includeAll, matches for the id "-2" are
   * appended after the specific ones.
   */
  public static String[] getScriptsForContainerAndScriptType(ContainerTypeEnum containerType,
                                                             int containerId,
                                                             DirectoriesEnum directory,
                                                             boolean includeAll)
  {
    AustinContext ctx = AustinContext.getCurrentContext();

    String attrNames[] = new String[]{DocAttrsEnum.CONTAINER_TYPE_ENUM.db,
        DocAttrsEnum.CONTAINER_ID_ENUM.db};
    String attrValues[] = new String[]{containerType.db, containerId + ""};

    // The attribute names and values are parallel arrays, and each name pairs with the value at
    // the same index.
    String vals[] = ctx.getDocStoreMgr().getDocsWithAttributes(directory.str, attrNames, attrValues);

    String values[] = new String[vals.length];
    for (int i = 0; i < values.length; ++i)
      values[i] = StringUtils.getNameFromPath(vals[i]);

    if (includeAll)
    {
      String allAttrValues[] = new String[]{containerType.db, "-2"};
      String allVals[] = ctx.getDocStoreMgr().getDocsWithAttributes(directory.str, attrNames, allAttrValues);
      // The result is the specific matches followed by the "-2" matches. With 2 and 3 hits the
      // array holds 5 names, indexes 0 to 1 then 2 to 4, and duplicates are not removed.
      String allValues[] = new String[allVals.length + values.length];
      int idx = 0;
      for (int i = 0; i < values.length; ++i)
        allValues[idx++] = values[i];

      for (int i = 0; i < allVals.length; ++i)
        allValues[idx++] = StringUtils.getNameFromPath(allVals[i]);

      values = allValues;
    }
    return values;
  }

  /**
   * A null input returns null. An IOException is rethrown as an unchecked AustinException.
   */
  public static byte[] gzipByteArray(byte[] bytes)
  {
    if (bytes == null)
      return null;

    try
    {
      ByteArrayOutputStream ba = new ByteArrayOutputStream();
      OutputStream os = new GZIPOutputStream(ba);
      os.write(bytes);
      // Closing the GZIP stream writes the trailer. Reading ba before this would give incomplete
      // data.
      os.close();

      return ba.toByteArray();
    }
    catch (IOException e)
    {
      throw new AustinException("error gzipping byte array", e);
    }
  }

  /**
   * read bytes from the input stream and GZIP them
   */
  public static byte[] gzipInputStream(InputStream is)
  {
    if (is == null)
      return null;

    try
    {
      ByteArrayOutputStream ba = new ByteArrayOutputStream();
      OutputStream os = new GZIPOutputStream(ba);

      // readFromWriteTo closes os, which finishes the GZIP data before ba is read on the next
      // line.
      readFromWriteTo(is, os);

      return ba.toByteArray();
    }
    catch (IOException e)
    {
      throw new AustinException("error gzipping byte array", e);
    }
  }

  /**
   * Decompresses a whole GZIP stream into memory. A null stream returns null, and a stream that is
   * not valid GZIP surfaces as an AustinException.
   */
  public static byte[] gunzipInputStream(InputStream gzipStream)
  {
    if (gzipStream == null)
      return null;

    try
    {
      InputStream is = new GZIPInputStream(gzipStream);

      return getBytes(is);
    }
    catch (IOException e)
    {
      throw new AustinException("error getting bytes from zipped input stream", e);
    }
  }

  /**
   * Unlike the one-argument overload, null arguments throw IllegalArgumentException. Both streams
   * end up closed through readFromWriteTo.
   */
  public static void gunzipInputStream(InputStream gzipStream, OutputStream os)
  {
    if (gzipStream == null)
      throw new IllegalArgumentException("can't unzip from null InputStream");

    if (os == null)
      throw new IllegalArgumentException("can't unzip to null OutputStream");

    try
    {
      readFromWriteTo(new GZIPInputStream(gzipStream), os);
    }
    catch (IOException e)
    {
      throw new AustinException("error gunzipping stream: " + e.getMessage(), e);
    }
  }


  /**
   * Copies is to os until end of stream, in BUFSIZE chunks, and then closes both. Callers must not
   * expect to keep using either stream afterwards.
   */
  public static final void readFromWriteTo(InputStream is, OutputStream os)
      throws IOException
  {
    if (is == null)
      throw new IllegalArgumentException("input stream cannot be null");

    if (os == null)
      throw new IllegalArgumentException("output stream cannot be null");

    byte[] buf = new byte[BUFSIZE];

    int c;

    while ((c = is.read(buf, 0, BUFSIZE)) != -1)
      os.write(buf, 0, c);

    // is is closed before os. If is.close() throws, os is left open.
    is.close();
    os.close();
  }

  /**
   * Reads a stream fully into a byte array and closes it. Null input returns null.
   */
  public static byte[] getBytes(InputStream is)
  {
    if (is == null)
      return null;

    try
    {
      ByteArrayOutputStream os = new ByteArrayOutputStream();
      Utils.readFromWriteTo(is, os);
      return os.toByteArray();
    }
    catch (IOException e)
    {
      // The IOException is not attached as a cause here.
      throw new AustinException("error getting bytes from input stream");
    }

  }


  /**
   * True only when the current user's data-entry setting for DEFAULT_INSTANCE, after
   * StringUtils.checkString with "S", equals "N".
   */
  public static boolean isSimplifiedSingleEditUi()
  {
    if ("N".equals(StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.USE_DATA_ENTRY_ENUM.db, "DEFAULT_INSTANCE"),
        "S")))
      return true;
    else
      return false;
  }

  /**
   * Same lookup as isSimplifiedSingleEditUi, but true only for "A". Both methods return false for
   * "S" or any other value.
   */
  public static boolean isAdvancedSingleEditUi()
  {
    if ("A".equals(StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.USE_DATA_ENTRY_ENUM.db, "DEFAULT_INSTANCE"),
        "S")))
      return true;
    else
      return false;
  }
}
