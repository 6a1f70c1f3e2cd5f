package com.ibm.ccd.common.locale;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.WarnMessage;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.apache.log4j.Priority;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MessageBundle
{
    private Locale locale;
    private ArrayList messages;
    private HashMap customMessages;
    private String localeDescription;
    private String version;

    private static Logger logger;

    private static final String LOCALE_XML_TOP;

    /**
     *	Parses the System level XML files for the locale and store all the
     *   messages in the ArrayList.
     */
    private void parseXMLs()
   	{
        Document doc = null;
        FileInputStream fis     = null;
        InputStreamReader isr   = null;
        FileReader fr           = null;

        try
        {
        	String systemBundleDir   = LOCALE_XML_TOP + locale.toString() +
        	                          "/" + "system_resource_bundle";
        	File dir = new File ( systemBundleDir );
        	String[] xmlFileList = dir.list(new xmlFileFilter());

        	// dir.list returns null when the directory is missing or unreadable, which makes
        	// xmlFileList.length throw; unlike parseCustomXMLs there is no exists check, so the
        	// system bundle directory must be present.
        	for ( int z=0; z<xmlFileList.length; z++ )
        	{
        		String fileName = xmlFileList[z];
	            try
	            {
	                logger.debug( "Opening XML file (" + systemBundleDir + "/" + fileName + ")..." );
	                try {

	                    // The stream is read as UTF-8 with a leading byte-order mark passed
	                    // through StringUtils.escapeUTF8BOM; on any Throwable the same file is
	                    // reopened below with the platform default encoding, so a file that fails
	                    // UTF-8 parsing can still load.
	                    fis = new FileInputStream(systemBundleDir + "/" + fileName);
	                    isr = new InputStreamReader( StringUtils.escapeUTF8BOM(fis, "UTF-8"), "UTF-8");
	                    doc = XMLUtils.read( isr, false );
	                } catch(Throwable t) {

    	            // If above fails, then try the platform default encoding
                    fr  = new FileReader( systemBundleDir + "/" + fileName );
                    doc = XMLUtils.read( fr, false );
	                }
	            }
	            catch( Exception e )
	            {
	                throw new RuntimeException(
	                   AustinContext.getCurrentContext().getMessage(
	                       ResourceList.COMMON_ERROR_UNABLE_TO_OPEN_FILE_FOR,
	                           new Object[] {locale.toString(), e} ));
	            }

	            Node root = doc.getDocumentElement();
	            if ( root instanceof Element )
	            {
	                // version and localeDescription are overwritten by each file's root element,
	                // so after the loop they hold the values of the last file listed, and
	                // parseCustomXMLs may overwrite them again.
	                version           = ((Element)root).getAttribute("version");
	                localeDescription = ((Element)root).getAttribute("description");

	                NodeList nodes = root.getChildNodes();

	                for (int i = 0; i < nodes.getLength(); i++)
	                {
	                    Node aNode = nodes.item( i );
	                    // process the messages.
	                    if (aNode instanceof Element)
	                    {
	                        if ( aNode.getNodeName().equals( "message" ) )
	                        {
	                            String name = ((Element)aNode).getAttribute("id");
	                            name = name.toUpperCase();
	                            
	                            // Get the id based on the message resource
	                            int id = -1;
	                            
	                            try{                                
	                                // ResourceList.getId maps the upper-cased id attribute to a
	                                // slot in messages; an id it rejects is reported and the
	                                // element is skipped with continue, so one unknown id never
	                                // aborts the file.
	                                id = ResourceList.getId( name );
	                            }catch (RuntimeException e) {		
		                            System.out.println(" -- " + name + "-- [MESSAGE ID NOT FOUND ANYMORE]  " );
	                                continue;
	                            }
	                                  
	                            // Assumes the message element's first child is character data; an
	                            // empty element gives a null first child and a
	                            // NullPointerException, and a child element gives a
	                            // ClassCastException, both caught by the outer handler and
	                            // rethrown as RuntimeException.
	                            String msg    = ((CharacterData)aNode.getFirstChild()).getData();
	                            // Message text later goes through MessageFormat in getMessage(int,
	                            // Object[]), where a single quote starts a quoted section, so
	                            // quotes are adjusted here before storing.
	                            msg         = StringUtils.handleSingleQuoteInPII(msg);
	                            AustinMessage a_msg = new AustinMessage( id, name, msg );
	                            // messages.set replaces the entry at index id, so the list must
	                            // already hold at least id+1 elements or set throws
	                            // IndexOutOfBoundsException; a later file defining the same id
	                            // overwrites the earlier entry.
	                            messages.set( id, a_msg );
	                        }
	                        else if ( aNode.getNodeName().equals( "error" ) )
	                        {
		                        Element nodeElement = (Element)aNode;
	                            String name = nodeElement.getAttribute("id");
	                            name = name.toUpperCase();

	                            // Get the id based on the message resource
	                            int id = -1;
	                            
	                             try{                                
	                                 id = ResourceList.getId( name );
	                             }catch (RuntimeException e) {	                            	
		                            logger.log(Priority.INFO, "-- " + name + "-- [ERROR MESSAGE ID NOT FOUND ANYMORE] " );
	                                continue;
	                             }
	                             NodeList errorChildren = aNode.getChildNodes();
	                             String idNum = nodeElement.getAttribute("idnum"); 
	                             boolean userViewable = StringUtils.checkBoolean(nodeElement.getAttribute("userviewable"), false);
	                                  
	                             String shortDesc = "";
	                             String longDesc = "";
	                                  
	                             // Scans every child and keeps the text of the last short_desc and
	                             // long_desc elements found; a missing one leaves the empty-string
	                             // default, so the stored description is never null.
	                             for (int j = 0; j < errorChildren.getLength(); j++) {
	                                 
	                                 Node descNode = errorChildren.item(j); 
	                                 CharacterData cd = null;
	                                 
	                                 if (descNode != null ) {		   			   
		   			   			    // Each child's first child is cast to CharacterData; text and
		   			   			    // whitespace nodes between elements have no children and yield
		   			   			    // null, which the next test skips.
		   			   			    cd = (CharacterData) descNode.getFirstChild();
		   			  		     }

			  		         if (cd != null && (descNode instanceof Element)
			  		         	&& (descNode.getNodeName().equals("short_desc")) ) {
									shortDesc = cd.getData();
	                                shortDesc = StringUtils.handleSingleQuoteInPII(shortDesc);
			 						}
	                         else if (cd != null && (descNode instanceof Element)
			  		         	&& (descNode.getNodeName().equals("long_desc")) ) {
									longDesc = cd.getData();
	                                longDesc = StringUtils.handleSingleQuoteInPII(longDesc);
			 						
	                             }
	                           }
	                             AustinErrorMessage eMsg = new AustinErrorMessage( id, name, shortDesc, longDesc, idNum, userViewable );
	                             messages.set( id, eMsg );              
	                        }             
	                                                           
	                        // Process warning message
	                        else if ( aNode.getNodeName().equals("warn") )
	                        {
	                            Element nodeElement = (Element)aNode;
	                            String name = nodeElement.getAttribute("id");
	                            name = name.toUpperCase();

	                            // Get the id based on the message resource
	                            int id = -1;
	                            
	                            try{                                
	                                id = ResourceList.getId( name );
	                            }catch (RuntimeException e) {
	                            	
		                            System.out.println(" -- " + name + "-- [WARN MESSAGE ID NOT FOUND ANYMORE]  " );
	                                continue;
	                            }    
	                            
	                            NodeList warnChildren = aNode.getChildNodes();
	                            String idNum = nodeElement.getAttribute("idnum");
	                            boolean userViewable = StringUtils.checkBoolean(nodeElement.getAttribute("userviewable"), false);
	                            String shortDesc = "";
	                            String longDesc = "";
	                            
	                            for (int j = 0; j < warnChildren.getLength(); j++) {
	                                
	                                Node descNode = warnChildren.item(j); 
	                                CharacterData cd = null;
	                                
	                                if (descNode != null ) {		   			   
		   			   			    cd = (CharacterData) descNode.getFirstChild();
		   			  		     }

			  		         if (cd != null && (descNode instanceof Element)
			  		         	&& (descNode.getNodeName().equals("short_desc")) ) {
									shortDesc = cd.getData();
	                                shortDesc = StringUtils.handleSingleQuoteInPII(shortDesc);
			 						}
	                         else if (cd != null && (descNode instanceof Element)
			  		         	&& (descNode.getNodeName().equals("long_desc")) ) {
									longDesc = cd.getData();
	                                longDesc = StringUtils.handleSingleQuoteInPII(longDesc);
			 						
	                             }
	                           }
	                            WarnMessage warnMsg = new WarnMessage( id, name, shortDesc, longDesc, idNum, userViewable );
	                            messages.set( id, warnMsg );
	                        }              	                           
	                      // Process an image definition.
	                        else if ( aNode.getNodeName().equals( "image" ) )
	                        {
	                            String name = ((Element)aNode).getAttribute("id");
	                            name = name.toUpperCase();
	                            
	                            // Get the id based on the message resource
	                            int id = -1;
	                            
	                            try{                                
		                            id = ResourceList.getId( name );	                                
	                            }catch (RuntimeException e) {
	                            	
		                            System.out.println(" -- " + name + "-- [IMAGE ID NOT FOUND ANYMORE]  " );
	                                continue;
	                            }	                           
	                            
	                            NodeList imageChildren = aNode.getChildNodes();
	                            String src = "";
	                            String alt = "";
	                            
	                            for (int j = 0; j < imageChildren.getLength(); j++) {
	                                
	                                Node imageNode = imageChildren.item(j);
	                                CharacterData cd = null;
	                                
	                                if (imageNode != null ) {
		   			   			    cd = (CharacterData) imageNode.getFirstChild();
		   			  		     }

			  		         if (cd != null && (imageNode instanceof Element)
			  		         	&& (imageNode.getNodeName().equals("src")) ) {
									src = cd.getData();
			 						}
	                         else if (cd != null && (imageNode instanceof Element)
			  		         	&& (imageNode.getNodeName().equals("alt")) ) {
									alt = cd.getData();
			 						
	                             }
	                           }
	                            Image img = new Image( locale, src, alt );
	                            messages.set( id, img );
	                        }
	                        else if ( aNode.getNodeName().equals( "map" ) )
	                        {
	                            String name = ((Element)aNode).getAttribute("id");
	                            name = name.toUpperCase();
	                            
	                            // Get the id based on the message resource
	                            int id = -1;
	                            
	                            try{                                
		                            id = ResourceList.getId( name );	                                
	                            }catch (RuntimeException e) {
	                            	
		                            System.out.println(" -- " + name + "-- [IMAGE MAP NOT FOUND ANYMORE]  " );
	                                continue;
	                            }	                           
	                            
	                            NodeList mapChildren = aNode.getChildNodes();
	                            String text = "";
	                            String alt = "";
	                            
	                            for (int j = 0; j < mapChildren.getLength(); j++) {
	                                
	                                Node mapNode = mapChildren.item(j);
	                                CharacterData cd = null;
	                                
	                                if (mapNode != null ) {
		   			   			    cd = (CharacterData) mapNode.getFirstChild();
		   			  		     }

			  		         if (cd != null && (mapNode instanceof Element)
			  		         	&& (mapNode.getNodeName().equals("text")) ) {
									text = cd.getData();
			 						}
	                         else if (cd != null && (mapNode instanceof Element)
			  		         	&& (mapNode.getNodeName().equals("alt")) ) {
									alt = cd.getData();
			 						
	                             }
	                           }
	                            Map map = new Map( text, alt );
	                            
	                            messages.set( id, map );
	                        }
	                    }
	                }
	            }
	            logger.debug( "Closing XML file..." );
	            // isr and fr are declared outside the file loop and never reset, so after one file
	            // falls back to FileReader a later UTF-8 file closes isr while the earlier fr
	            // stays open; only one of the two is closed per file.
	            if ( isr != null )
	            	isr.close();
	            else if ( fr != null )
	            	fr.close();
	                    	
        	}
        }
        catch (IOException ioe)
        {
            // Both handlers rethrow as RuntimeException with only the cause's text, so the
            // original stack trace survives only in the debug log entry.
            logger.debug( "An error occurred when parsing the XML file", ioe );            
            throw new RuntimeException( ioe.toString() );
        }
        catch (Exception e )
        {
        	logger.debug( "An error occurred when parsing the XML file", e );
            throw new RuntimeException( e.toString() );
        }
    }

 	/**
 	 *	Parses the custom XML files for the locale, if any, and stores their
 	 *   messages in the custom message map.
 	 */
private void parseCustomXMLs()
    {
    	Document doc = null;
    	FileInputStream fis     = null;
    	InputStreamReader isr   = null;
    	FileReader fr           = null;

    	try
    	{
    		String customBundleDir   = LOCALE_XML_TOP + locale.toString() +
    		                          "/" + "custom_resource_bundle";

    		File customBundleFile = new File ( customBundleDir );

    		// The custom bundle directory is optional; without it no custom messages are loaded
    		// and customMessages stays as it was.
    		if (customBundleFile.exists() == true) {
				String[] xmlFileList = customBundleFile.list(new xmlFileFilter());

	        	for ( int z=0; z<xmlFileList.length; z++ )
	        	{
	        		String fileName = xmlFileList[z];
		            try
		            {
		                logger.debug( "Opening XML file (" + fileName + ")..." );
		                try {

		                    fis = new FileInputStream(customBundleDir + "/" + fileName);
		                    isr = new InputStreamReader( StringUtils.escapeUTF8BOM(fis, "UTF-8"), "UTF-8");
		                    doc = XMLUtils.read( isr, false );
		                } catch(Throwable t) {

	    	            // If above fails, then try the platform default encoding
	                    fr  = new FileReader( customBundleDir + "/" + fileName );
	                    doc = XMLUtils.read( fr, false );
		                }
		            }
		            catch( Exception e )
		            {
		                throw new RuntimeException(
		                   AustinContext.getCurrentContext().getMessage(
		                       ResourceList.COMMON_ERROR_UNABLE_TO_OPEN_FILE_FOR,
		                           new Object[] {locale.toString(), e} ));
		            }

		            Node root = doc.getDocumentElement();
		            if ( root instanceof Element )
		            {
		                version           = ((Element)root).getAttribute("version");
		                localeDescription = ((Element)root).getAttribute("description");

		                NodeList nodes = root.getChildNodes();

		                for (int i = 0; i < nodes.getLength(); i++)
		                {
		                    Node aNode = nodes.item( i );
		                    // process the messages.
		                    if (aNode instanceof Element)
		                    {
		                        if ( aNode.getNodeName().equals( "message" ) )
		                        {
		                            String name = ((Element)aNode).getAttribute("id");
		                            name = name.toUpperCase();

		                            String msg    = ((CharacterData)aNode.getFirstChild()).getData();

		                            // Custom messages are stored as raw strings keyed by the
		                            // upper-cased id, without ResourceList lookup or quote
		                            // handling, so any id name is accepted and a repeated id keeps
		                            // the last value.
		                            customMessages.put(name, msg);
		                        }
		                    }
		                }
		            }
		            logger.debug( "Closing XML file..." );
		            if ( isr != null )
		            	isr.close();
		            else if ( fr != null )
		            	fr.close();

		        }

    		}
    	}
    	catch (IOException ioe)
    	{
    		logger.debug( "An error occurred when parsing the XML file", ioe );
    		throw new RuntimeException( ioe.toString() );
    	}
    	catch (Exception e )
    	{
    		logger.debug( "An error occurred when parsing the XML file", e );
    		throw new RuntimeException( e.toString() );
    	}
    }


    /**
	*	getCustomMessage
	* 	Returns the Custom Message based on the message ID
	*/
public String getCustomMessage(String id)
  	{
  		// Lookups use the key exactly as given; ids are stored upper-cased, so callers must pass
  		// the upper-case form.
  		if (customMessages.containsKey(id) == true) {
  			return (String) customMessages.get(id);
  		} else
  			return null;
  	}

    /**
	*	getCustomMessage
	* 	Returns the Custom Message based on the message ID
	*/
public String getCustomMessage(String id, Object[] args)
  	{
  		String text = getCustomMessage(id);

  		if (text != null) {
  			// Formats with MessageFormat, so braces in the custom text are placeholders and an
  			// unmatched single quote hides the rest of the pattern.
  			return MessageFormat.format( text, args );
  		} else
  			return null;
  	}


	/**
	 *	getMessage
	 * 	Returns the message based on the message ID
	 */
public String getMessage(int id, Object[] args)
	{
        // Casts whatever occupies slot id; an Image or Map stored there throws ClassCastException,
        // and an empty slot gives null and a NullPointerException.
        return ((AustinMessage)(messages.get(id))).toString( args );
    }

 	/**
 	 *	getMessage
 	 * 	Returns the message based on the message ID
 	 */
public AustinMessage getMessage(int id)
	{
		return (AustinMessage)(messages.get(id));
  	}

  	/**
  	 *	getErrorMessageDescription
  	 * 	Returns the error message description based on the message ID
  	 */
public String getErrorMessageDescription(int id)
	{
        AustinMessage am = getMessage( id );
        String text = null;
        // Error messages return their long description, an absent one becoming ""; any other
        // message falls back to its own text.
        if( am instanceof AustinErrorMessage )
        {
            text = StringUtils.checkString(
                ((AustinErrorMessage)am).getLongDescription(), "" );
        }
        else
            text = am.toString();    // Use the message text instead

        return text;
    }
	/**
	 *	getImage
	 *	Returns the image based on the image ID
	 */
public Image getImage(int id)
	{
		// The slot must hold an Image defined by an image element; anything else at this id throws
		// ClassCastException.
		return (Image)(messages.get(id));
	}

	/**
	 *	getImageSrc
	 * 	Returns the image source based on the image ID
	 */
public String getImageSrc(int id)
	{
		return ((Image)(messages.get(id))).getSrc();
	}

	/**
	 *	getImageAlt
	 *	Returns the alternate text for the image based on the image ID
	 */
public String getImageAlt(int id)
	{
		return ((Image)(messages.get(id))).getAlt();
	}

	/**
	 *	getImageString
	 *	Returns the XHTML image string definition based on the image ID
	 */
public String getImageString(int id)
	{
		return ((Image)(messages.get(id))).toString();
	}
}
