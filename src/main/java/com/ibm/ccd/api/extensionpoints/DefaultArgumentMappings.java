package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.api.attribute.AttributeInstanceImpl;
import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.collaboration.CategoryCollaborationAreaImpl;
import com.ibm.ccd.api.collaboration.CollaborationCategoryImpl;
import com.ibm.ccd.api.collaboration.CollaborationItemImpl;
import com.ibm.ccd.api.collaboration.CollaborationStepImpl;
import com.ibm.ccd.api.collaboration.ItemCollaborationAreaImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.ExtendedValidationErrorsImpl;
import com.ibm.ccd.api.common.ValidationErrorImpl;
import com.ibm.ccd.api.common.ValidationErrorsImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.system.PIMProgressImpl;
import com.ibm.ccd.api.system.PIMWriterImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ValidationError;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.system.PIMProgress;
import com.ibm.pim.system.PIMWriter;

import java.io.PrintWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Maps the values that the script engine keeps in the script context to the objects of the Java
 * API that the function arguments hand to a user's function.
 * <p>
 * Every getter takes the context key to read; null reads the key where the script engine keeps
 * that value by default. A value that is missing from the context, or that is of another kind
 * (an item asked for as a category, an entry outside a collaboration area asked for as a
 * collaboration entry), gives null.
 */
public class DefaultArgumentMappings
{
	/**
	 * The attribute of an output writer that holds its name.
	 */
	private static final String WRITER_NAME_ATTRIBUTE = "$name";

	private HashMap hmContext;

	private DefaultContextImpl javaApiCtx = null;

	/**
	 * The writers handed out by getWPCOutput, by context key, so that the one a function changed
	 * is the one updateContextForWPCWriter stores back.
	 */
	private Map<String, PIMWriter> pimWriters = new HashMap<String, PIMWriter>();

	public DefaultArgumentMappings(HashMap hmContext)
	{
		this.hmContext = hmContext;
	}

	private Object get(String key, ScriptContextEnum defaultKey)
	{
		// A null key falls back to the default key; an explicit key is used as given, even when it
		// is missing from the context.
		return hmContext.get(key == null ? defaultKey.db : key);
	}

	/**
	 * Returns the Java API context of the current thread; it is looked up once.
	 */
	public DefaultContextImpl getJavaApiCtx()
	{
		if (javaApiCtx == null)
		{
			// Cached after the first call; the cast throws if the current context is not a
			// DefaultContextImpl.
			javaApiCtx = (DefaultContextImpl) PIMContextFactory.getCurrentContext();
		}
		return javaApiCtx;
	}

	public PrintWriter getOutput(String key)
	{
		return toPrintWriter(get(key, ScriptContextEnum.OUT_ENUM));
	}

	public PrintWriter getWarnings(String key)
	{
		return toPrintWriter(get(key, ScriptContextEnum.WRN_ENUM));
	}

	public PrintWriter getErrors(String key)
	{
		return toPrintWriter(get(key, ScriptContextEnum.ERR_ENUM));
	}

	/**
	 * The script engine keeps its output streams as writers; those that are not print writers
	 * already are wrapped, flushing on each line.
	 */
	private PrintWriter toPrintWriter(Object writer)
	{
		// Print writers are returned as they are, so callers write to the engine's own object;
		// null stays null.
		if (writer == null || writer instanceof PrintWriter)
		{
			return (PrintWriter) writer;
		}
		// A new wrapper on each call; autoflush makes println reach the underlying writer at once.
		return new PrintWriter((Writer) writer, true);
	}

	public HttpServletRequest getRequest(String key)
	{
		return (HttpServletRequest) get(key, ScriptContextEnum.HTTP_REQUEST_ENUM);
	}

	public HttpServletResponse getResponse(String key)
	{
		return (HttpServletResponse) get(key, ScriptContextEnum.HTTP_RESPONSE_ENUM);
	}

	public HashMap getInputs(String key)
	{
		return (HashMap) get(key, ScriptContextEnum.INPUTS_ENUM);
	}

	public PIMProgress getProgress(String key)
	{
		IProgress progress = (IProgress) get(key, ScriptContextEnum.PROGRESS_ENUM);
		// A new wrapper is made on each call.
		return (progress == null) ? null : new PIMProgressImpl(progress);
	}

