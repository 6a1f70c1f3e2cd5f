/*
 * Builds script-operation artifacts from XML definitions. It reads a list of module files, parses
 * each one into AustinNode trees, and writes one combined operations XML file with an entry for
 * every operation element. Any operation that lacks an implementation@class also gets a Java
 * class, rendered from MessageFormat templates. Control runs from run through processModuleFile to
 * buildOperationXMLEntry and buildOperationJavaFile. All of them share the static templates, which
 * are loaded once when the class initializes, and one static read buffer. A generated Java file is
 * rewritten only when its text would change.
 */
package com.ibm.ccd.common.generate;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FileListReader;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TemplateLoader;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.HashMap;

/**
 * This class generates Java source files for script operations based on definitions found in XML files. 
 * 
 */
public class GenScriptOperations {

    public static final String copyright = 
    	"Licensed Material - Property of ExampleSoft , 5724-I68. "
    	+ "Copyright ExampleSoft 2000, 2007 - All Rights Reserved. "
    	+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted "
    	+ "by GSA ADP Schedule Contract with ExampleSoft";
    
    
    /**
     * Indent prefix for generated argument lines. The first argument gets none and later ones get
     * one or two copies, so each later line lines up under the first, which starts where the
     * template places it.
     */
    private static final String TAB = "    ";
    
    /**
     * Each template is filled by position ({0}, {1}, ...) with a String array. The arrays built
     * below must match each template's placeholder count and order.
     */
    private static MessageFormat MF_XML_ENTRY;
    private static MessageFormat MF_JAVA_SOURCE;
    private static MessageFormat MF_EXECUTION_METHODS;
    private static MessageFormat MF_JAVA_GENERATION_METHODS;
    private static MessageFormat MF_INVOKE_BODY;
    private static MessageFormat MF_GET_JAVA_BODY;
    private static MessageFormat MF_GET_IMPORTS_BODY;
    private static MessageFormat MF_EXECUTE_BODY;
    private static MessageFormat MF_IMPORT;
    private static MessageFormat MF_IMPORT_FOR_GET_IMPORTS;
    private static MessageFormat MF_MEMBER_DECLARATION;
    private static MessageFormat MF_MEMBER_INITIALIZATION;
    private static MessageFormat MF_OPTIONAL_MEMBER_INITIALIZATION;
    private static MessageFormat MF_ARGUMENT_INVOCATION;
    private static MessageFormat MF_ARGUMENT_INVOCATION_DOUBLE;
    private static MessageFormat MF_CONTEXT_INPUT;
    private static MessageFormat MF_ARGUMENT_GET_JAVA;
    
    static {
    	// Any failure while loading prints the stack trace and ends the JVM with status 1, so no
    	// generation runs without templates.
    	try {
			String sTemplateXMLPath = Const.TOP+"/src/main/java/com/ibm/ccd/common/generate/GenScriptOperations.include";
			// Maps template names to parsed MessageFormat objects. A name missing from the include
			// file leaves its field null, and the first format call on that field then throws
			// NullPointerException.
			HashMap hmTemplates = TemplateLoader.loadTemplates(sTemplateXMLPath);
			MF_XML_ENTRY = (MessageFormat) hmTemplates.get("XMLEntry"); 
			MF_JAVA_SOURCE = (MessageFormat) hmTemplates.get("JavaSource");
			MF_EXECUTION_METHODS = (MessageFormat) hmTemplates.get("ExecutionMethods");
			MF_JAVA_GENERATION_METHODS = (MessageFormat) hmTemplates.get("JavaGenerationMethods");
			MF_INVOKE_BODY = (MessageFormat) hmTemplates.get("InvokeBody");
			MF_GET_JAVA_BODY = (MessageFormat) hmTemplates.get("GetJavaBody");
			MF_GET_IMPORTS_BODY = (MessageFormat) hmTemplates.get("GetImportsBody");
			MF_EXECUTE_BODY = (MessageFormat) hmTemplates.get("ExecuteBody");
			MF_IMPORT = (MessageFormat) hmTemplates.get("Import");
			MF_IMPORT_FOR_GET_IMPORTS = (MessageFormat) hmTemplates.get("ImportForGetImports");
			MF_MEMBER_DECLARATION = (MessageFormat) hmTemplates.get("MemberDeclaration");
			MF_MEMBER_INITIALIZATION = (MessageFormat) hmTemplates.get("MemberInitialization");
			MF_OPTIONAL_MEMBER_INITIALIZATION = (MessageFormat) hmTemplates.get("OptionalMemberInitialization");
			MF_ARGUMENT_INVOCATION = (MessageFormat) hmTemplates.get("ArgumentInvocation");
			MF_ARGUMENT_INVOCATION_DOUBLE = (MessageFormat) hmTemplates.get("ArgumentInvocationDouble");
			MF_CONTEXT_INPUT = (MessageFormat) hmTemplates.get("ContextInput");
			MF_ARGUMENT_GET_JAVA = (MessageFormat) hmTemplates.get("ArgumentGetJava");
    	}
    	catch (Exception e) {
    		e.printStackTrace();
    		System.exit(1);
    	}
    }

