/*
 * Reads a fixed RPC configuration XML file and builds an array of Module objects, each holding its
 * Method array (with Arg arrays) and its Error array. parseFile walks module nodes, then each
 * module's method and args/arg nodes, then its errors/error nodes, sizing every array to the
 * matching node count. Every level keeps its own HashSet of names seen so far, and
 * checkNameIsValidAndUnique throws a RuntimeException on the first bad or repeated name, which
 * aborts the whole parse.
 */
package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

public class RpcConfFileHandler {

    public static final String copyright = "Licensed Material - Property of Example Corp. - All Rights Reserved.";

    public static class Module {

        public static class Method {

            public static class Arg {

                public final String name;
                public final String type;

                public Arg(final String name, final String type) {
                    this.name = name;
                    this.type = type;
                }
            }

            public final String name;
            public final Arg[] args;

            public Method(final String name, final Arg[] args) {
                this.name = name;
                this.args = args;
            }
        }

        public static class Error {

            public final String id;

            public Error(final String id) {
                this.id = id;
            }
        }

        public final String name;
        public final String className;
        public final Method[] methods;
        public final Error[] errors;

        /**
         * The class name comes last in the parameter list even though it is declared before the
         * arrays; it may be null. The arrays are stored as passed.
         */
        public Module(final String name, final Method[] methods,
                final Error[] errors, final String clazz) {
            this.name = name;
            this.methods = methods;
            this.className = clazz;
            this.errors = errors;
        }
    }

    public RpcConfFileHandler() {
    }

    // this will throw exceptions of various types
    public static Module[] parseFile() throws FileNotFoundException {
        // The path is Const.TOP joined to a fixed relative path; the FileReader constructor throws
        // FileNotFoundException when it does not exist, the only checked exception declared.
        final String fileName = Const.TOP + "/etc/default/rpc.conf.xml";
        final FileReader fr = new FileReader(fileName);
        final Document doc = XMLUtils.read(fr, false);
        final AustinNode root = new AustinNode(doc);
        // A null result from getNodes is turned into an empty array, so a file with no module
        // elements yields an empty Module array. The same pattern is used for methods, args and
        // errors.
        AustinNode[] nodes = root.getNodes("module", false);
        if (nodes == null) {
            nodes = new AustinNode[0];
        }
        final Module[] modules = new Module[nodes.length];
        // Module names must be unique across the file, while method names (per module), argument
        // names (per method) and error ids (per module) get fresh sets. The same method name can
        // therefore appear in two different modules.
        final Set moduleNames = new HashSet();
        for (int i = 0; i < nodes.length; i++) {
            final AustinNode moduleNode = nodes[i];
            // The class attribute is optional (null when absent or empty) and stored without any
            // validation.
            final String clazz = moduleNode.getValue("@class", false);
            final String name = moduleNode.getValue("@name");
            checkNameIsValidAndUnique(moduleNames, name);
            AustinNode[] methodNodes = moduleNode.getNodes("method", false);
            if (methodNodes == null) {
                methodNodes = new AustinNode[0];
            }
            final Module.Method[] methods = new Module.Method[methodNodes.length];
            final Set methodNames = new HashSet();
            for (int j = 0; j < methodNodes.length; j++) {
                final AustinNode methodNode = methodNodes[j];
                final String methodName = methodNode.getValue("@name");
                checkNameIsValidAndUnique(methodNames, methodName);
                AustinNode[] argNodes = methodNode.getNodes("args/arg", false);
                if (argNodes == null) {
                    argNodes = new AustinNode[0];
                }
                final Module.Method.Arg[] args = new Module.Method.Arg[argNodes.length];
                final Set argNames = new HashSet();
                for (int k = 0; k < argNodes.length; k++) {
                    final AustinNode argNode = argNodes[k];
                    final String argName = argNode.getValue("@name");
                    checkNameIsValidAndUnique(argNames, argName);
                    // The argument type is stored as read, with no name-style check.
                    final String type = argNode.getValue("@type");
                    args[k] = new Module.Method.Arg(argName, type);
                }
                methods[j] = new Module.Method(methodName, args);
            }
            AustinNode[] errorNodes = moduleNode.getNodes("errors/error", false);
            if (errorNodes == null) {
                errorNodes = new AustinNode[0];
            }
            final Module.Error[] errors = new Module.Error[errorNodes.length];
            final Set errorIds = new HashSet();
            for (int j = 0; j < errorNodes.length; j++) {
                final AustinNode errorNode = errorNodes[j];
                final String id = errorNode.getValue("@id");
                // underscores are allowed in error ids, so they are checked as letters
                final String errorIdRemovingAllUnderScores = id.replace('_', 'a');
                checkNameIsValidAndUnique(errorIds, errorIdRemovingAllUnderScores);
                errors[j] = new Module.Error(id);
            }
            modules[i] = new Module(name, methods, errors, clazz);
        }
        return modules;
    }

    /**
     * Checks run in order: length must be 1 to 64, then letters only, then not already in the set.
     * A 65-character name fails on length before its characters are looked at. HashSet matching is
     * case-sensitive, so "Foo" and "foo" are both accepted.
     */
    public static void checkNameIsValidAndUnique(final Set names, final String name) {
        if (name.length() == 0 || name.length() > 64) {
            throw new RuntimeException("invalid length for name: " + name);
        }
        if (!StringUtils.isAsciiAlpha(name)) {
            throw new RuntimeException("invalid name: " + name + "\n" + "Identifiers must consist of alpha ascii characters only: ");
        }
        if (names.contains(name)) {
            throw new RuntimeException("duplicate name found for object: " + name);
        }
        // The name is recorded only after every check passes, so the set holds only accepted
        // names.
        names.add(name);
    }
}