	/**
	 * Wraps the output writer with its name and the other attributes that the script engine keeps
	 * for it. The same wrapper is returned for the same key.
	 */
	public PIMWriter getWPCOutput(String key)
	{
		// The cache key is the resolved key, so null and the default key give the same wrapper.
		String writerKey = (key == null) ? ScriptContextEnum.OUT_ENUM.db : key;
		if (pimWriters.containsKey(writerKey))
		{
			return pimWriters.get(writerKey);
		}
		Writer writer = (Writer) hmContext.get(writerKey);
		// A missing writer is not cached, so a later call looks again.
		if (writer == null)
		{
			return null;
		}
		HashMap<String, String> properties = new HashMap<String, String>();
		String name = null;
		// Read without creating, so asking for a writer leaves the context unchanged.
		Map attributes = getWriterAttributes(hmContext, writer, false);
		if (attributes != null)
		{
			// The name attribute becomes the writer's name; of the other attributes, only string
			// values are copied as properties.
			for (Iterator it = attributes.entrySet().iterator(); it.hasNext();)
			{
				Map.Entry attribute = (Map.Entry) it.next();
				if (WRITER_NAME_ATTRIBUTE.equals(attribute.getKey()))
				{
					name = (String) attribute.getValue();
				}
				else if (attribute.getValue() instanceof String)
				{
					properties.put((String) attribute.getKey(), (String) attribute.getValue());
				}
			}
		}
		PIMWriter pimWriter = new PIMWriterImpl(properties, name, writer);
		// Cached so that the wrapper the function changed is the one updateContextForWPCWriter
		// stores back.
		pimWriters.put(writerKey, pimWriter);
		return pimWriter;
	}

	/**
	 * Stores the name and the properties that the function gave the writer back as attributes of
	 * its underlying writer, where the script engine reads them when it saves the output.
	 */
	public void updateContextForWPCWriter(HashMap hmContext, PIMWriter pimWriter)
	{
		if (pimWriter == null)
		{
			return;
		}
		// Expects a PIMWriterImpl, as getWPCOutput makes; any other PIMWriter implementation makes
		// this cast throw.
		PIMWriterImpl writer = (PIMWriterImpl) pimWriter;
		// Creates the outs map and the writer's attribute map if absent, so attributes is never
		// null here.
		Map attributes = getWriterAttributes(hmContext, writer.getWriter(), true);
		// A null name leaves any stored name in place; properties overwrite attributes of the same
		// key, and nothing is removed.
		if (writer.getName() != null)
		{
			attributes.put(WRITER_NAME_ATTRIBUTE, writer.getName());
		}
		attributes.putAll(writer.getProperties());
	}

	private static Map getWriterAttributes(HashMap hmContext, Writer writer, boolean create)
	{
		// The attribute maps live in the context's outs map, keyed by the writer object itself
		// rather than by its context key.
		HashMap hmOuts = (HashMap) hmContext.get(ScriptContextEnum.OUTS_ENUM.db);
		if (hmOuts == null && create)
		{
			hmContext.put(ScriptContextEnum.OUTS_ENUM.db, hmOuts = new HashMap());
		}
		HashMap hmAttrs = (hmOuts == null) ? null : (HashMap) hmOuts.get(writer);
		if (hmAttrs == null && create)
		{
			hmOuts.put(writer, hmAttrs = new HashMap());
		}
		return hmAttrs;
	}

	public IContainer getCurrentContainer(String key)
	{
		return (IContainer) get(key, ScriptContextEnum.CURRENT_CONTAINER_ENUM);
	}

	public Catalog getContainerCatalog(String key)
	{
		ICatalog catalog = (ICatalog) get(key, ScriptContextEnum.CTG_ENUM);
		return (catalog == null) ? null : new CatalogImpl(getJavaApiCtx(), catalog);
	}

	public Hierarchy getContainerHierarchy(String key)
	{
		return getCategoryTree(key);
	}

	public Hierarchy getCategoryTree(String key)
	{
		ICategoryTree tree = (ICategoryTree) get(key, ScriptContextEnum.CTR_ENUM);
		return (tree == null) ? null : new HierarchyImpl(getJavaApiCtx(), tree);
	}

	public IItem getEntryIItem(String key)
	{
		Object entry = get(key, ScriptContextEnum.CURRENT_ENTRY_ENUM);
		return (entry instanceof IItem) ? (IItem) entry : null;
	}

	public ICategory getEntryICategory(String key)
	{
		Object entry = get(key, ScriptContextEnum.CURRENT_ENTRY_ENUM);
		return (entry instanceof ICategory) ? (ICategory) entry : null;
	}