    /**
     * Reused by every call to buildOperationJavaFile to read the current file. Only the first
     * charsRead characters are compared, so stale content from earlier reads is ignored.
     */
    static char[] m_buffer = new char[100000];	// buffer for reading an existing generated implementation
    
    
    /**
     * @param sName
     * @return the class name of the generated implementation of the given operation
     */
    private static String getGenClassName(String sName) {
        // Example: name "foo$Bar" gives "GenFooBarOperation". The first letter is uppercased, and
        // "$" is removed from the rest. An empty name throws StringIndexOutOfBoundsException from
        // charAt(0).
        return "Gen" + Character.toUpperCase(sName.charAt(0)) + StringUtils.replaceString(sName.substring(1), "$", "") + "Operation";
    }

    
    /**
   	 * Outputs XML entries for a single operation into the given file.
     * @throws Exception if an error occurs.
   	 */
    private static void buildOperationXMLEntry(Writer outOperationsXML, AustinNode operation) throws Exception {
   		String sName = operation.getValue("name");
   		String sImplementationClass = operation.getValue("implementation@class", false);
   		// An absent implementation@class (the two-argument getValue with false yields null here)
   		// means the class is generated. The default name then matches the file that
   		// buildOperationJavaFile writes into the same generated package.
   		if (sImplementationClass==null)
   			sImplementationClass = "com.ibm.ccd.common.interpreter.operation.generated."+getGenClassName(sName);
   		String sPrototype = operation.getValue("prototype");
   		// Optional fields fall back to fixed defaults: description "", list "true", compilable
   		// "true", location "false".
   		String sDescription = StringUtils.checkString(operation.getValue("description", false), "");
   		String sList = StringUtils.checkString(operation.getValue("list", false), "true");
   		String sCompilable = StringUtils.checkString(operation.getValue("compilable", false), "true");
        String sLocation = StringUtils.checkString(operation.getValue("location", false), "false");
   		// The seven values fill placeholders 0 to 6 in this order, giving one entry per operation
   		// followed by a newline.
   		outOperationsXML.write(MF_XML_ENTRY.format(new String[] {sName, sImplementationClass, sPrototype, sDescription, sList, sCompilable, sLocation})+"\n");
   	}

    
    /**
     * Outputs a Java file defining the generated class declared by the given operation into the given file.
     * The class is only output if it is different from the existing file it will overwrite.
     * @throws Exception if an error occurs.
   	 */
    private static void buildOperationJavaFile(AustinNode operation, String fullPath) throws Exception {
   		// Backslashes are turned into slashes, so the header is the same for Windows-style paths.
   		// That keeps the later comparison with the existing file stable.
   		String definitionFile = "// generated from definition found in file: "+fullPath.replace('\\', '/');
        String sName = operation.getValue("name");
        operation.getValue("type"); // looked up but not used
   		String sGenClassName = getGenClassName(sName);

   		// The type becomes a Java string literal for the generated source, for example String
   		// becomes "String" with quotes, or the bare literal null when no return type is declared.
   		String sReturnType = operation.getValue("implementation/return@type", false);
        sReturnType = (sReturnType==null)?"null":"\""+sReturnType+"\"";
   		
   		// Each import yields two fragments: one for the generated class's own import section, and
   		// one for the text that its generated get-imports method returns.
   		StringBuffer sbImports = new StringBuffer();
        StringBuffer sbImportsForGetImports = new StringBuffer();
        AustinNode anImports[] = operation.getNodes("implementation/imports/import", false);
   		if (anImports!=null) {
   			for (int i = 0; i < anImports.length; i++) {
   				String sImport = anImports[i].getValue();
   				sbImports.append(MF_IMPORT.format(new String[] {sImport}));
                sbImportsForGetImports.append(MF_IMPORT_FOR_GET_IMPORTS.format(new String[]{sImport}));
   			}
   		}
   		
   		StringBuffer sbMemberDeclarations = new StringBuffer();
   		StringBuffer sbMemberInitializations = new StringBuffer();
   		StringBuffer sbArgumentInvocations = new StringBuffer();
   		StringBuffer sbArgumentsMethodCall = new StringBuffer();
   		StringBuffer sbArgumentsGetJava = new StringBuffer();
        StringBuffer sbArgumentsGetJavaMethodCall = new StringBuffer();
        StringBuffer sbArgumentsMethodDefinition = new StringBuffer();
   		// The loop index i is each argument's position. It is written into the initialization
   		// templates, so declaration order in the XML fixes which input index feeds which member.
   		AustinNode anArguments[] = operation.getNodes("implementation/input/argument", false);
   		if (anArguments!=null) {
   			for (int i = 0; i < anArguments.length; i++) {
   		   		String sVariableName = anArguments[i].getValue("@variableName");
   		   		String sCapVariableName = StringUtils.capitalizeFirst(sVariableName);
   		   		boolean bOptional = StringUtils.checkBoolean(anArguments[i].getValue("@optional", false), false);
   		   		String sType2 = anArguments[i].getValue("@type");
   		   		String sTab = (i==0)?"":TAB;
   		   		// Every entry starts with ", ", so for arguments a and b this becomes ", a, b",
   		   		// ready to follow an existing first parameter in the templates.
   		   		sbArgumentsMethodCall.append(", "+sVariableName);
                // Builds the text of a Java string concatenation. For type String and name x it
                // appends , (String) " + x + " and splices the runtime value into the source text
                // produced by the generated getJava method.
                sbArgumentsGetJavaMethodCall.append(", (" + sType2 + ") \" + " + sVariableName + " + \"");
   		   		sbArgumentsGetJava.append(sTab+sTab+MF_ARGUMENT_GET_JAVA.format(new String[] {sVariableName, sCapVariableName, sCapVariableName}));
   		   		sbArgumentsMethodDefinition.append(", " + sType2 + " "+sVariableName);
                sbMemberDeclarations.append(sTab + MF_MEMBER_DECLARATION.format(new String[] {sCapVariableName}));
                // Optional arguments use their own template, which takes the index twice, while
                // required ones use the plain initialization template.
                if (bOptional)
                    sbMemberInitializations.append(sTab+sTab+MF_OPTIONAL_MEMBER_INITIALIZATION.format(new String[] {i+"", sCapVariableName, i+""}));
                else
                	sbMemberInitializations.append(sTab+sTab+MF_MEMBER_INITIALIZATION.format(new String[] {sCapVariableName, i+""}));
                // Arguments typed exactly "Double" get a dedicated invocation template. Every
                // other type, including "double", uses the general one.
                if( "Double".equals( sType2 ) ) {
                sbArgumentInvocations.append(sTab+sTab+MF_ARGUMENT_INVOCATION_DOUBLE.format(new String[] {sType2, sVariableName, sCapVariableName, 
    					                                                                              sType2, sCapVariableName}));
                }
                else{
                sbArgumentInvocations.append(sTab+sTab+MF_ARGUMENT_INVOCATION.format(new String[] {sType2, sVariableName, sCapVariableName, 
                    					                                                              sType2, sCapVariableName}));
                }			        
   			}
   		}
   	
   		// Context inputs bind a typed variable to a named context value. Each entry fills
   		// placeholders with type, variable, type again and context name.
   		StringBuffer sbContextInputs = new StringBuffer();
        AustinNode anContextInputs[] = operation.getNodes("implementation/input/context", false);
   		if (anContextInputs!=null) {
   			for (int i = 0; i < anContextInputs.length; i++) {
   		   		String sVariableName = anContextInputs[i].getValue("@variableName");
   		   		String sContextName = anContextInputs[i].getValue("@contextName");
   		   		String sType2 = anContextInputs[i].getValue("@type");
   		   		sbContextInputs.append(MF_CONTEXT_INPUT.format(new String[] {sType2, sVariableName, sType2, sContextName}));
   			}
   		}
   		
   		// The operation's code body is inserted verbatim into the execute template.
   		String sCode = operation.getValue("implementation/code");
   		
   		// Templates are nested inside out: the method bodies come first, then the execution and
   		// Java-generation method groups, and finally the whole class source in sGenClassSource.
   		String sInvokeBody = MF_INVOKE_BODY.format(
                new String[] {sbArgumentInvocations.toString(), sbArgumentsMethodCall.toString()});
   		String sGetJavaBody = MF_GET_JAVA_BODY.format(new String[] {sbArgumentsGetJava.toString(), sGenClassName, sbArgumentsGetJavaMethodCall.toString()});
   		String sGetImportsBody = MF_GET_IMPORTS_BODY.format(new String[] {sbImportsForGetImports.toString()});
   		String sExecuteBody = MF_EXECUTE_BODY.format(new String[] {sbContextInputs.toString(), sCode});
   		String sExecutionMethods = MF_EXECUTION_METHODS.format(new String[] {sInvokeBody, sbArgumentsMethodDefinition.toString(), sExecuteBody});
   		String sJavaGenerationMethods = MF_JAVA_GENERATION_METHODS.format(new String[] {sReturnType, sGetJavaBody, sGetImportsBody});
   		
        String sGenClassSource =
            MF_JAVA_SOURCE.format(new String[] {
                    sbImports.toString(), // class imports
                    sGenClassName, // class name
                    sGenClassName, // constructor name
                    sbMemberDeclarations.toString(), // member declarations
                    sbMemberInitializations.toString(), // member initialization
                    sExecutionMethods, // methods for execution
                    sJavaGenerationMethods // methods for Java generation
            });
        String sGenClassPath = Const.TOP+"/src/main/java/com/ibm/ccd/common/interpreter/operation/generated/"+sGenClassName+".java";
        
        // if it already exists, only create it if it different
        File genClassFile = new File(sGenClassPath);
        boolean doGenerate = true;
        // The comparison includes the header line, so moving the definition file to another path
        // also triggers regeneration.
        String generatedClass = definitionFile+sGenClassSource;
        if (genClassFile.exists())
        {
        	Reader reader = new BufferedReader(new FileReader(sGenClassPath));
            int charsRead = reader.read(m_buffer);
            reader.close();
        	// read returns -1 for an empty file, which is treated as empty text and so always
        	// differs from generated output.
        	String existingImplementation = (charsRead < 0) ? "" : new String(m_buffer, 0, charsRead);
        	doGenerate = !generatedClass.equals(existingImplementation);
        }
        if (doGenerate)
        {
            // FileWriter truncates any existing file before the new source is written.
            Writer writer = new BufferedWriter(new FileWriter(sGenClassPath));
            System.out.println("generating "+StringUtils.escapeTop(sGenClassPath));
            writer.write(generatedClass);
            writer.flush();
            writer.close();
        }
   	}


