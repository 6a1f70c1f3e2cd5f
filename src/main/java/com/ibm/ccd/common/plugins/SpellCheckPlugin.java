/*
 * Defines what a spell check plugin for a servlet web application must provide: loading engine
 * options and word lists, listing lexicons, rendering the entry form and answering each dialog
 * action through a servlet request and response. Callers can also ask whether a locale has a
 * dictionary and add a word to it.
 */
package com.ibm.ccd.common.plugins;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class SpellCheckPlugin {
   public final static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
   public abstract void loadSpellEngineOptions();
   /**
    * Loads the word lists; vendorLex is the spell check vendor set in spell_check_vendor.
    */
   public abstract void loadLexicons(String vendorLex);
   /**
    * Returns a raw, untyped List, so callers must cast its elements themselves.
    */
   public abstract java.util.List getLexiconList();
    // Entry point that starts the spell check functionality
   public abstract void returnEntryForm(HttpServletRequest request, HttpServletResponse response,ServletContext sc) throws IOException;
   /**
    * Each button handler reads that action from the request and writes its reply to the response,
    * with I/O failures raised as IOException.
    */
   public abstract void onCheckSpellingBtn(HttpServletRequest request, HttpServletResponse response) throws IOException;
   public abstract void onSubmitBtn(HttpServletRequest request, HttpServletResponse response) throws IOException;
   public abstract void onIgnoreBtn(HttpServletRequest request, HttpServletResponse response) throws IOException;
   public abstract void onIgnoreAllBtn(HttpServletRequest request, HttpServletResponse response) throws IOException;
   public abstract void onChangeBtn(HttpServletRequest request, HttpServletResponse response) throws IOException;
   public abstract void onChangeAllBtn(HttpServletRequest request, HttpServletResponse response) throws IOException;
   public abstract void onStopCheckingBtn(HttpServletRequest request, HttpServletResponse response) throws IOException;
   public abstract void getSpellingEngineOptions(HttpServletRequest request, HttpServletResponse response) throws IOException;
   /**
    * How the locale string is matched is left to subclasses.
    */
   public abstract boolean isDictionaryAvailableForLocale(String perfectLocale);
   public abstract void addWordToDictionary(String locale, String word );
}