	/**
	 * Returns the item of the context, unless it is in a collaboration area.
	 */
	public Item getEntryItem(String key)
	{
		IItem item = getEntryIItem(key);
		// An item of a collaboration area is given only by getEntryCollabItem, so exactly one of
		// the two is non-null for an item entry.
		if (item == null || item.getContainer().isCollaborationArea())
		{
			return null;
		}
		return new ItemImpl(getJavaApiCtx(), item);
	}

	/**
	 * Returns the item of the context if it is in a collaboration area.
	 */
	public CollaborationItem getEntryCollabItem(String key)
	{
		IItem item = getEntryIItem(key);
		if (item == null || !item.getContainer().isCollaborationArea())
		{
			return null;
		}
		return new CollaborationItemImpl(getJavaApiCtx(), getCollaborationArea(item.getContainer()), item);
	}

	/**
	 * Returns the category of the context, unless it is in a collaboration area.
	 */
	public Category getEntryCategory(String key)
	{
		ICategory category = getEntryICategory(key);
		if (category == null || category.getContainer().isCollaborationArea())
		{
			return null;
		}
		// The hierarchy is built from the category's own tree, not from the context's hierarchy
		// key.
		return new CategoryImpl(getJavaApiCtx(), new HierarchyImpl(getJavaApiCtx(), category.getCategoryTree()), category);
	}

	/**
	 * Returns the category of the context if it is in a collaboration area.
	 */
	public CollaborationCategory getEntryCollabCategory(String key)
	{
		ICategory category = getEntryICategory(key);
		if (category == null || !category.getContainer().isCollaborationArea())
		{
			return null;
		}
		return new CollaborationCategoryImpl(getJavaApiCtx(), getCollaborationArea(category.getContainer()), category);
	}

	/**
	 * Returns the attribute instance of the entry node of the context, owned by the entry of the
	 * context.
	 */
	public AttributeInstance getEntryNode(String key)
	{
		EntryNode entryNode = (EntryNode) get(key, ScriptContextEnum.CURRENT_ENTRY_NODE_ENUM);
		if (entryNode == null)
		{
			return null;
		}
		// The owner comes from the default entry key, not from key, trying item, collaboration
		// item, category and collaboration category in turn; it stays null if the entry is none of
		// these.
		AttributeOwner owner = getEntryItem(null);
		if (owner == null)
		{
			owner = getEntryCollabItem(null);
		}
		if (owner == null)
		{
			owner = getEntryCategory(null);
		}
		if (owner == null)
		{
			owner = getEntryCollabCategory(null);
		}
		return new AttributeInstanceImpl(getJavaApiCtx(), entryNode, owner);
	}

	/**
	 * The script engine keeps the collaboration area under two keys; both are read.
	 */
	public ICollaborationArea getICollaborationArea(String key)
	{
		ICollaborationArea colArea = (ICollaborationArea) get(key, ScriptContextEnum.CURRENT_COLLABORATION_AREA_ENUM);
		// The second key is tried only when the default key is used; an explicit key is read
		// alone.
		if (colArea == null && key == null)
		{
			colArea = (ICollaborationArea) hmContext.get(ScriptContextEnum.CURRENT_COLAREA_ENUM.db);
		}
		return colArea;
	}

	public String getStepPath(String key)
	{
		return (String) get(key, ScriptContextEnum.CURRENT_WORKFLOW_STEPPATH_ENUM);
	}

	/**
	 * Returns the step of the collaboration area of the context that the step path of the context
	 * names.
	 */
	public CollaborationStep getCollaborationStep(String key)
	{
		// The collaboration area always comes from the default keys; key names only the step path.
		ICollaborationArea colArea = getICollaborationArea(null);
		String stepPath = getStepPath(key);
		if (colArea == null || stepPath == null)
		{
			return null;
		}
		return new CollaborationStepImpl(getJavaApiCtx(), toCollaborationArea(colArea),
				StepAtPath.getByTextPath(colArea.getWorkflow().getId(), stepPath));
	}

	/**
	 * Returns the exit value that the entry with the given id leaves the current step with.
	 */
	public String getExitValueForItem(String key, int itemId)
	{
		FastIntObjectHashMap exitValues = (FastIntObjectHashMap) get(key, ScriptContextEnum.EXIT_VALUES_ENUM);
		// Null when the context holds no exit values or none for this id.
		return (exitValues == null) ? null : (String) exitValues.get(itemId);
	}