    /**
     * Generates XML entries and Java source files for each operation defined in the given file.
     * @throws Exception if an error occurs.
     */
    private static void processModuleFile(Writer outOperationsXML, String sModuleFilePath) throws Exception {
		// Writes an XML comment naming the module file ahead of its operation entries in the
		// combined output.
		outOperationsXML.write("\n<!-- "+StringUtils.getNameFromPath(sModuleFilePath).replace('\\', '/')+" -->\n");
	    AustinReader reader = new AustinReader(sModuleFilePath);
		AustinNode root = new AustinNode(XMLUtils.read(reader, true).getDocumentElement());
		// The single-argument getNodes is used without a null check here. The loop expects it to
		// return an array.
		AustinNode anOperations[] = root.getNodes("operation");
		for (int j = 0; j < anOperations.length; j++) {
			buildOperationXMLEntry(outOperationsXML, anOperations[j]);
			// Operations with an explicit implementation class get only the XML entry and no
			// generated Java file.
			if (anOperations[j].getValue("implementation@class", false)==null)
				buildOperationJavaFile(anOperations[j], sModuleFilePath);
		}
    }
    
    
    /** Generates the operations XML file and the Java sources for all listed module files.
     * @throws Exception if an error occurs.
     */
    public static void run() throws Exception {
    	// The list of module definition files to process, one entry per module, is read from the
    	// build's temporary directory.
    	String sOperationsFilesListPath = Const.TOP+"/build/tmp/script_operations_files_list.txt";
    	String sOperationsXMLPath = SvcUtils.findFileInEtc("gen/script_operations.xml", false);
		Writer outOperationsXML = new FileWriter(sOperationsXMLPath);
        System.out.println("generating "+StringUtils.escapeTop(sOperationsXMLPath));
		// The root element opens before any module is processed and closes only after all of them.
		// If an exception is raised midway, it propagates and the closing tag is not written.
		outOperationsXML.write("<?xml version=\"1.0\"?>\n<operations>\n");
    	String asModuleFileNames[] = FileListReader.getListFromFile(sOperationsFilesListPath);
        for ( int i = 0; i < asModuleFileNames.length; i++ ) {
            String sFullPath = asModuleFileNames[i];
            System.out.println( "reading " + StringUtils.escapeTop( sFullPath ) );
       		processModuleFile(outOperationsXML, sFullPath);
        }
		outOperationsXML.write("</operations>");
		outOperationsXML.flush();
		outOperationsXML.close();
    }

    
    /**
     * Command-line arguments are ignored. All paths come from Const.TOP and SvcUtils.
     */
    public static void main(String argv[]) throws Exception {
    	run();
    }

}
