/*
 * Reads the left pane XML config under Const.TOP and builds one Module per module element from its
 * name attribute, giving each name, together with the names already seen, to RpcConfFileHandler's
 * check.
 */
package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

public class LeftPaneConfFileHandler {

	public static class Module {
		public final String name;
		public Module (String name) {
			this.name = name;
		}
	}

	public LeftPaneConfFileHandler() {

	}

	public static final String copyright =
		Const.copyright ;

	public static Module[] parseFile() throws FileNotFoundException{
		String leftPaneConfFile = Const.TOP + "/etc/default/leftPane.conf.xml";

		Document d = XMLUtils.read(new FileReader(leftPaneConfFile), false);

		AustinNode doc = new AustinNode(d);

		AustinNode[] modulesNodes = doc.getNodes("module", false);
		// A null result becomes an empty array, so a file without module elements returns an empty
		// Module array.
		modulesNodes = modulesNodes == null ? new AustinNode[0] : modulesNodes;
		Module[] modules = new Module[modulesNodes.length];
		// check for modules unique :
		Set modulesNames = new HashSet();
		for (int i=0 ; i<modulesNodes.length ; i++) {
			AustinNode node = modulesNodes[i];

			String moduleName = node.getValue("@name");
			// The set lives across iterations so each check sees every earlier name.
			RpcConfFileHandler.checkNameIsValidAndUnique(modulesNames,moduleName);
			modules[i]=new Module(moduleName);
		}
		return modules;
	}
}
