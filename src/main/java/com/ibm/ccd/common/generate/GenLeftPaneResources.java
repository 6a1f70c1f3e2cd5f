/*
 * Reads the left pane module list from LeftPaneConfFileHandler.parseFile and gathers each module's
 * name in file order. It then generates two enums from that one name array. The first is a
 * JavaScript file that sets string properties on a constructor function. The second is a Java enum
 * written through GenUtils.genJavaEnum.
 */
package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.modules.common.LeftPaneConfFileHandler;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;

public class GenLeftPaneResources {
   public static final String copyright = "Licensed Material - Property of Examplesoft "
         + ", " + "5724-I68." + " Copyright Examplesoft 2000, " + "2007"
         + " - " + "All Rights Reserved."
         + " US Government Users Restricted Rights - "
         + "Use, duplication or disclosure restricted by GSA ADP Schedule "
         + "Contract with Examplesoft.";

   private static final String MODULES_ENUM_DIR = Const.TOP
         + "/src/java/com/ibm/ccd/modules/xml/resources";
   /**
    * FileOutputStream replaces any existing file here and throws FileNotFoundException if it
    * cannot open the path.
    */
   private static final String JS_LEFTPANE_DEFAULT_FILE = Const.JS_LEFTPANE_GEN_DIR
         + "/default.js";
   private static final String LEFT_PANE_MODULE_TYPE_ENUM_NAME = "LeftPaneModuleType";

   private static void genJsModuleTypeEnum(String[] moduleNames)
         throws FileNotFoundException {
      PrintWriter out = new PrintWriter(new FileOutputStream(
            JS_LEFTPANE_DEFAULT_FILE));
      out.println("function LeftPaneModuleTypeEnum() {}");

      for (int i = 0; i < moduleNames.length; i++) {
         String enumStr = moduleNames[i];
         // Only spaces become underscores. For example, "My Items" yields
         // LeftPaneModuleTypeEnum.MY_ITEMS= 'My Items';.
         out.println("LeftPaneModuleTypeEnum."
               + enumStr.toUpperCase().replace(' ', '_') + "= '" + enumStr
               + "';");
      }

      out.flush();
      out.close();
   }

   /**
    * Generates the JavaScript and Java enums of the left pane module types.
    * 
    * @param args
    *           not used
    * @throws FileNotFoundException
    *            if the JavaScript output file cannot be opened
    */
   public static void main(String[] args) throws FileNotFoundException {
      LeftPaneConfFileHandler.Module[] modules;
      modules = LeftPaneConfFileHandler.parseFile();
      // Index i in moduleNames matches modules[i], so the configuration order carries into both
      // enums.
      String[] moduleNames = new String[modules.length];
      for (int i = 0; i < modules.length; i++) {
         LeftPaneConfFileHandler.Module currModule;
         currModule = modules[i];
         moduleNames[i] = currModule.name;
      }
      genJsModuleTypeEnum(moduleNames);
      // Reusing the same array keeps the Java enum constants in step with the JavaScript ones.
      GenUtils.genJavaEnum(GenLeftPaneResources.class, MODULES_ENUM_DIR,
            LEFT_PANE_MODULE_TYPE_ENUM_NAME, moduleNames);
   } //main
}
