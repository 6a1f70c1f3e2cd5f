/*
 * Writes synthetic entry data as delimited text lines to a file, for load testing either a
 * catalog's items or a category tree's categories. main reads the run parameters, sets the current
 * context, then passes one shared PrintStream to the catalog or category-tree routine. The static
 * fields hold both the run settings and the running counters (key counter, row budget, skip count)
 * that the generators read and change, so one JVM run produces one file. Each line starts with a
 * CATEGORY or CATEGORY_PATH pair and continues with comma-separated "path|value" pairs. Category
 * paths use "~~~~~" as the level separator.
 */
package com.ibm.ccd.perf.generate;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.String1DListProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class GenerateEntryData //NOPMD
{ 
  public static final String copyright  = "Licensed Material - Property of Example Corp , 5724-I68. " +
      "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
      "US Government Users Restricted Rights - " +
      "Use, duplication or disclosure restricted " +
      "by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Numeric part of the next generated primary key. It starts at start_index and
	 * generatePrimaryKey advances it by one per key, so keys stay unique within a run.
	 */
	static int pkey_count;
	static String pkey_prefix;
	static String pkey_postfix;
	/**
	 * Row or category budget. Catalog mode compares it with total_count. Tree mode decrements it
	 * once per category written. A value of -1 with category_data selects per-leaf data mode.
	 */
	static int count;
	/**
	 * Item rows attempted so far in catalog mode, incremented in generateDataForItem.
	 */
	static int total_count = 0;
	static int branching_factor;
	static int branch_depth;
	/**
	 * Leaf categories still to skip before catalog items are written. It is decremented for each
	 * category visited.
	 */
	static int skip_categories = 0;
	
	static List secondaryCatList = new ArrayList();
	/**
	 * Stays -1 until a secondary tree's leaves are loaded, so items get a secondary category only
	 * when this ends up above zero.
	 */
	static int secondaryCatListCount = -1;
	
	static boolean random;
	static boolean category_data;
	static boolean assign_seconday;
  /**
   * Output of this format is uppercased in generateRandomDate.
   */
  private static SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy");

	public static void main(String argv[]) throws Exception 
	{
    // -- Read Input parameters that were passed to the testcase. 
    HashMap hmParameters  = TestUtils.parseInputParameters(argv); 
    
    // The context must be set before anything else, because every later lookup goes through
    // AustinContext.getCurrentContext().
    AustinContext.setCurrentContext(getContext(hmParameters));
    
    String filename       = StringUtils.checkString(   (String)hmParameters.get("filename"),         "data.txt");
    String ctg_name       = StringUtils.checkString(   (String)hmParameters.get("ctg_name"),          null);
    String ctr_name       = StringUtils.checkString(   (String)hmParameters.get("ctr_name"),          null);
    branching_factor      = StringUtils.checkInt(      (String)hmParameters.get("branching_factor"),  10);
    branch_depth          = StringUtils.checkInt(      (String)hmParameters.get("branch_depth"),      5);
    count                 = StringUtils.checkInt(      (String)hmParameters.get("count"),             100);
    pkey_count            = StringUtils.checkInt(      (String)hmParameters.get("start_index"),       10000);
    skip_categories       = StringUtils.checkInt(      (String)hmParameters.get("skip_categories"),   0);

    // Only the exact string "true" turns a flag on. A missing parameter defaults to "true".
    assign_seconday       = "true".equals(StringUtils.checkString(   (String)hmParameters.get("assign_secondary"), "true"));
    random                = "true".equals(StringUtils.checkString(   (String)hmParameters.get("random_data"),      "true"));
    category_data         = "true".equals(StringUtils.checkString(   (String)hmParameters.get("category_data"),    "true"));
    
    pkey_prefix           = StringUtils.checkString(   (String)hmParameters.get("pkey_prefix"),       "");
    pkey_postfix          = StringUtils.checkString(   (String)hmParameters.get("pkey_postfix"),      "");
    
    // A catalog or a tree name is required. If both are given, the catalog branch below wins.
    if(ctg_name == null && ctr_name == null)
    {
      System.out.println("Did not give Catalog or CategoryTree Name");
      System.out.println("USAGE ->\n $JAVA_RT com.ibm.ccd.perf.generate.GenerateEntryData --cmp=trigo --ctg_name=TestCatalog --count=100 --start_index=10000 --skip_categories=0 --assign_secondary=[true/false] --filename=data.txt --random_data=[true/false]");
      System.out.println("\n\n");
      System.out.println("USAGE ->\nCreate Hierarchy \n  $JAVA_RT com.ibm.ccd.perf.generate.GenerateEntryData --cmp=perf --ctr_name='Category\\ Tree\\ 1'  --count=20000 --start_index=1 --assign_secondary=false --filename=ctr1_hier.txt --random_data=true --category_data=false --pkey_prefix=cat_ --pkey_postfix=_lvl ");
      System.out.println("USAGE ->\nCreate Hierarchy Data \n  $JAVA_RT com.ibm.ccd.perf.generate.GenerateEntryData --cmp=perf --ctr_name='Category\\ Tree\\ 1' --count=-1 --filename=ctr1_data.txt --random_data=true --category_data=true ");
			System.exit(-1);
    }
    
    // -- Make sure we don't already have this file 

    File f = new File(filename);
    // A previous output file of the same name is removed before the new stream is opened.
    if(f.exists())
    {
      System.out.println(" -- File Exists, deleting ");
      f.delete();
    }
    
    // -- Create the PrintStream and call the routine to Create the Data 
		PrintStream out = new PrintStream(new FileOutputStream(filename));
    if(ctg_name != null)
    {
      System.out.println(" Creating data for Catalog -> " + ctg_name);
	    createCatalogData(out, ctg_name);
    }
    else if (ctr_name != null)
    {
      System.out.println(" Creating data for Category Tree -> " + ctr_name);
      createCategoryTreeData(out, ctr_name);
    }
		
		// -- Close up the File 
		System.out.println("Flushing and closing file " + filename);
		// The file is flushed and closed before TestUtils.leave so that all buffered rows reach
		// it.
		out.flush();
		out.close();

		TestUtils.leave("Done");
	}

	
	/**
	 * Generate Data Based on existing Catalogs 
	 */

	private static void createCatalogData(PrintStream out, String ctgName)
	{
		 ICatalog ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByName(ctgName);
		 if (ctg == null)
		     TestUtils.leave(" -- No Catalog found with that name");
		
		 ICategoryTree ctr = ctg.getPrimaryCategoryTree();
		 System.out.println(" -- Will Generate Data for Hierarchy " + ctr.getName());
		 
		 // -- See if we have a secondary category to assign to
		 
		 if(assign_seconday)
		 {
		   // The primary tree is taken out of the catalog's tree list, so the first remaining
		   // tree, if any, becomes the secondary tree.
		   List ctrList = ctg.getCategoryTreeList();
		   ctrList.remove(ctrList.indexOf(ctr));
		   
		   if(ctrList.size() > 0)
		   {
		     ICategoryTree secondaryCtr = (ICategoryTree)ctrList.get(0);
		     System.out.println(" Assigning to Secondary Ctr -> " + secondaryCtr.getName());
		     
         secondaryCtr.setAttributeGroupsToProcess(new int[]{secondaryCtr.getDefaultCoreAttributeGroupId()});
	       // The leaf level is the highest LEVEL attribute stored for the tree, or -1 if the query
	       // fails.
	       int leafLevel = getCategoryTreeMaxLevel(secondaryCtr);

	       ICategorySet catSet = secondaryCtr.getCategorySetByLevel(leafLevel, true);
	       if (catSet.getSize() > 0)
	       {
	         //  -- for each category at the Leaf Node 
	          
	         Iterator i = catSet.getIterator();
	         while(i.hasNext())
	         {
	           ICategory cat  = (ICategory)i.next();
	           secondaryCatList.add(cat);
	         }
	       }
	       
	       secondaryCatListCount = secondaryCatList.size();
	       System.out.println(" Secondary Category Count -> " + secondaryCatListCount);
		   }
		 }
		 
		 ctr.setAttributeGroupsToProcess(new int[]{ctr.getDefaultCoreAttributeGroupId()});
     int leafLevel = getCategoryTreeMaxLevel(ctr);

     ICategorySet catSet = ctr.getCategorySetByLevel(leafLevel, true);
     if (catSet.getSize() > 0)
     {

       // -- get the item per category 
       
       int ITEM_PER_CATEGORY = count / catSet.getSize();
       if(ITEM_PER_CATEGORY > 0 && catSet.getSize() * ITEM_PER_CATEGORY < count)
       {
         System.out.println(" -- Count too low, going to bump Items / Category count -- ");
         ITEM_PER_CATEGORY++;
       } 
       if(ITEM_PER_CATEGORY == 0)
       {
         // -- if creating less than the category count, we will end up 0  
         System.out.println(" -- Count too low, going to default to 5 Items / Category -- ");
         ITEM_PER_CATEGORY = 5;
       }
       
		   System.out.println(" Generating file with ITEM_PER_CATEGORY -> " + ITEM_PER_CATEGORY);
       //  -- for each category at the Leaf Node 
			  
			 Iterator i = catSet.getIterator();
			 while(i.hasNext())
			 { 
			   // The post-decrement compares the old value, so skip_categories 2 skips the first
			   // two leaves. After that the value stays negative and nothing more is skipped.
			   if(skip_categories-- > 0)
			   {
			     // -- skip this category
			     i.next();
			     continue;
			   }
			     
			   ICategory secCat = null;
			   ICategory cat  = (ICategory)i.next();
			   
         // One new item per leaf category serves as the template whose entry nodes
         // generateDataForItem walks ITEM_PER_CATEGORY times, writing fresh values on each pass.
         IItem itm = ctg.newItem(false, false, false);
         
         itm.addToCategoryMapAndCCMCategories(cat, true);
         
         if(secondaryCatListCount > 0)
         {
           // Picks a secondary leaf uniformly at random, at an index from 0 to
           // secondaryCatListCount-1. Every row built from this item shares that choice.
           secCat = (ICategory)secondaryCatList.get((int)(Math.random() * secondaryCatListCount));
           itm.addToCategoryMapAndCCMCategories(secCat, true);
         }
         
         generateDataForItem(cat, secCat, itm, ITEM_PER_CATEGORY, out);
         
         // Stops visiting categories once the row budget in total_count has passed count.
         if(total_count > count)
           break;
			 }
     }
	}
	
	
	/**
	 * Writes up to cur_count rows for one item. Each row holds the first full path of the primary
	 * category, then the secondary path if one is given, then one pair per leaf entry node.
	 * total_count is shared across calls, so an earlier category can use up the budget.
	 */
	private static void generateDataForItem(ICategory cat, ICategory secCat, IItem itm, int cur_count, PrintStream out)
	{
    String secondaryCatPath = null;
	  if(secCat != null)
	  {
	    ArrayList lst = secCat.getFullPaths("~~~~~", true);
      if (lst != null && lst.size() > 0)
      {
        secondaryCatPath = (String)lst.get(0);
      }
	  }
    ArrayList al = cat.getFullPaths("~~~~~", true);
    if (al != null && al.size() > 0)
    {
      String catPath = al.get(0)+"";
		  for(int x=0; x<cur_count; x++)
		  {
		    // Compares the value before the increment, so rows are written while it is at most
		    // count. For example, count 100 allows rows at totals 0 through 100, and the row at
		    // 101 breaks.
		    if(total_count++ > count)
          break;
		    
	      out.print("CATEGORY|" + catPath);

        if(secondaryCatPath != null)
	        out.print(", CATEGORY|" + secondaryCatPath);
	      
	      List l = itm.getOrderedFlatEntryNodes();
	      
	      Iterator i1 = l.iterator();
	      while(i1.hasNext())
	      {
	        EntryNode en = (EntryNode)i1.next();
	        // Only nodes without children, including listed-out multi-occurrences, get a value.
	        // Group nodes are only containers.
	        if(en.getChildrenIncludingMultiOccurrenceListedOut() == null || en.getChildrenIncludingMultiOccurrenceListedOut().size() == 0)
	        {
            IContainer container = en.getEntry().getContainer();
            INode primaryKeyNode  = container.getSpec().getPrimaryKeyNode();

            // The spec's primary key node is matched by id and gets a unique generated key. All
            // other nodes get type-based data.
            if(primaryKeyNode.getId() == en.getNode().getId())
	            out.print("," + en.getExactPath()+"|"+ generatePrimaryKey());
	          else
	            out.print("," + en.getExactPath()+"|"+ generateData(en.getNode()));
	        }
	      }
	      out.println("");
		  }
    }
	}

	
	/**
	 * Generate Hierarchy Data for a Category Tree 
	 */

	private static void createCategoryTreeData(PrintStream out, String ctrName)
	{
		 ICategoryTree ctr = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByName(ctrName);
		 if (ctr != null)
		 {
		   INode displayAttr = ctr.getDisplayAttribute();
       INode primaryKey  = ctr.getSpec().getPrimaryKeyNode();
       // Builds an in-memory category named after the tree. It is used only as a template whose
       // entry nodes supply the attribute paths for generateCategoryData.
       ICategory cat = ctr.buildCategory(ctrName, null, null);
       
       List secondarySpecs = null;
       if(assign_seconday)
         secondarySpecs = getSecondaySpecs();

       // Hierarchy mode runs unless category_data is true and count is -1. Each pass starts a new
       // top-level branch under the tree name, until generateCategories has brought count to zero
       // or below.
       if(!category_data || count != -1)
       {
         while(count > 0)
         {
           generateCategories(out, cat, displayAttr, primaryKey, secondarySpecs, ctrName, 0);
         }
       }
       else
       {
         // -- Generate Data for each Category
         
         // -- Get the Leaf level
         
         int leafLevel = getCategoryTreeMaxLevel(ctr);

         ctr.setAttributeGroupsToProcess(new int[]{ctr.getDefaultCoreAttributeGroupId()});
         ICategorySet catSet = ctr.getCategorySetByLevel(leafLevel, true);
         if (catSet.getSize() > 0)
         {
  			   System.out.println(" Creating data for " + catSet.getSize() + " Leaf Categories ");
           //  -- for each category at the Leaf Node 
	          
           Iterator i = catSet.getIterator();
           while(i.hasNext())
           {
             ICategory c  = (ICategory)i.next();
             ArrayList al = c.getFullPaths("~~~~~", true);
             if (al != null && al.size() > 0)
             {
               String catPath = al.get(0)+"";
      	       out.print("CATEGORY_PATH|" + catPath);
               generateCategoryData(out, cat, displayAttr, primaryKey);
               out.println("");
             }
           }
         }
       }
		 }
	}
	
	private static void generateCategories(PrintStream out, ICategory catTemplate, INode displayAttr, INode primaryKey, List secondarySpecs, String parentPath, int depth)
	{
	  // The post-decrement means a call made with count 0 still writes one category and leaves
	  // count at -1. Only calls made once count is negative return without output.
	  if(count-- < 0)
      return;
    
      
	  String code = generatePrimaryKey();
    // The display name is the key followed by the display attribute's name. For example, key
    // cat_5_lvl and attribute name Name give cat_5_lvlName.
    String displayName = code + displayAttr.getName();
	  
    // Paths build downward from the tree name passed by the caller, adding one generated key per
    // level.
    String fullPath = parentPath+"~~~~~"+code;

    out.print("CATEGORY_PATH|" + fullPath + ",");
    out.print(primaryKey.getPath() + "|"    + code + ",");
    out.print(displayAttr.getPath() + "|"   + displayName);

     
    // Only categories at the deepest level get ITEM_SPEC pairs: between 0 and 4 picks from the
    // secondary spec names, and repeats are possible.
    if(depth == branch_depth && secondarySpecs != null && secondarySpecs.size() > 0)
    {
      int spcsToAttach = (int)(Math.random() * 5);
      for(int xx=0; xx<spcsToAttach; xx++)
      {
        int spc = (int)(Math.random() * secondarySpecs.size());
        out.print(",ITEM_SPEC|" + secondarySpecs.get(spc));
      }
    }

    if(category_data)
      generateCategoryData(out, catTemplate, displayAttr, primaryKey);
     
    out.println("");
    
    // Deeper levels get 0 to branching_factor-1 children, chosen at random. With branching_factor
    // 10, a node gets 0 to 9 children, so branches can end before branch_depth.
    if(branch_depth != depth)
    {
      int noc = (int)(Math.random() * branching_factor);
      
      for(int i=0; i<noc; i++)
	      generateCategories(out, catTemplate, displayAttr, primaryKey, secondarySpecs, fullPath, depth+1);
    }
	}
  
  
  /**
   * Appends a pair for each leaf entry node of the template category. The display and primary key
   * nodes are skipped, by reference, because the caller writes them itself.
   */
  static void generateCategoryData(PrintStream out, ICategory cat, INode displayAttr, INode primaryKey)
  {
    // -- loop through each entrys Node 
    List l = cat.getOrderedFlatEntryNodes();
    Iterator i = l.iterator();
    while(i.hasNext())
    {
      EntryNode en = (EntryNode)i.next();

      if((en.getChildrenIncludingMultiOccurrenceListedOut() != null && en.getChildrenIncludingMultiOccurrenceListedOut().size() != 0) ||
         en.getNode() == displayAttr || en.getNode() == primaryKey)
        continue;
    	out.print("," + en.getExactPath() + "|" +generateData(en.getNode()));
    }
  }

	static String generatePrimaryKey()
	{
    // With prefix cat_, postfix _lvl and counter 1, this returns cat_1_lvl and leaves the counter
    // at 2.
    return pkey_prefix + (pkey_count++) + pkey_postfix;
	}
	
  /**
   * Chooses the value by the node's basic type. Non-random dates and any type not listed give an
   * empty string. Lookup-table nodes always get a random key whatever the random flag says.
   */
  static String generateData(INode node)
  {
	  BasicTypeEnum bte = node.getBasicType();
	  String result = "";
	  
	  if(BasicTypeEnum.NUMBER_ENUM == bte)
	  {
	    if(random)
	      result = generateRandomNumber();
	    else
	      result = node.getId()+"";
	  }
    else if(BasicTypeEnum.STRING_ENUM  == bte)
    {
      if(random)
      {
        // A maximum length above 100 becomes 50. generateRandomString then picks a length below
        // the maximum.
        int max = node.getMaxLength();
        if(max > 100)
          max = 50;
        
        result = generateRandomString(max);
      }
      else
        result = "NonRandom " + node.getName();
    }
    else if(BasicTypeEnum.DATE_ENUM  == bte)
    {
      if(random)
        result = generateRandomDate();
    }
    else if(BasicTypeEnum.LOOKUP_TABLE_ENUM == bte)
    {
      result = getRandomLookupKey(node);
    }
		return result;
	}

  /**
   * Returns a random key from the lookup table named in the node's facet, or an empty string if
   * the facet is missing or unparsable, or if the table has no keys.
   */
  static String getRandomLookupKey(INode node)
  {
    String result = "";
    int lkp_table_id = StringUtils.checkInt(node.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db),-1);

    if(-1 != lkp_table_id)
    {
      AustinContext currentContext = AustinContext.getCurrentContext();
      List l = (List)currentContext.getSessionContext().getFromShortTermCache("LKP" + lkp_table_id);
      if(l == null)
      {
        l = new ArrayList();
        // The list is cached under "LKP" plus the table id before it is filled, so each table is
        // loaded at most once per session cache. An empty list is cached when the table is not
        // found.
        currentContext.getSessionContext().putInShortTermCache("LKP" + lkp_table_id, l);
        ILookupTable lkp = currentContext.getLkpMgr().getById(lkp_table_id, Const.MAX_VERSION);
        if(lkp != null)
        {
          String[] keys = lkp.getKeys();
          if(keys != null)
          {
            for(int i=0; i<keys.length; i++)
              l.add(keys[i]);
          }
        }
      }
      if(l.size() != 0)
        result = (String)l.get((int)(Math.random() * l.size()));
    }
    return result;
  }
  
	/**
	 * Builds four 8-letter segments joined by "/". Each segment takes four consecutive letters
	 * starting at a random letter from a to j, then the first letter and the last three in
	 * reverse. A start of 0 gives abcdadcb.
	 */
	String generateCategoryName()
	{
		StringBuffer sbRet = new StringBuffer();
		
		for(int i=0; i<4; i++)
		{
			int first = (int)(Math.random() * 10);			
			char c = (char)('a' + first);
			char c1 = (char)('a' + first + 1);
			char c2 = (char)('a' + first + 2);
			char c3 = (char)('a' + first + 3);
			
			sbRet.append(i>0?"/":"");
			sbRet.append(c);
			sbRet.append(c1);
			sbRet.append(c2);
			sbRet.append(c3);
			sbRet.append(c);
			sbRet.append(c3);
			sbRet.append(c2);
			sbRet.append(c1);
		}
		return sbRet.toString();
	}
	
  static String generateRandomString(int length)
  {
    // The length is drawn from 0 to length-1, so a length of 0 or 1 gives an empty string. Each
    // character is a space when the random digit is 7 to 9 (about 30%), otherwise a lowercase
    // letter.
    int charCount = (int)(Math.random() * length);
    StringBuffer sbRet = new StringBuffer();
    
    for(int i=0; i<charCount; i++)
    {
      if( ((int)(Math.random() * 10) ) > 6)
      {
        sbRet.append(' ');
      }
      else
      {
        char c = (char)('a'+ (int)(Math.random() * 26));
        sbRet.append(c);
      }
    }
    return sbRet.toString();
  }
  
  static String generateRandomNumber()
  {
    // A whole number from 0 to 9999.
    int number = (int)(Math.random() * 10000);
    return number+"";
  }
  
	static String generateRandomDate()
	{
		Date date = new Date();
		// The time is under a million milliseconds after the epoch, so every date falls in the
		// first roughly 16.7 minutes of the epoch, shown in the default time zone.
		long millis = (long)(Math.random() * 1000000);
		date.setTime(millis);

    return dateFormat.format(date).toUpperCase();
	}
  
  /**
   * Requires --cmp. With user and pass, the credentials are validated for that company. Without
   * them, company id 1 is set and the effective company is set from the code. Exceptions are
   * printed and the context is still returned.
   */
  public static AustinContext getContext(HashMap hmParameters)
  {
    String cmp  = StringUtils.checkString((String)hmParameters.get("cmp"),  null);
    String user = StringUtils.checkString((String)hmParameters.get("user"), null);
    String pass = StringUtils.checkString((String)hmParameters.get("pass"), null);
    
    if(cmp == null)
    {
      System.out.println("Did not give Company Code --cmp");
      System.exit(-1);
    }
    
    AustinContext ctx = AustinContext.getCurrentContext();
    
    try
    {
      if(user != null && pass != null && cmp != null)
      {
        ctx.getSecurityContext().validate(user, pass, cmp);
      }
      else
      {
        ctx.getSecurityContext().setCompanyId(1);
        ctx.getSecurityContext().setEffCmpUsingCode(cmp);
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    return ctx;
  }
	/**
	 * Reads the highest LEVEL attribute value recorded for the tree in rows whose version range
	 * includes MAX_VERSION. Returns -1 if there are no rows or the query throws.
	 */
	static int getCategoryTreeMaxLevel(ICategoryTree ctr)
  {
    int level = -1;
    try
    {
        String query_str =
          "\nSELECT MAX(csa_value) \n" +
          "  FROM csa\n"+
          " WHERE csa_cat_tree_id = " + ctr.getId() + "\n" +
          "   AND csa_name = '" + CategoryAttributeEnum.LEVEL_ENUM.db + "'" + "\n" +
          "   AND csa_version_id <= " + Const.MAX_VERSION + "\n" +
          "   AND csa_next_version_id >= " + Const.MAX_VERSION;
      
      IQuery query_obj = new Query(query_str);
      int ret[] = (int[])query_obj.execute(Int1DProcessor.inst());
      if(ret != null && ret.length > 0)
        level = ret[0];
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return level;
  }
  
  
  /**
   * Collects the ids of all secondary specs, then looks up their names with an IN clause that
   * DelimitedStringTools builds from those ids. Returns null if either step throws.
   */
  static List getSecondaySpecs()
  {
    ArrayList al = null;
    
    try
    {
      // -- Get All The Secondary Specs 
      ArrayList filter = new ArrayList();
      filter.add(SpecTypeEnum.SECONDARY_SPEC_ENUM);

      AustinContext currentContext = AustinContext.getCurrentContext();
      Collection c = currentContext.getCatalogMgr().getSpecIdsByType(filter, false);
      al = new ArrayList(c);

      String query_str =
        "\nSELECT spc_name\n"+
        "  FROM spc\n"+
        " WHERE  "  + DelimitedStringTools.fixInStatementMaxExpression("spc_id in", al, false);

      IQuery query_obj = new Query(query_str);
       // The id list is replaced by the list of spec names, which is what generateCategories
       // writes after ITEM_SPEC.
       al = (ArrayList)query_obj.execute(String1DListProcessor.inst());
    }
    catch (Exception e)
    {
      e.printStackTrace();
      al = null;
    }

    return al;
  }
}