	/**
	 * Returns the validation errors of the context for the given entry; those of items include
	 * the errors of location attributes.
	 */
	public ValidationErrors getValidationErrors(String key, AttributeOwner owner, AttributeOwnerType ownerType)
	{
		EntryValidationErrors errors = (EntryValidationErrors) get(key, ScriptContextEnum.VALIDATION_ERRORS_ENUM);
		if (errors == null)
		{
			return null;
		}
		// Anything but ITEM, including null, gives plain errors without those of location
		// attributes.
		if (ownerType == AttributeOwnerType.ITEM)
		{
			return new ExtendedValidationErrorsImpl(getJavaApiCtx(), errors, owner);
		}
		return new ValidationErrorsImpl(getJavaApiCtx(), errors, owner);
	}

	public void addValidationError(String key, AttributeInstance attributeInstance, ValidationError.Type errorType, String errorMessage)
	{
		// The context must hold validation errors under the key; unlike the getters, nothing
		// checks for null here. The attribute instance must be an AttributeInstanceImpl.
		EntryValidationErrors errors = (EntryValidationErrors) get(key, ScriptContextEnum.VALIDATION_ERRORS_ENUM);
		errors.addValidationError(ValidationErrorImpl.instantiate((AttributeInstanceImpl) attributeInstance, errorType,
				errorMessage).getBaseValidationError());
	}

	public PIMCollection<Item> getItems(IItemSet[] itemSets)
	{
		if (itemSets == null || itemSets.length == 0)
		{
			return null;
		}
		// All item sets are taken to be in the catalog of the first one.
		return new PIMCollectionImpl<Item>(new CatalogImpl(getJavaApiCtx(), (ICatalog) itemSets[0].getContainer()), getIds(itemSets));
	}

	public PIMCollection<CollaborationItem> getCollabItems(IItemSet[] itemSets)
	{
		if (itemSets == null || itemSets.length == 0)
		{
			return null;
		}
		// The area of the context is preferred over the first set's container; the cast requires
		// that area to resolve ids.
		return new PIMCollectionImpl<CollaborationItem>((PIMIDResolver) getCollaborationArea(itemSets[0].getContainer()),
				getIds(itemSets));
	}

	public PIMCollection<Category> getCategories(ICategorySet categorySet)
	{
		// A null set gives null, not an empty collection.
		if (categorySet == null)
		{
			return null;
		}
		return new PIMCollectionImpl<Category>(new HierarchyImpl(getJavaApiCtx(), (ICategoryTree) categorySet.getContainer()),
				getIds(new IEntrySet[] { categorySet }));
	}

	public PIMCollection<CollaborationCategory> getCollabCategories(ICategorySet categorySet)
	{
		if (categorySet == null)
		{
			return null;
		}
		return new PIMCollectionImpl<CollaborationCategory>((PIMIDResolver) getCollaborationArea(categorySet.getContainer()),
				getIds(new IEntrySet[] { categorySet }));
	}

	/**
	 * Joins the ids of all sets in order and keeps duplicates; sets with ids {3, 5} and {5, 9}
	 * give {3, 5, 5, 9}.
	 */
	private static int[] getIds(IEntrySet[] entrySets)
	{
		int size = 0;
		// The ids are fetched once and kept, so the total size is known before the result is
		// allocated.
		int[][] ids = new int[entrySets.length][];
		for (int i = 0; i < entrySets.length; i++)
		{
			ids[i] = entrySets[i].getIdSource().getIds();
			size += ids[i].length;
		}
		int[] allIds = new int[size];
		int pos = 0;
		for (int[] setIds : ids)
		{
			System.arraycopy(setIds, 0, allIds, pos, setIds.length);
			pos += setIds.length;
		}
		return allIds;
	}

	/**
	 * Returns the collaboration area of the context, or else the one whose container is given.
	 */
	private CollaborationArea getCollaborationArea(IContainer container)
	{
		// The context's area wins even when the container belongs to another area; the container
		// is used only when the context holds none.
		ICollaborationArea colArea = getICollaborationArea(null);
		if (colArea == null)
		{
			colArea = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByContainer(container);
		}
		return toCollaborationArea(colArea);
	}

	private CollaborationArea toCollaborationArea(ICollaborationArea colArea)
	{
		// colArea must not be null. Catalog containers give an item area; any other container type
		// gives a category area.
		if (colArea.isContainerTypeCatalog())
		{
			return new ItemCollaborationAreaImpl(getJavaApiCtx(), colArea);
		}
		return new CategoryCollaborationAreaImpl(getJavaApiCtx(), colArea);
	}
}
